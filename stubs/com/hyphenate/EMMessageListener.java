// Stand-in for com.hyphenate.EMMessageListener (Hyphenate IM SDK): what the replacement client
// hears from the chat backend, called on its polling thread.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    /** The peer has read these messages (they are already marked acked). */
    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    /** The peer recalled these messages; they are still in the local conversation. */
    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
