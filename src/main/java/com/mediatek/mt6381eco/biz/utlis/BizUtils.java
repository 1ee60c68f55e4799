package com.mediatek.mt6381eco.biz.utlis;

import com.mediatek.mt6381eco.utils.file.StorageType;
import com.mediatek.mt6381eco.utils.file.StorageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * File helpers for the ECG raw-data records: copying streams into files and unpacking gzip.
 */
public final class BizUtils {

    private BizUtils() {
    }

    /**
     * Copies in to out, then closes both (closing a GZIPOutputStream writes its trailer).
     */
    public static void saveFile(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }

    /** Saves a downloaded gzip stream to a new .gz file in the ECG cache folder. */
    public static File saveZipFile(InputStream in) throws IOException {
        File file = new File(StorageUtil.getFilePath("ecg_raw_" + System.nanoTime() + ".gz",
                StorageType.TYPE_ECG_CACHE));
        saveFile(in, new FileOutputStream(file));
        return file;
    }

    /** Unpacks gzFile beside it, into the same name without ".gz" (or with ".out" added). */
    public static File gunzipFile(File gzFile) throws IOException {
        String path = gzFile.getPath();
        File out = new File(path.endsWith(".gz") ? path.substring(0, path.length() - 3) : path + ".out");
        FileInputStream fileIn = new FileInputStream(gzFile);
        GZIPInputStream gzIn;
        try {
            gzIn = new GZIPInputStream(fileIn);
        } catch (IOException e) {
            fileIn.close();
            throw e;
        }
        saveFile(gzIn, new FileOutputStream(out));
        return out;
    }
}
