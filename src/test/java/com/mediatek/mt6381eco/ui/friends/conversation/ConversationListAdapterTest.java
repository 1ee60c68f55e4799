/*
 * Tests ConversationListAdapter under Robolectric with a plain Application. The tests check two
 * things: the order of conversations and the header rows. Each conversation is fetched from the
 * chat manager by peer id and given one message, whose time decides the order. The header rows
 * come from an invite-count model and the add-friends flag, and getItemCount counts them along
 * with the conversations. clearFriendInviteCount is checked through the test's own reference to
 * the model.
 */
package com.mediatek.mt6381eco.ui.friends.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mediatek.mt6381eco.model.UserInviteCountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The conversation list: newest conversation first, under the header rows that apply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationListAdapterTest {

    @Test
    public void newestConversationFirstUnderHeaders() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        // Input times 1000, 3000, 2000 must come out as ben (3000), cy (2000), ann (1000).
        adapter.refresh(Arrays.asList(conversation("ann", 1_000), conversation("ben", 3_000), conversation("cy", 2_000)));
        assertEquals("ben", adapter.getItem(0).conversationId());
        assertEquals("cy", adapter.getItem(1).conversationId());
        assertEquals("ann", adapter.getItem(2).conversationId());
        assertEquals(3, adapter.getItemCount());

        // A fresh model with no name and no count adds no header row.
        UserInviteCountModel none = new UserInviteCountModel();
        adapter.setUserInviteCountModel(none);
        assertEquals(0, adapter.getHeadCount());
        UserInviteCountModel invite = new UserInviteCountModel();
        invite.setName("dan");
        invite.setCount(1);
        // With an invite count of 1 and the add-friends flag set, two header rows sit above the
        // three conversations: 2 + 3 = 5 items.
        adapter.setUserInviteCountModel(invite);
        adapter.setHasAddFriendsList(true);
        assertEquals(2, adapter.getHeadCount());
        assertEquals(5, adapter.getItemCount());
        // The count is cleared on the same model object the adapter was given.
        adapter.clearFriendInviteCount();
        assertEquals(0, invite.getCount());
    }

    private static EMConversation conversation(String peer, long lastMessageTime) {
        // The chat manager supplies the conversation for this peer, and inserting one message sets
        // its last message time to lastMessageTime.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(peer);
        EMMessage message = EMMessage.createTextSendMessage("hi", peer);
        message.setMsgTime(lastMessageTime);
        conversation.insertMessage(message);
        return conversation;
    }
}
