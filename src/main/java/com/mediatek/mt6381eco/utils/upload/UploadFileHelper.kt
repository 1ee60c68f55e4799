/*
 * Uploads a local file to Alibaba OSS object storage and reports the outcome to the caller through
 * a (isSuccess, url) callback. upload first asks the bound ApiService for temporary STS
 * credentials through token. It then builds an OSSClient from those credentials and puts the file
 * under a freshly generated object name. On success it hands back a presigned public URL. bind
 * must run before upload; otherwise token fails at once and the callback receives false with an
 * empty string. The empty-path, credential-failure and put-failure branches all report (false,
 * "").
 */
package com.mediatek.mt6381eco.utils.upload

import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.OOSModel
import com.mediatek.mt6381eco.network.ApiService
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxUITask
import com.mediatek.mt6381eco.viewmodel.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import kotlin.jvm.JvmStatic

object UploadFileHelper {

    private var apiService: ApiService? = null

    private const val ACCESS = "public"

    @JvmStatic
    fun bind(apiService: ApiService) {
        this.apiService = apiService
    }

    @JvmStatic
    fun upload(path: String?, callback: (isSuccess: Boolean, new: String) -> Unit) {

        // A null or empty path is rejected before any network request is made.
        if (TextUtils.isEmpty(path)) {
            callback(false, "")
            return
        }


        token({

            LogUtil.d("upload image oosToken: $it")

            // The key joins a random UUID and the current epoch milliseconds, so each upload gets
            // its own object name.
            val obj = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()

            val bucket = it.bucketName

            val request = PutObjectRequest(it.bucketName, obj, path, ObjectMetadata().apply {
                setHeader("x-oss-object-acl", "default")
                setHeader("x-oss-storage-class", "Standard")
            })

            request.setProgressCallback { _: PutObjectRequest?, _: Long, _: Long ->
            }
            val oss = OSSClient(MApplication.getInstance(), it.endPoints,
                    OSSStsTokenCredentialProvider(it.accessKeyId, it.accessKeySecret, it.securityToken))

            oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {

                    // The URL is built from the bucket and object key captured before the request,
                    // not from the result. The callback is then posted through RxUtil.doInUIThread
                    // so that the caller's code runs on the UI thread.
                    val url = oss.presignPublicObjectURL(bucket, obj)

                    LogUtil.d("upload image success: $url")

                    RxUtil.doInUIThread(object : RxUITask<String>("") {
                        override fun doInUIThread(t: String) {
                            callback(true, url)
                        }
                    })

                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    LogUtil.d("upload image onFailure $clientException   $serviceException")
                    RxUtil.doInUIThread(object : RxUITask<String>("") {
                        override fun doInUIThread(t: String) {
                            callback(false, "")
                        }
                    })

                }

            })


        }, {
            callback(false, "")
        })

    }

    private fun token(callback: (model: OOSModel) -> Unit, failCallBack: () -> Unit) {
        if (apiService == null) {
            failCallBack()
            return
        }
        // The credential request runs on the io scheduler and delivers on the main thread, so the
        // lambda in upload that builds the OSS request runs on the main thread.
        apiService!!.getOOSData(ACCESS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseModel<OOSModel>>() {
                    override fun onSuccess(t: ResponseModel<OOSModel>) {
                        callback(t.data!!)
                    }

                    override fun onFail(resource: Resource<*>) {
                        failCallBack()
                    }
                })

    }

}
