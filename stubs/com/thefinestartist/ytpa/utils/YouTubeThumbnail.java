// Stand-in for ytpa (com.thefinestartist.ytpa.utils.YouTubeThumbnail): the URL of a video's
// thumbnail image in the given quality.
package com.thefinestartist.ytpa.utils;

import com.thefinestartist.ytpa.enums.Quality;

public class YouTubeThumbnail {

    private YouTubeThumbnail() {
    }

    public static String getUrlFromVideoId(String videoId, Quality quality) {
        return "https://img.youtube.com/vi/" + videoId + "/" + quality.getFileName() + ".jpg";
    }
}
