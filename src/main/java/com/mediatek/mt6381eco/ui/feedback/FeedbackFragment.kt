/*
 * A screen that collects a feedback description, a contact and optional images, then sends them to
 * the server. The contact field starts with the stored profile's mobile number. Tapping the image
 * grid opens a gallery picker under request code 188. onActivityResult resolves a file path for
 * the picked image and uploads it. A successful upload appends the returned URL to both
 * imageUrlList and the adapter, which keeps the two index-aligned for removal. commit checks both
 * fields, then posts description, contact and URLs, and finishes the activity when the response
 * code is 200.
 */
package com.mediatek.mt6381eco.ui.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.utils.MediaUtils
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.core.MyHelper
import com.mediatek.mt6381eco.databinding.FragmentFeedbackBinding
import com.mediatek.mt6381eco.network.BaseObserver
import com.mediatek.mt6381eco.network.model.ResponseModel
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.engine.GlideEngine
import com.mediatek.mt6381eco.utils.upload.UploadFileHelper
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedbackFragment : MBaseFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    ImageGridAdapter.OnReportImageListener {

    /**
     * Uploaded image URLs, in the same order as the adapter's items. The list is sent as "images"
     * in commit.
     */
    private val imageUrlList: MutableList<String> = ArrayList()

    private val imageAdapter: ImageGridAdapter by lazy {
        ImageGridAdapter().apply {
            setOnReportImageListener(this@FeedbackFragment)
        }
    }

    override fun initView() {
        super.initView()
        viewBinding.run {
            // Every step is null-safe, so with no database or no profile the contact field starts
            // empty.
            val profileDao = MyHelper.appDatabase?.profileDao()?.findProfile()
            val phone = profileDao?.mobile ?: ""
            etContact.setText(phone)
            //上传图片
            rvImage.layoutManager = GridLayoutManager(context, 5)
            rvImage.adapter = imageAdapter
            imageAdapter.refresh(imageUrlList)
            tvCommit.clickNoRepeat {
                commit()
            }
        }
    }

    /**
     * Request code 188 here must match the check in onActivityResult, or picked images are
     * ignored.
     */
    override fun onImageItemClick(position: Int) {
        PermissionHelper.requestPermissions(activity, PermissionHelper.PERMISSIONS_IMAGE, {
            PictureSelector.create(this)
                .openGallery(MediaType.IMAGE)
                .setSelectionMode(SelectionMode.SINGLE)
                .setMaxSelectNum(9)
                .setImageEngine(GlideEngine.create())
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setImageSpanCount(3)   // set span count
                .isGif(false)
                .forResult(188)
        }) {}
    }

    override fun onImageRemoveClick(position: Int) {
        imageAdapter?.run {
            // Out-of-range positions are ignored. The entry is then removed from both the URL list
            // and the adapter so they stay aligned.
            if (position < 0 || data.size <= position)
                return@run
            if (imageUrlList.size >= position) {
                imageUrlList.removeAt(position)
            }
            remove(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped, whatever the request code.
        if (resultCode != Activity.RESULT_OK)
            return
        if (requestCode == 188) {
            val selectList = PictureSelector.obtainSelectResults(data) ?: return
            if (selectList.isEmpty()) {
                return
            }
            //上传图片
            startLoading(getString(R.string.uploading))
            // Only the first selected item is uploaded.
            val media = selectList[0]
            // The path is taken from the first of these that is non-empty: the compressed path,
            // then the absolute path, then the raw path resolved as a Uri through
            // MediaUtils.getPath.
            var path: String? = media.compressPath
            if (TextUtils.isEmpty(path)) {
                path = media.absolutePath
            }
            if (TextUtils.isEmpty(path)) {
                path = media.path
                if (path != null) {
                    path = MediaUtils.getPath(
                        MApplication.getInstance(),
                        Uri.parse(path)
                    )
                }
            }
            // Loading stops on both outcomes. On success the URL is asserted non-null before it is
            // stored.
            UploadFileHelper.upload(path){
                isSuccess, url ->
                stopLoading()
                if (isSuccess) {
                    imageUrlList.add(url!!)
                    imageAdapter.add(url)
                    imageAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show(R.string.upload_image_failed)
                }
            }
        }

    }

    private fun commit() {
        val feedback = viewBinding.etFeedback.text.toString()
        // The description is checked before the contact. Each empty field shows a toast and stops
        // before any request is made.
        if (feedback.isEmpty()) {
            ToastUtils.show(R.string.please_input_question_desc)
            return
        }
        val contact = viewBinding.etContact.text.toString()
        if (contact.isEmpty()) {
            ToastUtils.show(R.string.please_input_email_phone)
            return
        }
        // When apiService is null, nothing is sent and no message is shown.
        MyHelper.apiService
            ?.feedback(
                hashMapOf(
                    "description" to feedback, "contact" to contact, "images" to imageUrlList
                )
            )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<ResponseModel<Any>>() {
                // Only code 200 counts as success and closes the screen. Any other code shows the
                // server's message and leaves the input in place.
                override fun onSuccess(baseResponse: ResponseModel<Any>) {
                    ProgressDialog.getInstance().dismiss()
                    if (baseResponse.code == 200) {
                        ProgressDialog.getInstance().dismiss()
                        ToastUtils.show(R.string.feedback_success)
                        activity?.finish()
                    } else {
                        ToastUtils.show(baseResponse.message)
                    }
                }

                // On failure the user stays on the screen, and the failure resource is passed to
                // the toast.
                override fun onFail(resource: Resource<*>?) {
                    ProgressDialog.getInstance().dismiss()
                    ToastUtils.show(resource)
                }
            })
    }
}
