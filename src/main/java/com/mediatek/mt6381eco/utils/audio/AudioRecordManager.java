package com.mediatek.mt6381eco.utils.audio;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.mediatek.mt6381eco.log.LogUtil;
import com.mediatek.mt6381eco.utils.file.StorageType;
import com.mediatek.mt6381eco.utils.file.StorageUtil;

import java.io.File;

/**
 * Records one voice message at a time with MediaRecorder into the app's audio folder. While
 * recording it reports the seconds and the loudness every 200 ms; at the maximum time it ends
 * the recording itself. Call from the main thread.
 */
public class AudioRecordManager {
    private static final int TICK_MS = 200;
    private static AudioRecordManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancel;
    private int maxTime = 60;
    private int minTime = 1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int seconds = elapsedSeconds();
            if (seconds >= maxTime) {
                endRecord();
                return;
            }
            if (listener != null) {
                listener.onRecordingTimeChanged(seconds);
                listener.onAudioDBChanged(loudness());
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public static synchronized AudioRecordManager getInstance() {
        if (instance == null) {
            instance = new AudioRecordManager();
        }
        return instance;
    }

    /** Longest recording in seconds; reaching it ends the recording. */
    public void setMaxRecordTime(int seconds) {
        maxTime = seconds;
    }

    /** Shortest recording in seconds that is kept. */
    public void setMinTime(int seconds) {
        minTime = seconds;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        stopRecorder();
        cancel = false;
        file = new File(StorageUtil.getFilePath("voice_" + System.currentTimeMillis() + ".amr",
                StorageType.TYPE_MSG_AUDIO));
        if (listener != null) {
            listener.onStartRecord();
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.e("AudioRecordManager start failed", e);
            stopRecorder();
            file.delete();
            if (listener != null) {
                listener.onRecordEnd();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onRecording();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** The finger left the record button: ending now drops the recording. */
    public void willCancelRecord() {
        if (recorder == null || cancel) {
            return;
        }
        cancel = true;
        if (listener != null) {
            listener.willCancelRecord();
        }
    }

    /** The finger came back: ending now keeps the recording. */
    public void continueRecord() {
        if (recorder == null || !cancel) {
            return;
        }
        cancel = false;
        if (listener != null) {
            listener.onContinueRecord();
        }
    }

    /** Stops recording and keeps, drops (cancelled) or rejects (too short) the file. */
    public void endRecord() {
        if (recorder == null) {
            return;
        }
        long durationMs = SystemClock.elapsedRealtime() - startTime;
        int seconds = (int) Math.min(durationMs / 1000, maxTime);
        boolean stopped = stopRecorder();
        if (listener == null) {
            return;
        }
        if (cancel || !stopped) {
            file.delete();
            listener.onRecordEnd();
        } else if (durationMs < minTime * 1000L) {
            file.delete();
            listener.onRecordShort();
        } else {
            listener.onFinish(Uri.fromFile(file), seconds);
        }
    }

    /** Stops any recording, dropping its file, and forgets the listener. */
    public void destroy() {
        boolean recording = recorder != null;
        stopRecorder();
        if (recording && file != null) {
            file.delete();
        }
        listener = null;
    }

    private int elapsedSeconds() {
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    /** 20·log10 of the peak amplitude since the last call; 0 for silence. */
    private int loudness() {
        int amplitude = recorder.getMaxAmplitude();
        return amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
    }

    /** Releases the recorder; true when a recording was running and was stopped cleanly. */
    private boolean stopRecorder() {
        handler.removeCallbacks(tick);
        if (recorder == null) {
            return false;
        }
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no valid audio was captured; the file is then unusable.
            stopped = false;
        }
        recorder.release();
        recorder = null;
        return stopped;
    }
}
