// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib): one picked image or video.
package com.luck.picture.lib.entity;

public class LocalMedia {
    /** The content URI as picked. */
    String path;
    /** A readable file holding the media. */
    String absolutePath;
    long size;
    /** Milliseconds; 0 for images. */
    long duration;
    int width;
    int height;

    public LocalMedia(String path, String absolutePath, long size, long duration, int width, int height) {
        this.path = path;
        this.absolutePath = absolutePath;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    /** The picker does not compress, so there is no compressed file. */
    public boolean isCompress() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }

    /** The best file to use: the readable file, else the picked URI. */
    public String getAvailablePath() {
        return absolutePath != null ? absolutePath : path;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
