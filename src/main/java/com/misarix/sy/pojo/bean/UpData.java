package com.misarix.sy.pojo.bean;

/**
 * One uploaded file; filePath is where the server keeps it.
 */
public class UpData {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
