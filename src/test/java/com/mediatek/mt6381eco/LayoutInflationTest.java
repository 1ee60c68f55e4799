package com.mediatek.mt6381eco;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * Every layout that R.layout names inflates by its pinned number, and each viewbinding class in
 * the build finds its views in it (a missing id or a view of the wrong type fails its bind).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

  /**
   * Layouts that no code or binding class names yet, or that other branches write with their
   * classes: checked once present, with a missing view class excused as for WAITING.
   */
  private static final Set<String> ELSEWHERE = new HashSet<>(Arrays.asList(
      "act_main", "actionbar_custom_record_detail", "activity_about", "activity_add_friends",
      "activity_user_detail", "activity_vmed_webview", "activity_web_view", "countdown_data",
      "deit", "dialog_progress", "dl_calendar_select", "dl_picker_blood", "dl_picker_hour_time",
      "dl_picker_weekday", "layout_vmedw_ecg", "list_head_history_record",
      "list_item_history_record", "list_item_load_end", "list_item_load_error",
      "list_item_load_more", "list_item_screening_history", "list_view_item_1",
      "offline_history_record", "password_option"));

  /**
   * Layouts naming a view class that is not in the build yet: only a ClassNotFoundException is
   * excused for them. This set shrinks as the classes land.
   */
  private static final Set<String> WAITING = new HashSet<>(Arrays.asList(
      "activity_chat", "activity_history", "fragment_base_watch_history",
      "fragment_select_fragment", "fragment_show_fragment", "fragment_sport_map",
      "fragment_sport_running_map"));

  @Test
  public void everyLayoutInflatesAndItsBindingFindsItsViews() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    Resources res = context.getResources();
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (Field field : R.layout.class.getFields()) {
      String name = field.getName();
      int id = field.getInt(null);
      // An R number whose layout is absent may belong to another resource (a library's), so the
      // name must match too.
      String found;
      try {
        found = res.getResourceName(id);
      } catch (Resources.NotFoundException e) {
        found = null;
      }
      if (!("com.mediatek.mt6381eco:layout/" + name).equals(found)) {
        if (!ELSEWHERE.contains(name)) {
          failures.add(name + ": no layout under " + Integer.toHexString(id) + " (found " + found + ")");
        }
        continue;
      }
      try {
        FrameLayout parent = new FrameLayout(context);
        inflater.inflate(id, parent, true);
        if (!isMerge(res, id)) {
          bind(name, parent.getChildAt(0));
        }
        checked++;
      } catch (Throwable e) {
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        while (cause.getCause() != null && cause.getCause() != cause) {
          cause = cause.getCause();
        }
        boolean waiting = WAITING.contains(name) || ELSEWHERE.contains(name);
        if (!(waiting && cause instanceof ClassNotFoundException)) {
          failures.add(name + ": " + cause);
        }
      }
    }
    assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    assertTrue("layouts checked: " + checked, checked > 0);
  }

  private static boolean isMerge(Resources res, int id) throws Exception {
    try (XmlResourceParser parser = res.getLayout(id)) {
      int type;
      while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        // skip to the root element
      }
      return "merge".equals(parser.getName());
    }
  }

  /** Calls the layout's viewbinding class, when that class is in the build. */
  private static void bind(String layout, View root) throws Exception {
    StringBuilder cls = new StringBuilder("com.mediatek.mt6381eco.databinding.");
    for (String part : layout.split("_")) {
      cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    Class<?> binding;
    try {
      binding = Class.forName(cls.append("Binding").toString());
    } catch (ClassNotFoundException e) {
      return;
    }
    Method bind = binding.getMethod("bind", View.class);
    Object b = bind.invoke(null, root);
    Object bound = binding.getMethod("getRoot").invoke(b);
    if (bound != root) {
      throw new AssertionError(layout + ": binding root is not the inflated root");
    }
  }
}
