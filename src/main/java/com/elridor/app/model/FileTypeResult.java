package com.elridor.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model that greenDAO also persists in FILE_TYPE_RESULT. JSON keys come from the
 * SerializedName values, not from the field names.
 *
 * The key is the synthetic id, filled by SQLite on insert. file_type_id is not the key, because
 * the lists stored for the spinners start with a placeholder whose file_type_id is 0.
 */
public class FileTypeResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("file_type_id")
    private int file_type_id;
    @SerializedName("file_type")
    private String file_type;

    public FileTypeResult() {
    }

    /**
     * Argument order is the column order that FileTypeResultDao.readEntity passes positionally.
     */
    public FileTypeResult(Long id, int file_type_id, String file_type) {
        this.id = id;
        this.file_type_id = file_type_id;
        this.file_type = file_type;
    }

    public String getFile_type() {
        return file_type;
    }

    public int getFile_type_id() {
        return file_type_id;
    }

    public Long getId() {
        return id;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
