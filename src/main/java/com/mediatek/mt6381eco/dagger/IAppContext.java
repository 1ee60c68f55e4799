package com.mediatek.mt6381eco.dagger;

import java.io.File;

/**
 * App-wide folders: where measurement data is kept and where downloads go.
 */
public interface IAppContext {
    File getDataDir();

    File getDownloadDir();
}
