// Stand-in for PictureSelector's MediaType (com.luck.picture.lib): which kind of media the picker offers.
package com.luck.picture.lib.config;

public enum MediaType {
    IMAGE("image/*"), VIDEO("video/*");

    private final String mimeType;

    MediaType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
