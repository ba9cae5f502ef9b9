/*
 * Carries one file path, read as "" when the reply left it out.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AvatarResponse implements Serializable {

    private String filePath;

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }
}
