/*
 * Renders a view tree off-screen at a fixed 480 px width, with the height capped at 800. It lays
 * the tree out, draws it on white and saves it as a PNG. It also walks the tree depth-first for
 * the text of every visible TextView, which the tests assert on. The Activity and Dialog overloads
 * capture the window's decor view, so dialog buttons and title bars are included.
 */
package com.mediatek.mt6381eco;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test helper: what a person sees — a PNG of a window and its visible text. */
public final class Screens {
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    private Screens() {
    }

    public static List<String> capture(Activity activity, String name) {
        return capture(activity.getWindow().getDecorView(), name);
    }

    public static List<String> capture(Dialog dialog, String name) {
        return capture(dialog.getWindow().getDecorView(), name);
    }

    /** Lays the window out at 480x800, writes target/screens/NAME.png and returns its texts. */
    public static List<String> capture(View root, String name) {
        // AT_MOST lets a short dialog take only its own content height instead of the full 800.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
        // The height is at least 1 because createBitmap rejects a zero height.
        root.layout(0, 0, WIDTH, Math.max(1, root.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, Math.max(1, root.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The vmed.screens system property overrides the folder, which is relative to the working
        // directory. If the folder cannot be made, opening the file fails, and the IOException
        // becomes an IllegalStateException.
        File dir = new File(System.getProperty("vmed.screens", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + name + ": " + texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // INVISIBLE or GONE excludes the view and its whole subtree. Only each view's own flag is
        // checked, not clipping or overlap.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews, so their labels and contents are collected too.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
