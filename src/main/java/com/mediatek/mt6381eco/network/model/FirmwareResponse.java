/*
 * Firmware version plus an array of files, each with a path and a name.
 */
package com.mediatek.mt6381eco.network.model;

public class FirmwareResponse {

    public String version;
    public FWFile[] files;

    public static class FWFile {
        public String filePath;
        public String fileName;
    }

}
