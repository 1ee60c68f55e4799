/*
 * Plays one video from a URL passed in the fragment arguments, using an ExoPlayer bound to the
 * layout's player view, and finishes the hosting activity from the close button. The player is
 * built lazily on first access in initView. Lifecycle calls pass resume and pause to the view and
 * release the player in onDestroyView.
 */
package com.mediatek.mt6381eco.ui.video

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentVideoPlayerBinding
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat

/**
 * 视频播放
 */
class VideoPlayerFragment: MBaseFragment<FragmentVideoPlayerBinding, BaseViewModel>(){

    private var videoUrl = ""
    /**
     * Lazy caches its first result, so a null context at first access leaves the player null for
     * this fragment.
     */
    private val player: SimpleExoPlayer? by lazy {
        context?.let { SimpleExoPlayer.Builder(it).build() }
    }

    override fun initView() {
        super.initView()

        try {
            // Expects an array under fragment_args whose first element is the URL. Any missing or
            // wrongly typed value is swallowed, and the URL stays empty.
            val args = arguments?.getSerializable("fragment_args") as Array<*>
            videoUrl = args[0] as String
        }catch (e:Exception){

        }
        LogUtil.d("视频地址 videoUrl =$videoUrl")

        player?.apply {
            val mediaItem =  MediaItem.fromUri(videoUrl)
            setMediaItem(mediaItem)
            viewBinding.videoView.player = this
            // Playback starts on its own once prepare has loaded enough media.
            playWhenReady = true
            prepare()
        }


        viewBinding.ivClose.clickNoRepeat {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.videoView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.videoView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }
}
