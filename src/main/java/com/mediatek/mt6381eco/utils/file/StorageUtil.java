/*
 * Builds absolute file and directory paths under the app's internal files directory for a given
 * StorageType. getFilePath calls getDirPath, which calls getFile to create the subdirectory on
 * demand and then appends a separator. The root is computed once and cached, and every method is
 * static and synchronized on the class.
 */
package com.mediatek.mt6381eco.utils.file;

import android.text.TextUtils;

import com.mediatek.mt6381eco.MApplication;

import java.io.File;

public class StorageUtil {

    private volatile static String storageRoot = "";
    private static final String storageRootName = "vmed";

    public static synchronized String getStorageRoot() {
        if (TextUtils.isEmpty(storageRoot)) {
            storageRoot = MApplication.getInstance().getFilesDir().getPath() + File.separator;
        }

        return storageRoot;
    }

    public static synchronized String getFilePath(String fileNameWithPath,
                                                  StorageType storageType) {

        return getDirPath(storageType) + fileNameWithPath;
    }

    public static synchronized File getFile(StorageType storageType) {
        String file = getStorageRoot() + storageType.getStoragePath();

        File dir = new File(file);
        boolean isDirExists = dir.exists();
        if (!isDirExists) {
            // If mkdirs fails, a File for the same subpath under the absolute files directory is
            // returned without creating it.
            boolean isDirCreateSuccess = dir.mkdirs();

            if (isDirCreateSuccess) return dir;
            else return new File(MApplication.getInstance().getFilesDir().getAbsolutePath() +
                    File.separator + storageType.getStoragePath());
        }
        return dir;
    }

    public static synchronized String getDirPath(StorageType storageType) {
        // File.getPath drops the trailing slash of "audio/", so the separator is added back before
        // a file name is appended.
        return getFile(storageType).getPath() + File.separator;
    }
}
