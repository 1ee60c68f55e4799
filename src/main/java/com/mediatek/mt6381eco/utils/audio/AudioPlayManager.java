/*
 * startPlay first stops any current playback, then builds a MediaPlayer and prepares it
 * asynchronously. The prepared, completion and error callbacks each check that their player is
 * still the current one, so callbacks from a replaced player do nothing. The tick runnable reposts
 * itself on the main handler until release removes it or player is null. player, uri and listener
 * describe one playback and are cleared together by release.
 */
package com.mediatek.mt6381eco.utils.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mediatek.mt6381eco.log.LogUtil;

/**
 * Plays one voice message at a time with MediaPlayer; starting another stops the current one.
 * Reports the seconds played every 200 ms. Call from the main thread.
 */
public class AudioPlayManager {
    private static final int TICK_MS = 200;
    private static AudioPlayManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Uri uri;
    private IAudioPlayListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            if (listener != null) {
                listener.onPlayTimeChanged(player.getCurrentPosition() / 1000);
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        this.uri = uri;
        this.listener = listener;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mp.setDataSource(context, uri);
            mp.setOnPreparedListener(prepared -> {
                if (player != prepared) {
                    return;
                }
                prepared.start();
                listener.onStart(uri);
                handler.post(tick);
            });
            mp.setOnCompletionListener(done -> {
                if (player != done) {
                    return;
                }
                // Releasing before onComplete clears the state first, so the listener may call
                // startPlay again from onComplete without that new player being released
                // afterwards.
                release();
                listener.onComplete(uri);
            });
            mp.setOnErrorListener((failed, what, extra) -> {
                LogUtil.e("AudioPlayManager error " + what + "/" + extra);
                if (player == failed) {
                    stopPlay();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("AudioPlayManager start failed", e);
            // setDataSource or prepareAsync may throw; stopPlay then releases the half-built
            // player and reports onStop to this listener.
            stopPlay();
        }
    }

    /** Stops the current playback, if any, and tells its listener. */
    public void stopPlay() {
        if (player == null) {
            return;
        }
        // Copied before release, which clears the fields, so onStop still gets this playback's
        // listener and uri.
        IAudioPlayListener stopped = listener;
        Uri stoppedUri = uri;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // Not yet prepared: nothing was playing.
        }
        release();
        if (stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
        uri = null;
    }
}
