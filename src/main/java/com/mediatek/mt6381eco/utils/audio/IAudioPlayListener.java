package com.mediatek.mt6381eco.utils.audio;

import android.net.Uri;

/**
 * Hears one playback of AudioPlayManager, on the main thread.
 */
public interface IAudioPlayListener {
    void onStart(Uri uri);

    /** Playback was stopped before its end (stopPlay, another startPlay, or an error). */
    void onStop(Uri uri);

    void onComplete(Uri uri);

    /** Whole seconds played so far. */
    void onPlayTimeChanged(int time);
}
