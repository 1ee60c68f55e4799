/*
 * Lets the user search other users by text and page through results, send friend requests, open a
 * user's details or start a camera scan screen. A new search resets paging and clears the list,
 * then asks the presenter for page 1. The presenter answers through setUsers, which appends rows
 * and advances the page counter. Load-more asks for the next page with the same text, and adapter
 * clicks reach the presenter, whose request result returns through onAddFriendResult.
 */
package com.mediatek.mt6381eco.ui.friends.add

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityAddFriendsBinding
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.isFastDoubleClick
import com.mediatek.mt6381eco.zxinglibrary.android.CaptureActivity
import javax.inject.Inject

class AddFriendsActivity : MBaseActivity<ActivityAddFriendsBinding, BaseViewModel>(),
    AddFriendsContract.View {

    @Inject
    lateinit var mPresenter: AddFriendsPresenter

    @Inject
    lateinit var mViewModel: AddFriendsViewModel

    /**
     * Next page to request. It is reset to 1 for each new search text and raised only by setUsers
     * when a non-empty, non-last page arrives.
     */
    private var page = 1

    private val friendsAdapter: AddFriendsAdapter by lazy {
        AddFriendsAdapter(object :
            AddFriendsAdapter.OnAddFriendsListener {
            override fun onAddUserClick(user: UserModel) {
                mPresenter.addFriend(user)
            }

            override fun onUserClick(user: UserModel) {
                startActivity(
                    Intent(context, UserDetailActivity::class.java).putExtra(
                        "user", user
                    )
                )
            }
        })
    }

    /**
     * Trimmed text of the last search; load-more reuses it so later pages match the first query.
     */
    private var currentSearchText = ""


    override fun initEventAndData(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.adapter = friendsAdapter
        viewBinding.refreshLayout.run {
            // Both gestures start off; load-more is switched on only by setUsers once a page
            // reports more data.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setOnLoadMoreListener {
                mPresenter.searchUser(currentSearchText, page)
            }
        }
    }

    private fun search() {
        if (currentSearchText.isEmpty()) {
            // Empty text clears the list locally, turns load-more off and finishes any pending load-more.
            viewBinding.refreshLayout.setEnableLoadMore(false)
            setUsers(null, true, "")
        } else {
            mPresenter.searchUser(currentSearchText, page)
        }
    }

    override fun onViewClick() {
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = viewBinding.etSearch.text.toString().trim()
                // Repeating the same text does nothing, so searching "ann" twice keeps the list
                // and page unchanged and no first page is appended twice.
                if (text != currentSearchText) {
                    currentSearchText = text
                    page = 1
                    friendsAdapter.refresh(ArrayList())
                    search()
                }
            }
            // Returning false leaves the editor action to its default handling.
            false
        }
        viewBinding.ivScan.setOnClickListener {
            // A quick second tap is ignored so the capture screen is not started twice.
            if (isFastDoubleClick()) {
                return@setOnClickListener
            }
            PermissionHelper.requestPermissions(this@AddFriendsActivity, PermissionHelper.PERMISSION_CAMERA, {
                startActivity(Intent(this@AddFriendsActivity, CaptureActivity::class.java))
            }, {
                ToastUtils.show(R.string.open_camera_permission)
            })
        }
    }

    override fun setUsers(list: MutableList<UserModel>?, isLastPage: Boolean, myUserId: String) {
        friendsAdapter.setMyUserId(myUserId)
        // A null or empty list leaves page and load-more unchanged; page 2 stays 2.
        if (list?.isNullOrEmpty() == false) {
            if (isLastPage) {
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                // For example, page 1 arriving with isLastPage false makes page 2, so the next
                // load-more requests page 2.
                page += 1
                viewBinding.refreshLayout.setEnableLoadMore(true)
            }
            friendsAdapter.add(list)
        }
        // Runs for every result so the load-more indicator stops even when nothing was added.
        viewBinding.refreshLayout.finishLoadMore()

    }

    override fun onAddFriendResult(isSuccess: Boolean, user: UserModel) {
        if (isSuccess) {
            // Redraws every row to show the changed users; a failed request leaves the list as it
            // is.
            friendsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class teardown.
        mPresenter.destroy()
    }

    override fun isInject(): Boolean {
        return true
    }
}
