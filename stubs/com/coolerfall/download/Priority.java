// Stand-in for Android-HttpDownloadManager (com.coolerfall.download.Priority): queue priority of a
// download request.
package com.coolerfall.download;

public enum Priority {
    HIGH
}
