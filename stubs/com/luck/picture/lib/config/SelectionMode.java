// Stand-in for PictureSelector's SelectionMode (com.luck.picture.lib): one item or several.
package com.luck.picture.lib.config;

public enum SelectionMode {
    SINGLE, MULTIPLE
}
