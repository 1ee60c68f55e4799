// Stand-in for AMap's map SDK (com.amap.api.maps, a map renderer): the privacy consent the SDK asks for.
package com.amap.api.maps;

import android.content.Context;

/** Records what the app reported; the plain map needs no consent to draw. */
public final class MapsInitializer {
    private static boolean privacyShown, privacyContained, privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the app showed the privacy text (with the map clause) and the user agreed. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyContained && privacyAgreed;
    }
}
