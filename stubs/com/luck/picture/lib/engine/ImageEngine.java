// Stand-in for PictureSelector's image engine type (com.luck.picture.lib): how the app loads an image
// into a view; handed to the picker with setImageEngine.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
