/*
 * Saves a Bitmap as a JPEG into the temporary-image directory and builds scaled thumbnails from a
 * video's frame.
 */
package com.mediatek.mt6381eco.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils

import com.mediatek.mt6381eco.utils.file.StorageType
import com.mediatek.mt6381eco.utils.file.StorageUtil

import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /**
     * Names the file after the current millisecond at full JPEG quality; errors are only printed,
     * and the File is returned whether or not the write succeeded.
     */
    fun saveBitmap(bitmap: Bitmap): File {
        val dirPath = StorageUtil.getDirPath(StorageType.TYPE_TEMP_IMAGE)
        val fileName = System.currentTimeMillis()
        val filePath = "$dirPath$fileName.jpg"
        val f = File(filePath)
        try {
            FileOutputStream(f).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return f
    }

    /**
     * 获取视频缩略图
     */
    fun getThumbVideoImage(filePath: String?): Bitmap? {
        return getThumbVideoImage(filePath, 0.5f)
    }

    /**
     * 获取视频缩略图
     */
    fun getThumbVideoImage(
        filePath: String?, scale: Float
    ): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            bitmap = retriever.frameAtTime
            // Scaling by 0.5 turns a 1920×1080 frame into 960×540; OPTIONS_RECYCLE_INPUT frees the
            // full frame. If no frame is read, the !! throws, is caught, and null is returned.
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap!!, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(),
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )


        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            try {
                // Errors while releasing are swallowed, so they cannot hide the bitmap already
                // obtained.
                retriever.release()
            } catch (e: Exception) {
            }

        }
        return bitmap
    }
}
