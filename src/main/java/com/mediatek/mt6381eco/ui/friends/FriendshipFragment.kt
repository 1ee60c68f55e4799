/*
 * Gives the same conversation/friends tab switcher as a fragment embedded in another screen, using
 * childFragmentManager so that both lists belong to this fragment. initView wires the tab
 * listeners and selects the conversation tab, then adds both lists under fixed tags unless they
 * are already present. Opening the friends tab, and calling refreshFriends, both call the friends
 * fragment's onResume directly to rerun its reload. A FriendTabIndexChangeEvent on the event bus
 * switches to the friends tab.
 */
package com.mediatek.mt6381eco.ui.friends

import android.content.Intent
import androidx.core.content.ContextCompat
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentFriendshipBinding
import com.mediatek.mt6381eco.im.FriendTabIndexChangeEvent
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment
import com.mediatek.mt6381eco.utils.isFastDoubleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendshipFragment : MBaseFragment<FragmentFriendshipBinding, BaseViewModel>() {
    /**
     * The tag lookup reuses a child fragment restored by childFragmentManager, and a fresh
     * instance is created only when none exists.
     */
    private val conversionListFragment: ConversationListFragment by lazy {
        childFragmentManager.findFragmentByTag("ConversationListFragment") as? ConversationListFragment
            ?: ConversationListFragment()
    }

    private val friendsFragment: FriendsFragment by lazy {
        childFragmentManager.findFragmentByTag("friendsFragment") as? FriendsFragment
            ?: FriendsFragment()
    }

    /**
     * -1 means no tab has been chosen yet, which lets the first performClick pass the guard.
     */
    private var tabIndex = -1
    override fun initView() {
        super.initView()
        // The listeners are attached and the conversation tab is selected here, before the add
        // transaction below is committed.
        onViewClick()
        // Both lists are always added together, so the presence of the conversation list is taken
        // to mean the friends list is there too.
        if(!conversionListFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .apply {
                    add(R.id.flContainer, conversionListFragment, "ConversationListFragment")
                    add(R.id.flContainer, friendsFragment, "friendsFragment")
                }.commitAllowingStateLoss()
        }

        viewBinding.toolbar.setRightOnClickListener {
            if (!isFastDoubleClick()) {
                startActivity(Intent(context, AddFriendsActivity::class.java))
            }
        }
    }

    private fun onViewClick() {
        viewBinding.llConversation.setOnClickListener {
            // Re-tapping the visible tab skips both the transaction and the restyling.
            if (tabIndex != 0) {
                tabIndex = 0
                childFragmentManager.beginTransaction()
                    .apply {
                        hide(friendsFragment)
                        show(conversionListFragment)
                    }.commitAllowingStateLoss()
                viewBinding.tvConversation.setTextColor(
                    ContextCompat.getColor(
                        MApplication.getInstance(),
                        R.color.colorPrimary
                    )
                )
                viewBinding.tvFriend.setTextColor(
                    ContextCompat.getColor(
                        MApplication.getInstance(),
                        R.color.gs_gray
                    )
                )
                viewBinding.ivConversation.setImageResource(R.drawable.tab_conversation_selected)
                viewBinding.ivFriend.setImageResource(R.drawable.tab_friend)
            }
        }
        viewBinding.llFriends.setOnClickListener {
            if (tabIndex != 1) {
                tabIndex = 1
                childFragmentManager.beginTransaction()
                    .apply {
                        hide(conversionListFragment)
                        show(friendsFragment)
                    }.commitAllowingStateLoss()
                viewBinding.tvConversation.setTextColor(
                    ContextCompat.getColor(
                        MApplication.getInstance(),
                        R.color.gs_gray
                    )
                )
                viewBinding.tvFriend.setTextColor(
                    ContextCompat.getColor(
                        MApplication.getInstance(),
                        R.color.colorPrimary
                    )
                )
                viewBinding.ivConversation.setImageResource(R.drawable.tab_conversation)
                viewBinding.ivFriend.setImageResource(R.drawable.tab_friend_selected)
                // hide/show does not move a fragment through its lifecycle, so onResume is called
                // by hand each time this tab is opened to rerun whatever refresh the friends
                // fragment does there.
                friendsFragment.onResume()
            }
        }

        viewBinding.llConversation.performClick()
    }

    /**
     * Lets the hosting screen trigger the same reload whichever tab is showing.
     */
    fun refreshFriends(){
        friendsFragment.onResume()
    }

    override fun registerEventBus() = true

    /**
     * Simulates a friends-tab tap on the main thread, so if friends is already showing the event
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FriendTabIndexChangeEvent) {
        viewBinding.llFriends.performClick()
    }
}
