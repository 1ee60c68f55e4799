// Stand-in for PictureSelector's selection model (com.luck.picture.lib): the options of one pick and
// forResult, which opens Android's document picker for the caller's onActivityResult. Options that
// style the library's own gallery (engine, preview, camera tile, span count, button text) have no
// counterpart in the system picker and are only kept.
package com.luck.picture.lib.model;

import android.content.Intent;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectionModel {
    private final PictureSelector selector;
    final MediaType mediaType;
    SelectionMode selectionMode = SelectionMode.MULTIPLE;
    int maxSelectNum = 9;
    boolean gif = true;
    long filterVideoMaxSecond;
    ImageEngine imageEngine;
    boolean previewImage;
    boolean previewAudio;
    boolean displayCamera;
    int imageSpanCount;
    String completeText;

    PictureSelectionModel(PictureSelector selector, MediaType mediaType) {
        this.selector = selector;
        this.mediaType = mediaType;
    }

    public PictureSelectionModel setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** With false, GIF images are left out of the results. */
    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    /** Videos longer than this many seconds are left out of the results (0: no limit). */
    public PictureSelectionModel setFilterVideoMaxSecond(long seconds) {
        this.filterVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isPreviewAudio(boolean previewAudio) {
        this.previewAudio = previewAudio;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel setCompleteText(String completeText) {
        this.completeText = completeText;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mediaType.getMimeType())
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == SelectionMode.MULTIPLE && maxSelectNum > 1);
        selector.startForResult(this, intent, requestCode);
    }
}
