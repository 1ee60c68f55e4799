/*
 * Plays a short sound together with a 100 ms vibration, through a singleton that sets up its
 * SoundPool and vibrator once, on first access. The init block starts an asynchronous load of
 * R.raw.helium, and the load-complete listener sets isLoad. Until that happens, play and stop skip
 * the sound but still vibrate or cancel the vibration. stop halts only the stream that play
 * started most recently.
 */
package com.mediatek.mt6381eco.utils.device

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R

object SoundPoolUtil {

    private var soundPool: SoundPool? = null

    private var isLoad = false

    private val leftVolume: Float = 1f

    private val rightVolume: Float = 1f

    private var soundId: Int = -1

    private var streamId: Int = 0

    private val LOOP = 0

    private val RATE = 1.0f

    private val MAX_STREAMS = 2

    private val PRIORITY = 1

    private var vibrator: Vibrator

    init {

        vibrator = MApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        try {
            val attrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

            soundPool = SoundPool.Builder()
                    .setAudioAttributes(attrs)
                    .setMaxStreams(5)
                    .build()

            soundPool?.setOnLoadCompleteListener { _: SoundPool?, _, _ ->
                isLoad = true
            }

            soundId = soundPool!!.load(MApplication.getInstance(), R.raw.helium, 1)

        } catch (e: Exception) {

        }
    }

    fun play() {
        if (isLoad && soundId != -1) {
            // streamId keeps the id of the latest playback so that stop can halt it; if soundPool
            // is null the value falls back to 0.
            streamId = soundPool?.play(soundId, leftVolume, rightVolume, PRIORITY, LOOP, RATE) ?: 0
        }
        vibrator()
    }

    fun stop() {
        if (isLoad && soundId != -1) {
            soundPool?.stop(streamId)
        }

        vibrator.cancel()
    }

    private fun vibrator() {
        if (!vibrator.hasVibrator()) return

        // VibrationEffect exists only from API 26 (O), so older devices use the duration-only
        // overload with the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mVibrationEffect: VibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(mVibrationEffect);
        } else {
            vibrator.vibrate(100)
        }
    }

}
