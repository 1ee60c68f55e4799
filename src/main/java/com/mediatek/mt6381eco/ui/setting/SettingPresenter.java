/*
 * Runs the settings screen's network calls through ApiService: reading the push switch, changing
 * it, and deleting the account. Each request runs on the io scheduler and delivers its result on
 * the Android main thread to a BaseObserver. That observer's success or fail callback then updates
 * the injected view. The presenter holds no other state, and destroy has an empty body.
 */
package com.mediatek.mt6381eco.ui.setting;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.model.PushConfigModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.BaseObserver;
import com.mediatek.mt6381eco.network.model.ResponseModel;
import com.mediatek.mt6381eco.utils.IntExtKt;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.weidget.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingPresenter implements SettingContract.Presenter {
    private final ApiService mApiService;

    final private SettingContract.View mView;

    @Inject
    SettingPresenter(SettingContract.View view, ApiService apiService) {
        this.mApiService = apiService;
        mView = view;
    }


    @Override
    public void destroy() {

    }


    /**
     * 获取推送开关
     */
    public void getConfig() {
        // Failures are ignored here, so the view keeps whatever switch state it had; on success
        // the server's pushSwitchOn value is shown.
        mApiService.getPushConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel<PushConfigModel>>() {
                    @Override
                    public void onSuccess(ResponseModel<PushConfigModel> result) {
                        mView.setPushSwitch(result.data.getPushSwitchOn());
                    }

                    @Override
                    public void onFail(Resource resource) {

                    }
                });

    }

    /**
     * The value sent is the negation of open, and on success the view is set to that same negated
     * value, so the shown switch matches what was sent. For example, open true sends pushSwitchOn
     * false and then shows false.
     */
    public void setChangePushConfig(final boolean open) {
        //控制推送
        HashMap<String, Object> map = new HashMap<>();
        //           putValue参数是推送开关的相反值
        map.put("pushSwitchOn", !open);
        mApiService.setPushConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        mView.setPushSwitch(!open);
                    }

                    @Override
                    public void onFail(Resource resource) {
                        mView.showError(resource.throwable);
                    }
                });
    }

    /**
     * Shows the shared progress dialog before the request and dismisses it in both the success and
     * fail callbacks, so it closes whichever way the request ends.
     */
    public void deleteAccount() {

        ProgressDialog.getInstance().show(IntExtKt.string(R.string.waiting));
        mApiService.deleteCancelAccountObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel result) {
                        ProgressDialog.getInstance().dismiss();
                        mView.deleteAccountSuccess();
                    }

                    @Override
                    public void onFail(Resource resource) {
                        ProgressDialog.getInstance().dismiss();

                        mView.showError(resource.throwable);
                    }
                });
    }


}
