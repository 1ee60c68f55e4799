package com.mediatek.mt6381eco.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mediatek.mt6381eco.mvp.BaseView;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.weidget.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. Once the view exists it binds the ButterKnife fields, hands the
 * host's support action bar to applyActionBar, then calls initView. Loading and errors show as
 * the app's progress dialog and a toast.
 */
public class BaseFragment extends Fragment implements BaseView {
    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                applyActionBar(actionBar);
            }
        }
        initView(savedInstanceState);
    }

    /**
     * Called with the host's support action bar, before initView. Hosts without one skip it.
     */
    protected void applyActionBar(ActionBar actionBar) {
    }

    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** True when the fragment has no host activity or the host is finishing. */
    public boolean isFinishing() {
        FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing();
    }

    /** Shows the progress dialog; a first String argument is its message. */
    @Override
    public void startLoading(Object... objects) {
        String message = objects != null && objects.length > 0 && objects[0] instanceof String
                ? (String) objects[0] : null;
        ProgressDialog.getInstance().show(getActivity(), message, false, 0);
    }

    @Override
    public void stopLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showError(Throwable error) {
        if (error != null) {
            ToastUtils.show(getContext(), error.getMessage());
        }
    }
}
