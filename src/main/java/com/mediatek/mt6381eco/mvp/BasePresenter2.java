/*
 * Presenter contract typed on a BaseView that declares only destroy and has no setView.
 */
package com.mediatek.mt6381eco.mvp;

public interface BasePresenter2 <T extends BaseView> {
  void destroy();
}
