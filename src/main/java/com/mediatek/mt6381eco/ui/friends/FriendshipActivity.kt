/*
 * Shows a two-tab screen that switches one container between a conversation list and a friends
 * list, and adds a toolbar action that opens the add-friends screen. Each child fragment is found
 * by tag or created lazily, added once, and then toggled with hide/show rather than replaced, so
 * both stay in memory with their state while hidden. The tabIndex field records which tab is
 * visible and stops a repeated tap from redoing the switch. A FriendTabIndexChangeEvent from the
 * event bus switches to the friends tab by simulating a tap on it.
 */
package com.mediatek.mt6381eco.ui.friends

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityFriendshipBinding
import com.mediatek.mt6381eco.im.FriendTabIndexChangeEvent
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment
import com.mediatek.mt6381eco.utils.isFastDoubleClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendshipActivity : MBaseActivity<ActivityFriendshipBinding, BaseViewModel>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }

    /**
     * Looking up the tag first reuses a fragment that the FragmentManager restored after
     * recreation. A new instance is made only when no fragment has that tag, so a second copy is
     * not created.
     */
    private val conversionListFragment: ConversationListFragment by lazy {
        supportFragmentManager.findFragmentByTag("ConversationListFragment") as? ConversationListFragment
            ?: ConversationListFragment()
    }


    private val friendsFragment: FriendsFragment by lazy {
        supportFragmentManager.findFragmentByTag("friendsFragment") as? FriendsFragment
            ?: FriendsFragment()
    }

    /**
     * Starts at -1 so neither tab's guard blocks the first selection. It is 0 for conversations
     * and 1 for friends.
     */
    private var tabIndex = -1

    override fun initEventAndData(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction()
            .apply {
                // The isAdded checks skip fragments that are already in the manager, such as ones
                // restored under the same tags, so the container never holds duplicates.
                if (!conversionListFragment.isAdded) add(R.id.flContainer, conversionListFragment, "ConversationListFragment")
                if (!friendsFragment.isAdded) add(R.id.flContainer, friendsFragment, "friendsFragment")
            }.commitAllowingStateLoss()
        viewBinding.toolbar.setRightOnClickListener {
            // Taps for which isFastDoubleClick returns true are ignored, so the add-friends screen
            // is not launched on them.
            if (!isFastDoubleClick()) {
                startActivity(Intent(this, AddFriendsActivity::class.java))
            }
        }
    }

    override fun onViewClick() {
        viewBinding.llConversation.setOnClickListener {
            // Tapping the tab already shown does nothing. Otherwise the transaction hides the
            // friends list and shows the conversations, and the label colors and icons are swapped
            // to mark this tab as selected.
            if (tabIndex != 0) {
                tabIndex = 0
                supportFragmentManager.beginTransaction()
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
                supportFragmentManager.beginTransaction()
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
            }
        }
        // Simulates a tap so the conversation tab is shown first. It has to come after both
        // listeners are set, or the tap would do nothing.
        viewBinding.llConversation.performClick()
    }

    override fun registerEventBus() = true

    /**
     * Delivered on the main thread, so the fragment transaction and view changes triggered by the
     * simulated tap run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FriendTabIndexChangeEvent) {
        viewBinding.llFriends.performClick()
    }
}
