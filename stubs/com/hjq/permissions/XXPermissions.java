// Stand-in for XXPermissions (com.hjq.permissions, not available): checks with
// ContextCompat.checkSelfPermission and asks through Activity.requestPermissions from a headless
// framework Fragment, whose onRequestPermissionsResult reports granted/denied to the callback.
// A permission that does not exist or has no effect on the running Android version counts as
// granted (Bluetooth runtime permissions before 12, WRITE_EXTERNAL_STORAGE from 11 on);
// READ_MEDIA_IMAGES before 13 is READ_EXTERNAL_STORAGE.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";
    private static int nextRequestCode = 1;

    private final Activity activity;
    private String[] permissions = new String[0];

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Reports at once when nothing is left to ask; otherwise asks the system. */
    public void request(OnPermissionCallback callback) {
        List<String> denied = getDenied(activity, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(asList(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.asked = toAsk(denied);
        fragment.callback = callback;
        fragment.requestCode = nextRequestCode++ & 0xff;
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    public static List<String> getDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) denied.add(permission);
        }
        return denied;
    }

    /** Opens the app's page in the system settings, where the user can grant what was refused for good. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        String actual = actualPermission(permission);
        return actual == null
                || ContextCompat.checkSelfPermission(context, actual) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permission to check or ask for on this Android version, or null when none is needed. */
    private static String actualPermission(String permission) {
        int sdk = Build.VERSION.SDK_INT;
        switch (permission) {
            case Manifest.permission.BLUETOOTH_CONNECT:
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_ADVERTISE:
                return sdk >= Build.VERSION_CODES.S ? permission : null;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return sdk >= Build.VERSION_CODES.R ? null : permission;
            case Manifest.permission.READ_MEDIA_IMAGES:
                return sdk >= Build.VERSION_CODES.TIRAMISU ? permission : Manifest.permission.READ_EXTERNAL_STORAGE;
            default:
                return permission;
        }
    }

    private static String[] toAsk(List<String> denied) {
        List<String> ask = new ArrayList<>();
        for (String permission : denied) {
            String actual = actualPermission(permission);
            if (!ask.contains(actual)) ask.add(actual);
        }
        return ask.toArray(new String[0]);
    }

    private static List<String> asList(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) list.add(permission);
        return list;
    }

    /** Headless fragment that asks once when attached and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String[] asked;
        OnPermissionCallback callback;
        int requestCode;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                // Recreated by the system without a pending request: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
            if (code != requestCode) return;
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    String actual = actualPermission(permission);
                    never |= !activity.shouldShowRequestPermissionRationale(actual);
                }
            }
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
