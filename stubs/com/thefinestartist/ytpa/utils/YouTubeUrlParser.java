// Stand-in for ytpa (com.thefinestartist.ytpa.utils.YouTubeUrlParser): the 11-character video id
// in a YouTube link (watch?v=, youtu.be/, embed/, v/, shorts/ forms), or null when there is none.
package com.thefinestartist.ytpa.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeUrlParser {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:(?:watch)?\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})");

    private YouTubeUrlParser() {
    }

    public static String getVideoId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
