/*
 * Resolves two storage folders: a data folder under the app's external files "mtklog" area, and a
 * folder under the shared public Downloads directory, both ending in the same package-named
 * subfolder.
 */
package com.mediatek.mt6381eco.dagger;

import android.app.Application;
import android.os.Environment;

import com.mediatek.mt6381eco.MApplication;

import java.io.File;

import javax.inject.Inject;

class AppContext implements IAppContext {
    private final Application mApplication;

    @Inject
    AppContext(Application application) {
        mApplication = application;
    }

    @Override
    public File getDataDir() {
       // If getExternalFilesDir returns null, as it can when shared storage is unavailable, the
       // getAbsolutePath call throws NullPointerException.
       return new File(MApplication.getInstance().getExternalFilesDir("mtklog")
                .getAbsolutePath(),
                "com.mediatek.mt6381eco.bt.prod");

    }

    @Override
    public File getDownloadDir() {
       File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(file, "com.mediatek.mt6381eco.bt.prod");

    }
}
