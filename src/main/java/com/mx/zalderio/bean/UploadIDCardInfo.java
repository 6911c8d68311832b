/*
 * Carries a single filename string behind a getter.
 */
package com.mx.zalderio.bean;

public class UploadIDCardInfo {

    private String filename;

    public String getFilename() {
        return filename;
    }
}
