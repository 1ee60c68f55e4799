/*
 * Decodes QR codes on one background thread, from live camera frames or from one picked image, and
 * opens the matching user's card. Camera frames come one at a time through one-shot preview
 * callbacks: a frame that fails to decode asks for the next one, so the loop runs until a code is
 * found. Both sources end in onDecoded on the UI thread. onDecoded reads a user id from the JSON
 * text, searches for that user and either opens the card or goes back to scanning. The scanning
 * flag pauses the frame loop while a search is pending. The camera lives from surfaceCreated to
 * surfaceDestroyed, and the executor is shut down in onDestroy.
 */
package com.mediatek.mt6381eco.zxinglibrary.android

import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityCaptureBinding
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.PageResult
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.ui.detail.UserDetailAddFriendActivity
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * Scans a friend's QR code (the {"vmeduser": "<userId>"} of QRFriendActivity) from the camera
 * preview or from a picture of the album, then opens that user's card in
 * UserDetailAddFriendActivity.
 */
@Suppress("DEPRECATION")
class CaptureActivity : MBaseActivity<ActivityCaptureBinding, BaseViewModel>(), SurfaceHolder.Callback {

    /**
     * Null before the preview surface exists, after it is destroyed, and when opening fails;
     * requestFrame and the flash handler then do nothing.
     */
    private var camera: Camera? = null
    /**
     * Only the flash click handler flips this; it is not read back from the camera.
     */
    private var torchOn = false
    /**
     * Cleared while a user search runs, so a frame that fails meanwhile does not request another;
     * onFail sets it again.
     */
    @Volatile
    private var scanning = true
    /**
     * One worker, so a frame decode and an album decode run one after the other, never together.
     */
    private val decoder = Executors.newSingleThreadExecutor()
    /**
     * Limiting the hints to QR_CODE stops MultiFormatReader from trying every other format on
     * every frame.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    /**
     * The camera is opened only in surfaceCreated, once this holder's surface exists.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.toolbar.setTitle(R.string.scan_qr_code_add_friend)
        viewBinding.previewView.holder.addCallback(this)
    }

    override fun onViewClick() {
        // The picked image comes back in onActivityResult under REQUEST_ALBUM.
        viewBinding.albumLayout.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
        }
        viewBinding.flashLightLayout.setOnClickListener {
            // With no open camera the tap is ignored and torchOn keeps its value.
            val parameters = camera?.parameters ?: return@setOnClickListener
            torchOn = !torchOn
            parameters.flashMode = if (torchOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            // Edits to the parameters object take effect only when it is set back on the camera.
            camera?.parameters = parameters
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera = Camera.open()
            camera?.apply {
                // This turns only the on-screen preview; frame bytes reach the preview callback in
                // sensor orientation, which is how they are decoded.
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
            // The first frame is requested after startPreview, because one-shot callbacks deliver
            // only from a running preview.
            requestFrame()
        } catch (e: Exception) {
            // Any failure while opening or starting the preview ends here, with the permission
            // toast.
            ToastUtils.show(R.string.open_camera_permission)
        }
    }

    /**
     * Nothing to redo here, because requestFrame reads the preview size again for every frame.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.apply {
            // The callback is cleared before release, so no pending frame arrives on a released
            // camera.
            setOneShotPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /** Decodes preview frames one at a time until one holds a QR code. */
    private fun requestFrame() {
        // A one-shot callback delivers one frame and then unregisters itself, so frames that
        // arrive during a decode are dropped, not queued.
        camera?.setOneShotPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            decoder.execute {
                // The crop covers the whole frame, and false means no mirroring. For example, a
                // 640x480 preview is read as the first 307200 bytes, the luminance plane of the
                // default NV21 format.
                val text = decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))
                runOnUiThread {
                    // While a search is pending (scanning false), a failed frame ends the loop;
                    // onFail restarts it.
                    if (text != null) onDecoded(text) else if (scanning) requestFrame()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && uri != null) {
            // An album image waits on the same executor behind any frame decode in progress.
            decoder.execute {
                val text = decodeImage(uri)
                runOnUiThread {
                    if (text != null) onDecoded(text) else ToastUtils.show(R.string.please_correct_qr_code)
                }
            }
        }
    }

    private fun decodeImage(uri: Uri): String? {
        // A stream that cannot be opened, any thrown exception, or data that BitmapFactory cannot
        // decode all give null, which the caller shows as the wrong-code toast.
        val bitmap = try {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return null
        // The picture is decoded at full size. For example, 1000x1000 pixels needs a million ints
        // here.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    /**
     * decodeWithState keeps the QR-only hints set at construction. reset in finally clears state
     * left from this image before the next call.
     */
    private fun decode(source: LuminanceSource): String? = synchronized(reader) {
        try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    /** Looks the scanned user up and opens the card; a code of another kind keeps scanning. */
    private fun onDecoded(text: String) {
        // Text that is not JSON throws and becomes "". optString also gives "" when the key is
        // absent, so a plain URL code lands in the isEmpty branch.
        val userId = try {
            JSONObject(text).optString("vmeduser")
        } catch (e: Exception) {
            ""
        }
        if (userId.isEmpty()) {
            ToastUtils.show(R.string.please_correct_qr_code)
            // For an album image this restarts the camera loop, which does nothing when no camera
            // is open.
            requestFrame()
            return
        }
        scanning = false
        IMUserHelper.apiService?.searchUsers(userId, 1, 30)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<PageResult<UserModel>>>() {
                override fun onSuccess(result: ResponseModel<PageResult<UserModel>>) {
                    // The search may return other users, so only an exact id match opens a card.
                    val user = result.data?.list?.find { it.userId == userId }
                    if (user == null) {
                        onFail(null)
                        return
                    }
                    startActivity(Intent(this@CaptureActivity, UserDetailAddFriendActivity::class.java).putExtra("user", user))
                    // Finishing means Back from the card does not return to the scanner.
                    finish()
                }

                override fun onFail(resource: Resource<*>?) {
                    ToastUtils.show(R.string.user_not_exists)
                    scanning = true
                    requestFrame()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        decoder.shutdownNow()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the album picker's result.
         */
        private const val REQUEST_ALBUM = 1
    }
}
