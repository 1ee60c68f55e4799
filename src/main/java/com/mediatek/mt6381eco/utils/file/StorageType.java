/*
 * Maps each storage category to a relative subdirectory name ending in a slash, which callers
 * append to a storage root. Temp images and ECG cache both resolve to the "ecg/" directory.
 */
package com.mediatek.mt6381eco.utils.file;

public enum  StorageType {
    TYPE_TEMP_IMAGE(DirectoryName.ECG),
    TYPE_MSG_AUDIO(DirectoryName.AUDIO),
    TYPE_MSG_VIDEO(DirectoryName.VIDEO),
    TYPE_ECG_CACHE(DirectoryName.ECG);

    private DirectoryName storageDirectoryName;

    /**
     * Returns the relative path with its trailing slash, e.g. "audio/" for TYPE_MSG_AUDIO.
     */
    public String getStoragePath() {
        return storageDirectoryName.getPath();
    }

    StorageType(DirectoryName storageType) {
        this.storageDirectoryName = storageType;
    }

    enum DirectoryName {
        ECG("ecg/"),
        AUDIO("audio/"),
        VIDEO("video/"),
        TYPE_TEMP_IMAGE("tempImage/");

        private String path;

        public String getPath() {
            return path;
        }

        DirectoryName(String path) {
            this.path = path;
        }
    }

}
