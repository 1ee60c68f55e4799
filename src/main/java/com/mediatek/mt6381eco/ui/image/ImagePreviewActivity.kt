/*
 * Shows one image full screen from the "url" extra, loaded with Glide into previewImage. The
 * boolean "type" extra decides whether the string is parsed as a Uri or passed to Glide unchanged.
 * A missing or empty url closes the screen at once.
 */
package com.mediatek.mt6381eco.ui.image

import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityImagePreviewBinding

class ImagePreviewActivity : MBaseActivity<ActivityImagePreviewBinding, BaseViewModel>() {


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            // False requests light status bar icons over the transparent bar.
            statusBarDarkFont(false)
            navigationBarEnable(false)
        }.init()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Defaults to false, so a caller that omits the extra gets the plain string path.
        val isLocal = intent.getBooleanExtra("type", false)
        val url = intent.getStringExtra("url")
        if (null == url || url.isEmpty()) {
            finish()
            return
        }
        if (isLocal) {
            Glide.with(this)
                .load(Uri.parse(url))
                .into(viewBinding.previewImage)
        } else {
            Glide.with(this)
                .load(url)
                .into(viewBinding.previewImage)
        }
    }

    override fun onViewClick() {
        // The back view only closes the activity.
        viewBinding.ivBack.setOnClickListener { finish() }
    }

}
