// Stand-in for ytpa (com.thefinestartist.ytpa.YouTubePlayerActivity): there is no embedded
// YouTube player, so it opens the video of the "video_id" extra at its watch URL with ACTION_VIEW
// (YouTube app or browser) and closes itself.
package com.thefinestartist.ytpa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

public class YouTubePlayerActivity extends Activity {

    public static final String EXTRA_VIDEO_ID = "video_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra(EXTRA_VIDEO_ID);
        if (videoId != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app can play this video", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "This is not a YouTube video link", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
