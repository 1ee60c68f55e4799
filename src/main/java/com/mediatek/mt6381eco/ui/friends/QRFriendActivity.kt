/*
 * Shows a QR code for the user id passed in the intent, encoded as a small JSON object, drawn at
 * 260dp and set into the image view when the callback delivers the bitmap.
 */
package com.mediatek.mt6381eco.ui.friends

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityQrFriendsBinding
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.QRCodeUtil

class QRFriendActivity : MBaseActivity<ActivityQrFriendsBinding, BaseViewModel>() {
    override fun initEventAndData(savedInstanceState: Bundle?) {
        val userId = intent.getStringExtra("userId") ?: ""
        // Without a userId extra, the id field in the payload is empty.
        val content = "{\"vmeduser\": \"${userId}\"}"
        QRCodeUtil.createQRCode(content, DisplayUtil.dp2px(260f)) {
            viewBinding.ivQR.setImageBitmap(it)
        }
    }

    override fun onViewClick() {
    }
}
