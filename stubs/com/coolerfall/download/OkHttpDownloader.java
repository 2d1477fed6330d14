// Stand-in for Android-HttpDownloadManager (com.coolerfall.download.OkHttpDownloader): fetches a
// URL with the given OkHttp client.
package com.coolerfall.download;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDownloader {

    private final OkHttpClient client;

    private OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpDownloader create(OkHttpClient client) {
        return new OkHttpDownloader(client);
    }

    /**
     * This sends a plain GET with no Range header, unlike the library's downloader, which can
     * resume from a byte offset.
     */
    Response get(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
