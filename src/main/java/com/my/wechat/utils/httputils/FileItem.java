/*
 * Carries one file for a multipart upload. AbstractHttpApiClient.getEntity uses paramName as the
 * part name, fileName as the part's file name and the bytes as a binary body. The byte array is
 * stored by reference, not copied.
 */
package com.my.wechat.utils.httputils;

import java.io.Serializable;

public class FileItem implements Serializable {

    private String paramName;

    private String fileName;

    private byte[] file;

    public String getParamName() {
        return paramName;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getFile() {
        return file;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }

    public FileItem() {
    }

    public FileItem(String paramName, String fileName, byte[] file) {
        this.paramName = paramName;
        this.fileName = fileName;
        this.file = file;
    }
}
