package com.evtario.sportpesa.authmodule.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the upload_files request: the player's id and token and the documents to upload.
 */
public class UploadFilesRequest {
    private String userId;
    private String token;
    private final List<FileRequest> files = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<FileRequest> getFiles() {
        return files;
    }

    public void addFile(FileRequest file) {
        files.add(file);
    }
}
