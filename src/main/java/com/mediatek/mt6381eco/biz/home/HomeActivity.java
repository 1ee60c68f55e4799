/*
 * Hosts the home screen. onCreate wires the view-model observers and starts binding
 * PeripheralService. The binding arrives later in onServiceConnected, which hands the sensor
 * interface to the presenter; when the sensor is not connected but an address is cached, it asks
 * the service to take that address and then connect. Tile clicks and menu items either open
 * another screen or call a presenter command. The presenter reports back through navToStartup and
 * showError, and both hop to the UI thread. onDestroy undoes onCreate and onServiceConnected: it
 * cancels pending subscriptions, releases the presenter and unbinds the service.
 */
package com.mediatek.mt6381eco.biz.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.about.AboutActivity;
import com.mediatek.mt6381eco.biz.account.createAccount.CreateAccountFragment;
import com.mediatek.mt6381eco.biz.connect.ConnectActivity;
import com.mediatek.mt6381eco.biz.flavor.IFlavorUtils;
import com.mediatek.mt6381eco.biz.history.HistoryFeatureListActivity;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordActivity;
import com.mediatek.mt6381eco.biz.measure.ready.MeasureReadyActivity;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral.PeripheralService;
import com.mediatek.mt6381eco.biz.profile.ProfileActivity;
import com.mediatek.mt6381eco.biz.screening.ScreeningActivity;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.friends.FriendshipActivity;
import com.mediatek.mt6381eco.ui.friends.conversation.ConversationListFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.ui.setting.SettingActivity;
import com.mediatek.mt6381eco.ui.sprot.SportFragment;
import com.mediatek.mt6381eco.utils.Cache;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;


import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The legacy home: nine tiles that open the app's screens, and a menu for the sensor, the account
 * and sign-out. The Vmed-S sensor service is bound while the screen lives; a bonded sensor is
 * connected again and its throughput checked.
 */
public class HomeActivity extends DaggerAppCompatActivity implements HomeContract.View, ServiceConnection {
    @Inject
    IFlavorUtils mFlavorUtils;
    @Inject
    HomeContract.Presenter mPresenter;
    @Inject
    HomeViewModel mViewModel;
    @Inject
    AppViewModel mAppViewModel;

    /**
     * Binder of PeripheralService seen as the sensor; null until the binding arrives and again
     * after the service disconnects.
     */
    private IPeripheral mPeripheral;
    private Unbinder mUnbinder;
    /**
     * Holds the reconnect and sign-out subscriptions so onDestroy can cancel any that are still
     * pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mUnbinder = ButterKnife.bind(this);
        // Only SUCCESS and ERROR show a toast; any other status is ignored.
        mViewModel.connection.observe(this, this::onConnectionChanged);
        // The throughput is turned into text before it fills the format string.
        mViewModel.throughputWarning.observe(this, throughput ->
                ToastUtils.show(this, getString(R.string.throughput_warning_formatter, String.valueOf(throughput))));
        // Only a failed calibration deletion is shown; a success stays silent here.
        mViewModel.deleteCalibrationResource.observe(this, resource -> {
            if (resource.status == Status.ERROR) ToastUtils.show(resource);
        });
        // The binding is asynchronous, so the sensor is usable only after onServiceConnected runs;
        // BIND_AUTO_CREATE creates the service if it is not running yet.
        bindService(new Intent(this, PeripheralService.class), this, Context.BIND_AUTO_CREATE);
    }

    private void onConnectionChanged(Resource resource) {
        if (resource.status == Status.SUCCESS) {
            ToastUtils.show(this, R.string.connect_success);
        } else if (resource.status == Status.ERROR) {
            ToastUtils.show(this, R.string.connect_failed);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast works only because the service's binder implements IPeripheral; the presenter
        // gets the same object, so both talk to one sensor.
        mPeripheral = (IPeripheral) service;
        mPresenter.attach(mPeripheral);
        String macAddress = Cache.INSTANCE.getVmedSMacAddress();
        // Reconnects only when a sensor address is cached and the link is not already up.
        // TextUtils.isEmpty treats a null address like an empty one, so with no bonded sensor
        // nothing is tried.
        if (mPeripheral.getConnectionState() != IPeripheral.STATE_CONNECTED && !TextUtils.isEmpty(macAddress)) {
            reconnect(macAddress);
        }
    }

    /** Hands the bonded sensor to the service, then connects it once the service has taken it. */
    private void reconnect(String macAddress) {
        // The connect request waits for the callback of PeripheralService.start. Its subscription
        // sits in mDisposables, so destroying the screen before the service answers drops the
        // request.
        mDisposables.add(PeripheralService.start(this, new DiscoverPeripheral(macAddress, null, 0),
                () -> mPresenter.requestConnect(macAddress)));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the reference makes the power menu item do nothing until the service is bound
        // again.
        mPeripheral = null;
    }

    /**
     * Dispatches on the clicked tile's id, and an id that matches no branch is ignored. The
     * consulting and exercise tiles open a fragment through RouterActivity instead of an activity
     * of their own.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.measure) {
            startActivity(new Intent(this, MeasureReadyActivity.class));
        } else if (id == R.id.health_journal) {
            startActivity(new Intent(this, HistoryFeatureListActivity.class));
        } else if (id == R.id.temperature) {
            startActivity(new Intent(this, TemperatureActivity.class));
        } else if (id == R.id.screening) {
            startActivity(new Intent(this, ScreeningActivity.class));
        } else if (id == R.id.consulting) {
            RouterActivity.start(this, ConversationListFragment.class);
        } else if (id == R.id.tvFriendShip) {
            startActivity(new Intent(this, FriendshipActivity.class));
        } else if (id == R.id.health_report) {
            startActivity(new Intent(this, HistoryRecordActivity.class));
        } else if (id == R.id.exercise) {
            RouterActivity.start(this, SportFragment.class);
        } else if (id == R.id.daily_diet) {
            startActivity(new Intent(this, MeasureResultActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item ends by returning true below; only unknown ids fall through to the
        // superclass.
        if (id == R.id.action_bluetooth) {
            startActivity(new Intent(this, ConnectActivity.class));
        } else if (id == R.id.action_power) {
            // Skipped while no sensor service is bound, since there is nothing to disconnect.
            if (mPeripheral != null) mPresenter.disconnect();
        } else if (id == R.id.action_profile) {
            startActivity(new Intent(this, ProfileActivity.class).putExtra("isEdit", true));
        } else if (id == R.id.action_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.action_upgrade) {
            mPresenter.upgrade();
        } else if (id == R.id.action_downgrade) {
            mPresenter.downgrade();
        } else if (id == R.id.action_create_account) {
            startActivity(ContainerActivity.makeIntent(this, CreateAccountFragment.class));
        } else if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.action_sign_out) {
            // The sign-out runs on the io scheduler and reports on the main thread. Completion
            // does nothing here, and a failure is shown through showError.
            mDisposables.add(mPresenter.requestSignOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> { }, this::showError));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void navToStartup() {
        // runOnUiThread lets the presenter call this from any thread.
        runOnUiThread(() -> {
            // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to this or any
            // earlier screen.
            startActivity(new Intent(this, StartupActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }

    @Override
    public void showError(Throwable error) {
        // The error is wrapped as an error Resource with no data, so ToastUtils shows it the same
        // way as other failed resources.
        runOnUiThread(() -> ToastUtils.show(Resource.error(error, null)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first cancels a pending reconnect callback or sign-out before the presenter
        // they call is destroyed.
        mDisposables.clear();
        mPresenter.destroy();
        // Matches the bindService in onCreate.
        unbindService(this);
        mUnbinder.unbind();
    }
}
