// Stand-in for PictureSelector's ToastUtils (com.luck.picture.lib): shows a short toast.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showMsg(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
