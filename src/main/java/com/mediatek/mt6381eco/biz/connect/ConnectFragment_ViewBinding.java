/*
 * Binds views in a ConnectFragment's layout to its fields and routes clicks on three views to its
 * handler methods. The constructor looks up each view under the given root and fails if a required
 * id is missing. It keeps each clicked view so unbind can detach its listener. unbind clears the
 * fragment's view fields and listeners and may run only once.
 */
package com.mediatek.mt6381eco.biz.connect;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class ConnectFragment_ViewBinding implements Unbinder {
  private ConnectFragment target;

  private View viewBtnConnect;

  private View viewTxtRefresh;

  private View viewBtnSkip;

  public ConnectFragment_ViewBinding(final ConnectFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'mBtnConnect' and method 'onBtnConnectClick'");
    target.mBtnConnect = Utils.castView(view, R.id.btn_connect, "field 'mBtnConnect'", Button.class);
    viewBtnConnect = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onBtnConnectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConnectClick();
      }
    });
    target.relLoading = Utils.findRequiredViewAsType(source, R.id.relLoading, "field 'relLoading'", RelativeLayout.class);
    // The refresh view has no field on the fragment; only its click is wired, and the view is kept
    // here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.txt_refresh, "method 'onTxtRefreshClick'");
    viewTxtRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onBtnSkipClick'");
    viewBtnSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets a destroyed view tree be released while the fragment object
    // itself stays alive.
    target.mListView = null;
    target.mBtnConnect = null;
    target.relLoading = null;

    viewBtnConnect.setOnClickListener(null);
    viewBtnConnect = null;
    viewTxtRefresh.setOnClickListener(null);
    viewTxtRefresh = null;
    viewBtnSkip.setOnClickListener(null);
    viewBtnSkip = null;
  }
}
