/*
 * Holds one e-book record that Gson fills from JSON through the SerializedName annotations; the
 * getters and setters only read and write the fields.
 */
package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EBookResult implements Serializable {
    /**
     * Keeps Java serialization compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1l;

    @SerializedName("book_id")
    private long book_id;

    @SerializedName("title")
    private String title;

    @SerializedName("title_english")
    private String title_english;

    @SerializedName("author")
    private String author;

    @SerializedName("photo")
    private String photo;

    @SerializedName("pdf")
    private String pdf;

    @SerializedName("post_date")
    private String post_date;

    public EBookResult() {
    }

    /**
     * Arguments follow the field order, with photo before pdf. Both are Strings, so swapping them
     * compiles without error.
     */
    public EBookResult(long book_id, String title, String title_english, String author, String photo, String pdf, String post_date) {
        this.book_id = book_id;
        this.title = title;
        this.title_english = title_english;
        this.author = author;
        this.photo = photo;
        this.pdf = pdf;
        this.post_date = post_date;
    }

    public String getAuthor() {
        return author;
    }

    public long getBook_id() {
        return book_id;
    }

    public String getPdf() {
        return pdf;
    }

    public String getPhoto() {
        return photo;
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

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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
}
