/*
 * Shows a paged list of friend invitations that the injected presenter loads and
 * SystemNotificationAdapter draws. The activity is both the presenter's view and the adapter's
 * click listener. A shared page counter drives loading: setFriendInviteList replaces the list for
 * page 1, appends for later pages, and advances the counter only while more pages remain. An
 * OnFriendInviteEvent on the event bus reloads from page 1, except the one this activity posts
 * itself after deleting row 0, which a one-shot flag skips.
 */
package com.mediatek.mt6381eco.ui.friends.notification

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivitySystemNotificationBinding
import com.mediatek.mt6381eco.im.OnFriendInviteEvent
import com.mediatek.mt6381eco.im.OnFriendUnreadClear
import com.mediatek.mt6381eco.im.SystemMessageEvent
import com.mediatek.mt6381eco.model.UserInviteModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SystemNotificationActivity : MBaseActivity<ActivitySystemNotificationBinding, BaseViewModel>(), SystemNotificationContract.View, SystemNotificationAdapter.OnSystemNotificationListener {

	@Inject
	lateinit var mPresenter: SystemNotificationPresenter
	override fun isInject() = true

	/**
	 * Next page to request; reset to 1 by refresh and invite events. After page 1 returns with
	 * isLastPage false it becomes 2, so the next load more requests page 2.
	 */
	private var page = 1
	private var isRefresh = true
	private val systemAdapter by lazy { SystemNotificationAdapter(this) }
	/**
	 * False only between onDeleteSuccess posting its own invite event and onEvent receiving it, so
	 * that one event causes no reload.
	 */
	private var isNeedHandlerInviteEvent = true

	override fun registerEventBus() = true
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(messageEvent: SystemMessageEvent){

	}

	override fun initEventAndData(savedInstanceState: Bundle?) {
		val refreshLayout = viewBinding.refreshLayout
		refreshLayout.setEnableRefresh(true)
		refreshLayout.setEnableLoadMore(false)
		refreshLayout.setOnRefreshListener {
		}
		refreshLayout.setOnRefreshListener {
			// Restarting at page 1 makes setFriendInviteList replace the list instead of appending
			// to it.
			page = 1
			mPresenter.getFriendInviteList(page)
		}
		// Reuses page as it stands, because setFriendInviteList has already advanced it past the
		// last loaded page.
		refreshLayout.setOnLoadMoreListener { mPresenter.getFriendInviteList(page) }
		viewBinding.recyclerView.adapter = systemAdapter
		mPresenter.getFriendInviteList(page)
	}

	override fun onViewClick() {

	}

	override fun onAcceptClick(model: UserInviteModel) {
		mPresenter.acceptFriendInvite(model)
	}

	override fun onRejectClick(model: UserInviteModel) {
		mPresenter.refusedFriendRequest(model)
	}

	override fun onDeleteClick(model: UserInviteModel,position:Int) {
		mPresenter.deleteFriendRequest(model,position)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: OnFriendInviteEvent) {
		// Consumes the flag and restores it to true, so only the next event after a delete is
		// skipped.
		if (!isNeedHandlerInviteEvent) {
			isNeedHandlerInviteEvent = true
			return
		}
		page = 1
		mPresenter.getFriendInviteList(page)
	}

	override fun onPause() {
		super.onPause()
		// Posted on every pause, whether or not any invitation was read.
		EventBus.getDefault().post(OnFriendUnreadClear())
	}

	override fun setFriendInviteList(list: MutableList<UserInviteModel>?, isLastPage: Boolean) {
		// page still holds the number just requested, because it is only incremented further down.
		if (page == 1) {
			systemAdapter.refresh(list)
		} else {
			systemAdapter.add(list)
		}
		if (isLastPage) {
			viewBinding.refreshLayout.setEnableLoadMore(false)
		} else {
			page++
			viewBinding.refreshLayout.setEnableLoadMore(true)
		}
		// Both are called whatever gesture started the load, so neither indicator is left running.
		viewBinding.refreshLayout.finishRefresh()
		viewBinding.refreshLayout.finishLoadMore()
	}

	override fun onStatusChanged(model: UserInviteModel) {
		val logId = model.logId
		// Matches on logId rather than object identity and stops at the first match.
		systemAdapter.data.forEachIndexed { index, userInviteModel ->
			if (userInviteModel.logId == logId) {
				systemAdapter.notifyItemChanged(index)
				return
			}
		}
	}

	override fun onDeleteSuccess(model: UserInviteModel, position: Int) {
		try {
			systemAdapter.data.remove(model)
			systemAdapter.notifyDataSetChanged()
		} catch (e: Exception) {
		}
		// Only deleting the first row posts an invite event; the flag set just before it makes
		// this activity's own handler ignore it once.
		if (position == 0){
			isNeedHandlerInviteEvent = false
			EventBus.getDefault().post(OnFriendInviteEvent())
		}
	}
}
