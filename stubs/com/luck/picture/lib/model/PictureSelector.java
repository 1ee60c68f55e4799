// Stand-in for PictureSelector (com.luck.picture.lib; the served version has another API): picks
// images or videos through Android's document picker and turns the picker's answer into
// LocalMedia (readable file, size, duration, width, height). The options of the last pick
// (maximum count, GIFs, longest video) are applied to its results.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real library, whose obtainSelectResults reads the list that its own gallery puts in
 * the result Intent's extras, this stub rebuilds LocalMedia from the URIs the system picker
 * returns. It keeps the context of the latest create call and the options of the latest forResult
 * in static fields shared by every instance.
 */
public final class PictureSelector {
    private static Context appContext;
    private static PictureSelectionModel lastRequest;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(MediaType mediaType) {
        return new PictureSelectionModel(this, mediaType);
    }

    @SuppressWarnings("deprecation")
    void startForResult(PictureSelectionModel request, Intent intent, int requestCode) {
        lastRequest = request;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked media of a picker answer, in pick order; empty when there is none. */
    public static ArrayList<LocalMedia> obtainSelectResults(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        // This gives an empty list when no create call has run, because appContext is then unset.
        // The real library needs no earlier call to read a result.
        if (data == null || appContext == null) return result;
        PictureSelectionModel request = lastRequest;
        for (Uri uri : pickedUris(data)) {
            if (request != null && result.size() >= request.maxSelectNum) break;
            String mimeType = appContext.getContentResolver().getType(uri);
            if (request != null && !request.gif && "image/gif".equals(mimeType)) continue;
            LocalMedia media = toLocalMedia(uri, mimeType);
            if (media == null) continue;
            if (request != null && request.filterVideoMaxSecond > 0
                    && media.getDuration() > request.filterVideoMaxSecond * 1000) continue;
            result.add(media);
        }
        return result;
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static LocalMedia toLocalMedia(Uri uri, String mimeType) {
        String file = MediaUtils.getPath(appContext, uri);
        if (file == null) return null;
        String sizeColumn = MediaUtils.queryString(appContext, uri, OpenableColumns.SIZE);
        long size = sizeColumn != null ? Long.parseLong(sizeColumn) : new File(file).length();
        long duration = 0;
        int width;
        int height;
        boolean video = mimeType != null ? mimeType.startsWith("video/") : lastRequest != null && lastRequest.mediaType == MediaType.VIDEO;
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file);
                duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                width = 0;
                height = 0;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                    // nothing left to free
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                return null;
            }
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
        return new LocalMedia(uri.toString(), file, size, duration, width, height);
    }

    private static long parse(String value) {
        return value == null ? 0 : Long.parseLong(value.trim());
    }
}
