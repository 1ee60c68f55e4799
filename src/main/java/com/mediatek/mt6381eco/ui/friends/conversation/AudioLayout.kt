/*
 * Shows a press-to-talk recording overlay and connects the shared AudioRecordManager singleton to
 * a chat screen. initAudio must run first: it sets the 60 and 1 time limits on the singleton and
 * installs a listener whose callbacks drive this view's timer text, hint label and animation, and
 * forward results to the caller's OnAudioRecordListener. startRecord asks for the audio
 * permission, then makes the view visible and starts recording. The end, short and finish
 * callbacks all return the view to GONE through setAudioNormalState. Detaching the view destroys
 * the singleton.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.databinding.LayoutAudioBinding
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.audio.AudioRecordManager
import com.mediatek.mt6381eco.utils.audio.IAudioRecordListener
import java.io.File

/**
 * 该布局与AudioRecordManager单例及Activity生命周期绑定，一旦有多个录音Activity在栈，则会产生问题
 */
@SuppressLint("ClickableViewAccessibility")
class AudioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val viewBinding: LayoutAudioBinding
    /**
     * Shortest accepted recording. It is passed to the manager and checked again in onFinish; a
     * zero duration is dropped before that check is reached.
     */
    private val minTime: Int = 1
    private var listener: OnAudioRecordListener? = null

    init {
        // Inflates with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        viewBinding = LayoutAudioBinding.inflate(LayoutInflater.from(context),this, true)
    }

    /**
     * Host callbacks: start when recording begins, release each time the overlay resets, and
     * finish only for a recording that is kept.
     */
    interface OnAudioRecordListener{
        fun onAudioRecordStart()
        fun onAudioRecordFinish(audioPath:Uri, duration: Int)
        fun onAudioRecordRelease()
    }

    /**
     * Loaded on first use and shared by every state callback, so start and stop always act on the
     * same frame animation.
     */
    private val animDrawable: AnimationDrawable by lazy {
        context.resources.getDrawable(R.drawable.voice_recording) as AnimationDrawable
    }

    /**
     * Recording starts only from the permission-granted callback; on refusal a toast is shown and
     * the view stays hidden.
     */
    fun startRecord(activity: Activity){
        PermissionHelper.requestPermissions(
            activity, PermissionHelper.PERMISSION_AUDIO, {
                startRecordHandle()
            }, {
                ToastUtils.show(R.string.audio_permission_un_open)
            })
    }

    private fun startRecordHandle() {
        visibility = VISIBLE
        //通知activity 布局更新
        AudioRecordManager.getInstance().startRecord()
        listener?.onAudioRecordStart()
    }

    fun initAudio(listener: OnAudioRecordListener) {
        this.listener = listener

        // Each call replaces the singleton's listener, so the last layout to call initAudio
        // receives all recording callbacks.
        AudioRecordManager.getInstance().setMaxRecordTime(60)
        AudioRecordManager.getInstance().setMinTime(minTime)
        AudioRecordManager.getInstance()
                .setAudioRecordListener(object : IAudioRecordListener {

                    override fun onAudioDBChanged(db: Int) {
                    }

                    override fun onRecordingTimeChanged(time: Int) {
                        // Shows seconds followed by a double-prime mark, e.g. 7 gives 7’’.
                        viewBinding.tvVoiceDuration.text = "${time}’’"
                    }

                    override fun onStartRecord() {
                    }

                    override fun onRecording() {
                        viewBinding.tvVoiceDuration.text = "0’’"
                        viewBinding.tvVoiceState.setText(R.string.swipe_up_cancel_send)
                        viewBinding.tvVoiceState.setBackgroundResource(R.drawable.trans)
                        viewBinding.ivVoice.setImageDrawable(animDrawable)
                        animDrawable.start()
                    }

                    override fun willCancelRecord() {
                        viewBinding.tvVoiceState.setText(R.string.release_cancel_send)
                        viewBinding.tvVoiceState.setBackgroundResource(R.drawable.audio_release_bg)
                        animDrawable.stop()
                    }

                    override fun onContinueRecord() {
                        viewBinding.tvVoiceState.setText(R.string.swipe_up_cancel_send)
                        viewBinding.tvVoiceState.setBackgroundResource(R.drawable.trans)
                        animDrawable.start()
                    }

                    override fun onRecordEnd() {
                        setAudioNormalState()
                    }

                    override fun onRecordShort() {
                        setAudioNormalState()
                    }

                    // A zero duration only resets the overlay. Otherwise the overlay resets first,
                    // and the recording is forwarded only if the file at the Uri's path exists and
                    // the duration reaches minTime, e.g. 1 passes.
                    override fun onFinish(audioPath: Uri, duration: Int) {
                        if (duration == 0) {
                            setAudioNormalState()
                            return
                        }
                        setAudioNormalState()
                        if (File(audioPath.path).exists()) {
                            //发送录音消息
                            listener.let {
                                if(duration >=minTime)
                                    it.onAudioRecordFinish(audioPath, duration)
                            }
                        }
                    }
                })
    }

    /**
     * Shared reset path: it clears the counter, stops the animation, tells the host through
     * onAudioRecordRelease and hides the view, so the host's release handling runs before any
     * finish callback.
     */
    private fun setAudioNormalState() {
        viewBinding.tvVoiceDuration.text = ""
        animDrawable.stop()
        //通知activity 布局更新
        listener?.onAudioRecordRelease()
        visibility = GONE
    }

    /**
     * Tears down the whole AudioRecordManager singleton, not just this view's use of it, when the
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AudioRecordManager.getInstance().destroy()
    }
}
