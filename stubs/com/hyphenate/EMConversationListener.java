// Stand-in for com.hyphenate.EMConversationListener (Hyphenate IM SDK). The app implements it but
// never registers it.
package com.hyphenate;

public interface EMConversationListener {
    void onConversationUpdate();

    void onConversationRead(String from, String to);
}
