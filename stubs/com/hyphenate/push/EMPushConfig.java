// Stand-in for com.hyphenate.push.EMPushConfig (Hyphenate IM SDK): the push settings handed to
// EMOptions. The replacement has no vendor push, so it holds nothing but the context.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {

    private EMPushConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public EMPushConfig build() {
            return new EMPushConfig();
        }
    }
}
