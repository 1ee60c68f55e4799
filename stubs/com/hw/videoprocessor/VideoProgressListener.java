// Stand-in for VideoProcessor's progress listener (com.hw.videoprocessor): the share of the work done.
package com.hw.videoprocessor;

public interface VideoProgressListener {
    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
