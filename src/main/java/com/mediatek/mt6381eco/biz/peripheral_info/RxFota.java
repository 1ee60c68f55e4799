package com.mediatek.mt6381eco.biz.peripheral_info;

import android.app.Application;

import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Firmware update as streams of percent: the download writes the server's file into a folder,
 * the install writes a downloaded file to the sensor in chunks over its service.
 */
public class RxFota {

    /** The Vmed-S service that takes the firmware. */
    static final UUID FOTA_SERVICE = UUID.fromString("db176eed-14ae-4ce8-8ee2-4cab6c34573c");
    static final int CHUNK = 512;

    private final Application mApplication;

    @Inject
    public RxFota(Application application) {
        mApplication = application;
    }

    /**
     * Saves the body as dir/fileName; the file appears only once complete (it is written into the
     * app's cache first).
     */
    public Observable<Integer> download(ResponseBody body, File dir, String fileName) {
        return Observable.create(emitter -> {
            File part = new File(mApplication.getCacheDir(), fileName + ".part");
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!emitter.isDisposed() && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        emitter.onNext(percent);
                    }
                }
            }
            if (emitter.isDisposed()) {
                part.delete();
                return;
            }
            File target = new File(dir, fileName);
            if (!dir.isDirectory() && !dir.mkdirs() || !copy(part, target)) {
                part.delete();
                emitter.tryOnError(new IOException("cannot write " + target));
                return;
            }
            part.delete();
            emitter.onNext(100);
            emitter.onComplete();
        });
    }

    private static boolean copy(File from, File to) throws IOException {
        if (from.renameTo(to)) return true;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return true;
    }

    /** Writes the file to the sensor chunk by chunk; each chunk waits for the sensor's answer. */
    public Observable<Integer> install(IBlePeripheral peripheral, File file) {
        return Observable.create(emitter -> {
            long total = file.length();
            long done = 0;
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while (!emitter.isDisposed() && (n = in.read(buffer)) != -1) {
                    byte[] chunk = new byte[n];
                    System.arraycopy(buffer, 0, chunk, 0, n);
                    peripheral.writeCharacteristic(FOTA_SERVICE, false, chunk).blockingAwait();
                    done += n;
                    emitter.onNext(total > 0 ? (int) (done * 100 / total) : 100);
                }
            }
            if (!emitter.isDisposed()) emitter.onComplete();
        });
    }
}
