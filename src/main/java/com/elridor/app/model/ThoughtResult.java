/*
 * Holds one thought record: a numeric id, a file type id, the text, an optional photo string and a
 * post date string. Gson fills the fields from the JSON keys named in the SerializedName
 * annotations, and ThoughtResultDao reads and writes the same fields through the getters and
 * setters to store them in the THOUGHT_RESULT table.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThoughtResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("thought_id")
    private long thought_id;
    @SerializedName("file_type_id")
    private int fileTypeId;
    @SerializedName("thought")
    private String thought;
    @SerializedName("photo")
    private String photo;
    @SerializedName("post_date")
    private String post_date;

    public ThoughtResult() {
    }

    /**
     * Argument order matches the DAO's column order 0 to 4, and readEntity relies on that order
     * when it builds an instance from a cursor row.
     */
    public ThoughtResult(long thought_id, int fileTypeId, String thought, String photo, String post_date) {
        this.thought_id = thought_id;
        this.fileTypeId = fileTypeId;
        this.thought = thought;
        this.photo = photo;
        this.post_date = post_date;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getThought() {
        return thought;
    }

    public long getThought_id() {
        return thought_id;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public void setThought_id(long thought_id) {
        this.thought_id = thought_id;
    }
}
