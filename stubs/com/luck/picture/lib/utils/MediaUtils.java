// Stand-in for PictureSelector's MediaUtils (com.luck.picture.lib): a readable file path for a picked URI.
package com.luck.picture.lib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * A file URI's path; for a content URI the media store's file when it is readable, otherwise a
     * copy in the app's cache folder. Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String data = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (data != null && new File(data).canRead()) return data;
        return copyToCache(context, uri);
    }

    /** A column of the URI's row, or null when the provider has no such column or row. */
    public static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            int index = cursor.getColumnIndex(column);
            return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) name = String.valueOf(System.currentTimeMillis());
        File dir = new File(context.getCacheDir(), "picture_selector");
        File file = new File(dir, System.nanoTime() + "_" + name.replace('/', '_'));
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }
}
