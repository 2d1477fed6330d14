/*
 * Plain record for one media item: a long id, two int fields and five strings. Gson fills it
 * through its @SerializedName keys, or MediaResultDao fills it from database rows through the
 * eight-argument constructor and the setters. It has no logic beyond getters and setters.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * is_youtube_video and type are ints, so absent keys default to 0; no method here interprets
     * their values.
     */
    @SerializedName("is_youtube_video")
    private int is_youtube_video;

    @SerializedName("type")
    private int type;

    @SerializedName("media_id")
    private long media_id;

    @SerializedName("title")
    private String title;

    @SerializedName("title_english")
    private String title_english;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("video")
    private String video;

    @SerializedName("post_date")
    private String post_date;

    /**
     * Used by Gson; fields missing from the JSON stay null, or 0 for the numeric ones.
     */
    public MediaResult() {
    }

    /**
     * Parameter order is media_id, is_youtube_video, type, then the five strings, matching the
     * DAO's column indices 0 to 7. MediaResultDao.readEntity calls this constructor positionally,
     * so reordering parameters here would load columns into the wrong fields.
     */
    public MediaResult(long media_id, int is_youtube_video, int type, String title, String title_english, String user_name, String video, String post_date) {
        this.media_id = media_id;
        this.is_youtube_video = is_youtube_video;
        this.type = type;
        this.title = title;
        this.title_english = title_english;
        this.user_name = user_name;
        this.video = video;
        this.post_date = post_date;

    }

    public int getIs_youtube_video() {
        return is_youtube_video;
    }

    /**
     * media_id is primitive, so an item built by Gson without this key reports 0, which is also
     * the key the DAO would store it under.
     */
    public long getMedia_id() {
        return media_id;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_english() {
        return title_english;
    }

    public int getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVideo() {
        return video;
    }

    public void setIs_youtube_video(int is_youtube_video) {
        this.is_youtube_video = is_youtube_video;
    }

    public void setMedia_id(long media_id) {
        this.media_id = media_id;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_english(String title_english) {
        this.title_english = title_english;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
