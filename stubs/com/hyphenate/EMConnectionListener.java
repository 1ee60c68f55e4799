// Stand-in for com.hyphenate.EMConnectionListener (Hyphenate IM SDK): told when the client reaches
// the chat backend and when it loses it.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
