package com.evtario.sportpesa.authmodule.data.models;

/**
 * One document of an identity verification upload: the slot it fills (0 and 1 the ID document,
 * 2 the proof of address), the file as Base64, its name, size in bytes, MIME type and document
 * type.
 */
public class FileRequest {
    private int id;
    private String file;
    private String fileName;
    private String fileSize;
    private String mimeType;
    private String docType;

    public FileRequest(int id, String file, String fileName, String fileSize, String mimeType,
                       String docType) {
        this.id = id;
        this.file = file;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.docType = docType;
    }

    public int getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getDocType() {
        return docType;
    }
}
