package com.mediatek.mt6381eco.utils.audio;

import android.net.Uri;

/**
 * Hears one recording of AudioRecordManager, on the main thread. Each recording ends in exactly
 * one of onRecordEnd (cancelled), onRecordShort (under the minimum) or onFinish (kept).
 */
public interface IAudioRecordListener {
    /** Loudness of the last moment, 0 to about 90. */
    void onAudioDBChanged(int db);

    /** Whole seconds recorded so far. */
    void onRecordingTimeChanged(int time);

    void onStartRecord();

    void onRecording();

    void willCancelRecord();

    void onContinueRecord();

    void onRecordEnd();

    void onRecordShort();

    /** The kept recording's file and its length in whole seconds. */
    void onFinish(Uri audioPath, int duration);
}
