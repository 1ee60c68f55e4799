// Stand-in for com.hyphenate.EMContactListener (Hyphenate IM SDK). The app implements it but never
// registers it: friends live on the app's REST server, and their notices come as push notices.
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
