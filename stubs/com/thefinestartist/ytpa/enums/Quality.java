// Stand-in for ytpa (com.thefinestartist.ytpa.enums.Quality): thumbnail quality, with the file
// name of that thumbnail on the YouTube image host.
package com.thefinestartist.ytpa.enums;

public enum Quality {
    HIGH("hqdefault");

    private final String fileName;

    Quality(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
