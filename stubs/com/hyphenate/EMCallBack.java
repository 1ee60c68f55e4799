// Stand-in for com.hyphenate.EMCallBack (Hyphenate IM SDK): the result of an asynchronous call,
// reported on a background thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
