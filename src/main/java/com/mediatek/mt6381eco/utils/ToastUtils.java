/*
 * Shows short toasts from text, a string resource id or a Resource's error. Before each new toast
 * it cancels the previous one held in the shared static field, so only one stays on screen.
 */
package com.mediatek.mt6381eco.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.viewmodel.Resource;

public class ToastUtils {


    /**
     * Last toast shown; it is replaced on every show so the next call can cancel it.
     */
    protected static Toast toast;

    public static void show(int msg){
        show(MApplication.getInstance(),msg);
    }

    public static void show(String error){
        show(MApplication.getInstance(),error);
    }


    public static void show(Context context,int message){
        if(toast!=null){
            toast.cancel();
        }
        try {
            toast= Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception e){

        }
    }

    public static void show(Context context, String error) {
        // Null or empty text shows nothing and leaves any current toast up.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        if(toast!=null){
            toast.cancel();
        }
        try {
            toast= Toast.makeText(context, error, Toast.LENGTH_SHORT);
            toast.show();
        }catch (Exception e){

        }
    }

    public static void show(Resource resource) {
        try {
            // A null resource or throwable raises an exception that is caught and printed, so
            // nothing shows.
            show(resource.throwable.getMessage());
            return;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
