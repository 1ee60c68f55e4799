/*
 * Shows the conversations held by the EMClient chat manager in a list and keeps that list current
 * from EventBus events. Conversations are read on an IO thread through RxUtil. The result is
 * pushed into the adapter on the UI thread, and then the empty view is recalculated. The presenter
 * separately supplies the friend-invite count through setFriendInviteData. Incoming, recalled and
 * system messages either refresh one row or, for a conversation not yet listed, trigger a full
 * reload after a short delay, both scheduled on one shared main-thread handler.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.dagger.Injectable
import com.mediatek.mt6381eco.databinding.FragmentConversationListBinding
import com.mediatek.mt6381eco.im.FriendTabIndexChangeEvent
import com.mediatek.mt6381eco.im.IMConstant
import com.mediatek.mt6381eco.im.OnConversationListUpdateEvent
import com.mediatek.mt6381eco.im.OnDeleteFriendEvent
import com.mediatek.mt6381eco.im.OnFriendInviteEvent
import com.mediatek.mt6381eco.im.OnFriendUnreadClear
import com.mediatek.mt6381eco.im.OnMessageRecallEvent
import com.mediatek.mt6381eco.im.OnReceiveMessageEvent
import com.mediatek.mt6381eco.im.SystemMessageEvent
import com.mediatek.mt6381eco.im.UserRemarkChangeEvent
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.UserInviteCountModel
import com.mediatek.mt6381eco.ui.friends.FriendsFragment
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationActivity
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.isFastDoubleClick
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxAsyncTask
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When fromHome is true, the toolbar is shown and the create-conversation button opens the friend
 * list directly. When it is false, that button posts a tab change event instead.
 */
class ConversationListFragment(private val fromHome: Boolean = false) :
    MBaseFragment<FragmentConversationListBinding, BaseViewModel>(), ConversationListContract.View,
    Injectable {

    @Inject
    lateinit var mPresenter: ConversationListPresenter
    private var inviteCountModel: UserInviteCountModel? = null
    /**
     * Main-looper handler used by notifyConversation. Its pending callbacks are cleared on every
     * new message and when the view is destroyed, so only the latest row update or reload stays
     * queued.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first access, together with its click listener. onItemClick opens ChatActivity
     * with the conversation id, and any exception while looking up the item or starting the
     * activity is ignored.
     */
    private val conversationListAdapter by lazy {
        val adapter = ConversationListAdapter()
        adapter.setHasAddFriendsList(fromHome)
        adapter.setConversationListClickListener(object :
            ConversationListAdapter.OnConversationListClickListener {
            override fun onItemClick(pos: Int) {
                try {
                    val item = adapter.getItem(pos)
                    item?.let {
                        val intent = Intent(context, ChatActivity::class.java)
                        intent.putExtra("PARAM_CONVERSATION_ID", it.conversationId())
                        startActivity(intent)
                    }
                } catch (e: Exception) {

                }
            }

            override fun onDeleteConversation(
                isConversation: Boolean,
                pos: Int,
                item: EMConversation?
            ) {
                onDelete(isConversation, pos, item)
            }

            override fun onFriendListClick() {
                RouterActivity.start(context, FriendsFragment::class.java, true)
            }

            override fun onNotificationClick() {
                startActivity(Intent(context, SystemNotificationActivity::class.java))
            }
        })
        adapter
    }

    /**
     * For a conversation row, this deletes the conversation on the server, where the result is
     * only logged, and locally together with its messages, then removes index pos from the adapter
     * data. A null item maps to an empty id. For the invite row, it only clears the adapter's
     * invite model.
     */
    fun onDelete(isConversation: Boolean, pos: Int, item: EMConversation?) {
        if (isConversation) {
            EMClient.getInstance().chatManager()
                .deleteConversationFromServer(item?.conversationId() ?: "", EMConversation.EMConversationType.Chat, true, object: EMCallBack {
                    override fun onSuccess() {
                        LogUtil.d("deleteConversationFromServer onSuccess")
                    }

                    override fun onError(code: Int, error: String?) {
                        LogUtil.d("deleteConversationFromServer onError:$code $error")
                    }

                })
            EMClient.getInstance().chatManager()
                .deleteConversation(item?.conversationId() ?: "", true)
            conversationListAdapter.data.removeAt(pos)
            conversationListAdapter.notifyDataSetChanged()

        } else {
            conversationListAdapter.setUserInviteCountModel(null)
        }
    }

    override fun initView() {
        if (fromHome) {
            viewBinding.toolbar.visibility = View.VISIBLE
            viewBinding.toolbar.setRightOnClickListener {
                if (!isFastDoubleClick()) {
                    context?.startActivity(Intent(context, AddFriendsActivity::class.java))
                }
            }
        }
        viewBinding.tvCreateConversation.setOnClickListener {
            if (fromHome) {
                RouterActivity.start(context, FriendsFragment::class.java, true)
            } else {
                EventBus.getDefault().post(FriendTabIndexChangeEvent())
            }
        }
        viewBinding.recyclerView.adapter = conversationListAdapter
        // The cast throws if the item animator is not a SimpleItemAnimator, and that exception is
        // ignored. Turning off change animations keeps notifyItemChanged from cross-fading the
        // row.
        try {
            (viewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        } catch (e: Exception) {

        }
        // Loads once during setup and again on each pull-to-refresh. The refresh indicator is
        // stopped when the conversation load finishes.
        getData()
        viewBinding.refreshLayout.setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        loadConversationList()
        mPresenter.getFriendInviteData()
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnReceiveMessageEvent) {
        // Only the first message of the batch decides which row is refreshed.
        notifyConversation(event.messages[0])
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnMessageRecallEvent) {
        notifyConversation(event.messages[0])
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserRemarkChangeEvent) {
        conversationListAdapter.notifyDataSetChanged()
    }

    private fun notifyConversation(message: EMMessage) {
        // Cancels any queued row update or delayed reload first, so a burst of messages leaves a
        // single pending action.
        mHandler.removeCallbacksAndMessages(null)
        conversationListAdapter.data?.let {
            it.forEachIndexed { index, conversation ->
                if (conversation.conversationId() == message.conversationId()) {
                    mHandler.post {
                        // Adapter positions are shifted by headCount. For example, with 2 header
                        // rows, the conversation at data index 3 sits at position 5.
                        conversationListAdapter.notifyItemChanged(conversationListAdapter.headCount + index)
                    }
                    // Leaves early so the delayed full reload below is skipped for a known
                    // conversation.
                    return
                }
            }
        }
        // Unknown conversation: reload the whole list shortly after
        mHandler.postDelayed({
            loadConversationList()
        }, 50L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnConversationListUpdateEvent) {
        loadConversationList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnFriendUnreadClear) {
        conversationListAdapter.clearFriendInviteCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnFriendInviteEvent) {
        mPresenter.getFriendInviteData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SystemMessageEvent) {
        notifyConversation(event.message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnDeleteFriendEvent) {
        val username = event.imUsername
        val imUsername: String? = username
        // Unlike onDelete, the local deleteConversation call passes false, so stored messages are
        // kept. Only the first adapter item with this id is removed before the loop returns.
        EMClient.getInstance().chatManager()
            .deleteConversationFromServer(imUsername, EMConversation.EMConversationType.Chat, true, object: EMCallBack {
                override fun onSuccess() {
                    LogUtil.d("deleteConversationFromServer onSuccess")
                }

                override fun onError(code: Int, error: String?) {
                    LogUtil.d("deleteConversationFromServer onError:$code $error")
                }

            })
        EMClient.getInstance().chatManager()
            .deleteConversation(imUsername, false)
        conversationListAdapter.data.forEachIndexed { index, emConversation ->
            if (emConversation.conversationId() == imUsername) {
                conversationListAdapter.data.removeAt(index)
                conversationListAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    private fun loadConversationList() {
        // Reads every conversation off the UI thread. The map's values are shown in the map's
        // iteration order, and a null result empties the list.
        RxUtil.executeAsyncTask(object : RxAsyncTask<String, Map<String, EMConversation>>("") {
            override fun doInIOThread(params: String): Map<String, EMConversation> {
                return EMClient.getInstance().chatManager().allConversations
            }

            override fun doInUIThread(result: Map<String, EMConversation>?) {
                result?.let {
                    setData(it.values.toList())
                } ?: setData(emptyList())
                // Stops the pull-to-refresh indicator after every load, including loads triggered
                // by events.
                viewBinding.refreshLayout.finishRefresh()
            }
        })
    }

    private fun setData(data: List<EMConversation>) {
        // refresh replaces the adapter data. setEmpty has to follow it so the empty view matches
        // the new item count.
        conversationListAdapter.refresh(data)
        setEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also drops handler callbacks that are still pending, so no delayed reload reaches
        // viewBinding after the view is gone.
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Moves the first conversation whose id equals IMConstant.DEFAULT_SYSTEM_MESSAGE_ID to the
     * front. The loop breaks right after the move, so iteration never continues over the changed
     * list.
     */
    private fun formatList(data: MutableList<EMConversation>?) {
        data?.let {
            res@ for ((index, conversation) in it.withIndex()) {
                if (conversation.conversationId() == IMConstant.DEFAULT_SYSTEM_MESSAGE_ID) {
                    it.removeAt(index)
                    it.add(0, conversation)
                    break@res
                }
            }
        }
    }

    /**
     * Presenter callback carrying the invite counts. A null model clears the adapter's invite
     * data.
     */
    override fun setFriendInviteData(model: UserInviteCountModel?) {
        conversationListAdapter.setUserInviteCountModel(model)
        setEmpty()
    }

    private fun setEmpty() {
        // itemCount is the adapter's full count, including rows outside data, as the headCount
        // offset shows. So the empty view hides whenever any header row or conversation exists.
        viewBinding.llEmpty.visibility = if (conversationListAdapter.itemCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
