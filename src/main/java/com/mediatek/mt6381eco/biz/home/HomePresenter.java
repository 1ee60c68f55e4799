package com.mediatek.mt6381eco.biz.home;

import com.mediatek.mt6381eco.biz.peripheral.DeviceInfo;
import com.mediatek.mt6381eco.biz.peripheral.IBlePeripheral;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.ProfileDao;
import com.mediatek.mt6381eco.db.entries.BondDevice;
import com.mediatek.mt6381eco.db.entries.Profile;
import com.mediatek.mt6381eco.im.IMHelper;
import com.mediatek.mt6381eco.im.IMUserHelper;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthHelper;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.utils.UserCache;
import com.mediatek.mt6381eco.utils.upload.UploadFileHelper;
import com.mediatek.mt6381eco.viewmodel.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Drives the home screen: sign-out, account upgrade or downgrade, calibration deletion and device
 * connection. Results go to the view or to HomeViewModel LiveData.
 */
public class HomePresenter implements HomeContract.Presenter {

    private final HomeContract.View mView;
    private final OAuthHelper mAuthHelper;
    private final ApiService mApiService;
    private final ProfileDao mProfileDao;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final EasyDao mEasyDao;
    private final HomeViewModel mViewModel;
    private IPeripheral mPeripheral;
    /**
     * A reading below this only posts a warning. The connection still counts as successful.
     */
    private static final int MIN_THROUGHPUT = 4096;

    @Inject
    HomePresenter(EasyDao easyDao, HomeContract.View view, OAuthHelper authHelper,
                  AppDatabase appDatabase, ApiService apiService, HomeViewModel homeViewModel) {
        mEasyDao = easyDao;
        mView = view;
        mAuthHelper = authHelper;
        mProfileDao = appDatabase.profileDao();
        mApiService = apiService;
        mViewModel = homeViewModel;

        //init IM
        IMHelper.login(mAuthHelper.getEasemobModel(), mProfileDao.findProfile());
        // The IM login above reads the profile synchronously, on whatever thread constructs the
        // presenter.
        IMUserHelper.bind(apiService);
        UploadFileHelper.bind(apiService);
    }

    @Override
    public void destroy() {
        // clear disposes pending requests, so their loading, success or error updates are never
        // posted.
        mDisposables.clear();
    }

    @Override
    public void disconnect() {
        // Throws NullPointerException if attach has not been called.
        mPeripheral.disconnect();
    }

    @Override
    public void attach(IPeripheral peripheral) {
        this.mPeripheral = peripheral;
    }

    @Override
    public Completable requestSignOut() {
        // No subscribeOn, so logout and the database calls run on the subscribing thread. A thrown
        // exception ends in onError, and then navToStartup is not called.
        return Completable.create(emitter -> {
            mAuthHelper.logout();
            Profile profile = mProfileDao.findProfile();
            if (profile!=null){
                // The id is compared as text, so this works for whatever numeric type getProfileId
                // returns.
                if ((profile.getProfileId()+"").equals("88888")){
                    UserCache.clear();
                }
                mProfileDao.deleteProfile(profile);
            }
            emitter.onComplete();
        }).doOnComplete(mView::navToStartup);
    }


    @Override
    public void downgrade() {
        // No observeOn here, so stopLoading and showError run on whichever thread the completable
        // finishes on.
        mView.startLoading();
        mDisposables.add(mAuthHelper.downgrade()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        mView::stopLoading,
                        e -> {
                            mView.stopLoading();
                            mView.showError(e);
                        }
                ));
    }

    @Override
    public void upgrade() {
        mView.startLoading();
        mDisposables.add(mAuthHelper.upgrade()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        mView::stopLoading,
                        e -> {
                            mView.stopLoading();
                            mView.showError(e);
                        }
                ));
    }

    @Override
    public void deleteCalibration() {
        Profile profile = mProfileDao.findProfile();
        // With no stored profile, nothing is requested and no status is posted.
        if (profile == null) {
            return;
        }
        //删除标定，同时更新标定信息
        Completable updateAfterDeleteCompletable
                = mApiService.getProfiles()
                .doOnSuccess(model->{
                    ProfileRes data = model.data;
                    if(data!=null) {
                        mProfileDao.insertProfile(MappingUtils.toDbEntry(data));
                    }
                })
                .toCompletable();
        mDisposables.add(mApiService.deleteCalibration(profile.getProfileId())
                .concatWith(updateAfterDeleteCompletable)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mViewModel.deleteCalibrationResource.postValue(Resource.loading(null)))
                .subscribe(()->mViewModel.deleteCalibrationResource.postValue(Resource.success(null)),
                        e->mViewModel.deleteCalibrationResource.postValue(Resource.error(e,null))));
    }


    @Override
    public void requestConnect(String macAddress) {
        // Loading is posted before connecting, from the caller's thread.
        mViewModel.connection.postValue(Resource.loading(null));
        mDisposables.add(mPeripheral.connect()
                .doOnComplete(() -> {
                    // The bond is saved only after connect completes. The cast fails the chain
                    // with an error if the peripheral is not an IBlePeripheral.
                    BondDevice device = new BondDevice();
                    device.macAddress = macAddress;
                    device.name = ((IBlePeripheral) mPeripheral).getName();
                    mEasyDao.save(device);
                })
                .concatWith(checkMobileSpeed())
                .subscribe(() -> mViewModel.connection.postValue(Resource.success(null)),
                        e -> mViewModel.connection.postValue(Resource.error(e, null)))
        );
    }

    private Completable checkMobileSpeed() {
            // defer delays readDeviceInfo until subscription, after connect has completed.
            // Example: a throughput of 3000 posts 3000 as a warning, while 4096 posts nothing.
            return Completable.defer(() -> requestSysInfo()
                    .doOnSuccess(info -> {
                        Timber.i("throughput (min:%d): %d ", MIN_THROUGHPUT, info.getThroughput());
                        int throughput = info.getThroughput();
                        if (throughput < MIN_THROUGHPUT) {
                            mViewModel.throughputWarning.postValue(throughput);
                        }
                    })
                    .toCompletable()
            );
    }

    private Single<DeviceInfo> requestSysInfo(){
        return mPeripheral.readDeviceInfo();
    }

}
