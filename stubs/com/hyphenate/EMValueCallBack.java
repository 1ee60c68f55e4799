// Stand-in for com.hyphenate.EMValueCallBack (Hyphenate IM SDK): an asynchronous result with a
// value, reported on a background thread.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
