// Stand-in for com.hyphenate.chat.EMOptions (Hyphenate IM SDK): the settings the app passes to
// EMClient.init. The chat backend's address is not among them: the client takes the app's REST
// base URL (network.NetworkModule) and its /im/ paths.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {
    private String appKey;
    private boolean acceptInvitationAlways;
    private boolean requireAck;
    private EMPushConfig pushConfig;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public EMPushConfig getPushConfig() {
        return pushConfig;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    /** Read receipts are sent by ackMessageRead whatever this says. */
    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }
}
