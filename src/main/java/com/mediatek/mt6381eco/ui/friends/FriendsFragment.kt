/*
 * Shows the paged friend list, fetched through an injected presenter that calls back into setData,
 * and keeps it in step with event bus events. page holds the page the next getData asks for:
 * refresh, resume and AddFriendRefreshEvent reset it to 1, and setData advances it while more
 * pages remain. Remark changes are patched in place and deleted friends removed by event.
 */
package com.mediatek.mt6381eco.ui.friends

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.dagger.Injectable
import com.mediatek.mt6381eco.databinding.FragmentFriendsBinding
import com.mediatek.mt6381eco.im.AddFriendRefreshEvent
import com.mediatek.mt6381eco.im.OnDeleteFriendEvent
import com.mediatek.mt6381eco.im.UserRemarkChangeEvent
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity
import com.mediatek.mt6381eco.ui.friends.conversation.ChatActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FriendsFragment : MBaseFragment<FragmentFriendsBinding, BaseViewModel>(), FriendsContract.View, Injectable {

    @Inject
    lateinit var mPresenter: FriendsContract.Presenter

    @Inject
    lateinit var mViewModel: FriendsViewModel

    /**
     * True only when the first element of the 'fragment_args' array is true; it only decides
     * whether the toolbar is shown.
     */
    private var fromHome = false

    /**
     * Guards onResume so no fetch is made before initView has wired the adapter and refresh
     * layout.
     */
    private var isInitView = false

    private var page = 1

    private var deleteFriendDialog: MaterialDialog? = null

    private val friendsAdapter: FriendsAdapter by lazy {

        FriendsAdapter(object : FriendsAdapter.OnFriendsUserListener {
            override fun onUserClick(userModel: UserModel) {
                startActivity(Intent(context, UserDetailActivity::class.java).apply {
                    putExtra("user", userModel)
                })
            }

            override fun onItemClick(userModel: UserModel) {

                startActivity(Intent(context, ChatActivity::class.java).apply {
                    putExtra("PARAM_CONVERSATION_ID", userModel.imUsername)
                })

            }

            override fun onItemDelete(userModel: UserModel) {

                deleteFriend(userModel)
            }
        })

    }


    override fun initView() {

        try {
            // Missing arguments, another type or an empty array throw here and are swallowed,
            // leaving fromHome false.
            fromHome = (arguments?.getSerializable("fragment_args") as Array<Any>)[0] as Boolean
        } catch (e: Exception) {
        }

        if (fromHome) {
            viewBinding.toolbar.visibility = View.VISIBLE
        }

        viewBinding.tvAddFriend.setOnClickListener {

            startActivity(Intent(activity, AddFriendsActivity::class.java))

        }

        viewBinding.toolbar.setLeftOnClickListener {

            activity?.finish()

        }

        viewBinding.recyclerView.adapter = friendsAdapter

        viewBinding.refreshLayout.run {

            // Load-more starts off and is turned on by setData only after a page that is not the
            // last.
            setEnableLoadMore(false)

            setEnableRefresh(true)

            setOnRefreshListener {
                page = 1
                mPresenter.getData(page)
            }

            // page already points past the last loaded page here, because setData advanced it.
            setOnLoadMoreListener {
                mPresenter.getData(page)
            }
        }

        isInitView = true

    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume once the view is built, so the list is refetched
        // each time the fragment returns to the foreground.
        if (isInitView) {
            page = 1
            mPresenter.getData(page)
        }
    }

    override fun setData(list: List<UserModel>?, isLastPage: Boolean) {
        // Example: the first load runs with page 1 and replaces the list; if it is not the last
        // page, page becomes 2, so the load-more result is appended and page moves to 3.
        if (page == 1) {
            friendsAdapter.refresh(list)
        } else {
            friendsAdapter.add(list)
        }

        if (isLastPage) {
            viewBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            page++
            viewBinding.refreshLayout.setEnableLoadMore(true)
        }

        // Both are finished whichever way the request started, so neither spinner stays shown.
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()

        if (friendsAdapter.count == 0) {
            viewBinding.llEmpty.visibility = View.VISIBLE
        } else {
            viewBinding.llEmpty.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddFriendRefreshEvent) {
        page = 1
        mPresenter.getData(page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserRemarkChangeEvent) {
        val user = event.user
        val userName = user.imUsername

        // Matches by imUsername and patches only remark and isAllowViewMyData on the first match,
        // then redraws that one row; unknown users are ignored.
        var position = -1
        for ((index, model) in friendsAdapter.data.withIndex()) {
            if (model.imUsername == userName) {
                position = index
                break;
            }
        }
        if (position != -1) {
            friendsAdapter.data[position].remark = user.remark
            friendsAdapter.data[position].isAllowViewMyData = user.isAllowViewMyData
            friendsAdapter.notifyItemChanged(position)
        }
    }

    private fun deleteFriend(user: UserModel) {
        context?.let {

            if (deleteFriendDialog != null) {
                deleteFriendDialog?.cancel()
            }

            // Deletion goes to the presenter only on the positive button; the row itself is
            // removed when an OnDeleteFriendEvent arrives.
            MaterialDialog.Builder(it)
                .title(R.string.attention)
                .content(R.string.delete_friend_confirm)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    mPresenter.deleteFriend(user)
                }
                .onNegative { dialog, _ ->
                    dialog.cancel()
                }
                .show()

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnDeleteFriendEvent) {

        val friendUserId = event.userId

        // Looks up by userId, unlike the remark handler, which uses imUsername, and removes the
        // first match before a full redraw.
        var position = -1
        val data = friendsAdapter.data
        for ((index, model) in data.withIndex()) {
            if (model.userId == friendUserId) {
                position = index
                break
            }
        }

        if (position != -1) {
            data.removeAt(position)
            friendsAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.destroy()
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
