/*
 * Presenter contract that binds a BaseView subtype through setView and declares a destroy hook.
 */
package com.mediatek.mt6381eco.mvp;

public interface BasePresenter<T extends BaseView> {
  void setView(T resultView);
  void destroy();
}
