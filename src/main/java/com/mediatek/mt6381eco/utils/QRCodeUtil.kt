/*
 * Renders text as a square black-and-white QR code bitmap and hands it back through a callback.
 * createQRCode wraps the work in an RxAsyncTask run by RxUtil.executeAsyncTask: doInIOThread
 * encodes and paints the bitmap, and doInUIThread passes the result, possibly null, to the
 * callback.
 */
package com.mediatek.mt6381eco.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxAsyncTask

object QRCodeUtil {
    fun createQRCode(content: String, size: Int = DisplayUtil.dp2px(203f), callback: (Bitmap?) -> Unit) {
        RxUtil.executeAsyncTask(object : RxAsyncTask<String, Bitmap>("") {
            override fun doInIOThread(t: String?): Bitmap? {
                var qrCodeImage: Bitmap? = null
                try {
                    // UTF-8 lets non-ASCII content encode, level H is the highest error
                    // correction, and a margin of 2 modules keeps a quiet zone around the code.
                    val hints = HashMap<EncodeHintType, Any>()
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    hints[EncodeHintType.MARGIN] = 2
                    val bitMatrix: BitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)

                    // Pixels are laid out row by row, so (x, y) maps to y * size + x; with size 4,
                    // x = 1 and y = 2 land at index 9.
                    val pixels = IntArray(size * size)
                    for (y in 0 until size) {
                        for (x in 0 until size) {
                            if (bitMatrix[x, y]) {
                                pixels[y * size + x] = 0xFF000000.toInt()
                            } else {
                                pixels[y * size + x] = 0xFFFFFFFF.toInt()
                            }
                        }
                    }
                    qrCodeImage = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                    qrCodeImage.setPixels(pixels, 0, size, 0, 0, size, size)

                } catch (e: Exception) {
                    // Any encoding or bitmap failure, such as a size of zero, yields null instead
                    // of throwing, so the callback must handle null.
                    qrCodeImage = null
                }
                return qrCodeImage
            }

            override fun doInUIThread(t: Bitmap?) {
                callback.invoke(t)
            }
        })
    }
}
