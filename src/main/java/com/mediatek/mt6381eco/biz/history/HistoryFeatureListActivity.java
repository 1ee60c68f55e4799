/*
 * Menu screen that lists the history features. It reads an optional user id from the launching
 * intent, and each click first checks a guest flag stored in shared preferences; guests are
 * blocked with a toast for every entry except temperature. Allowed clicks open a history activity,
 * passing the user id when there is one, or go through RouterActivity to a watch fragment with
 * that id.
 */
package com.mediatek.mt6381eco.biz.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordActivity;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchBPHistoryFragment;
import com.mediatek.mt6381eco.ui.device.watch.measureHistory.WatchTempHistoryFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.utils.ToastUtils;

public class HistoryFeatureListActivity extends AppCompatActivity {

    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_feature_list);
        ButterKnife.bind(this);

        // A missing extra becomes an empty string, so later checks only have to test for
        // emptiness.
        userId = getIntent().getStringExtra("userId");
        if (userId == null) {
            userId = "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, consuming it even when it is not the home button.
        return true;
    }

    private void jumpAct(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // The extra is left out when userId is empty, so the target sees no userId rather than an
        // empty one.
        if (!TextUtils.isEmpty(userId))
            intent.putExtra("userId", userId);
        startActivity(intent);
    }

    private boolean checkJumpNext(boolean isGuest) {
        if (isGuest) {
            ToastUtils.show(R.string.guest_login_tip);
            return false;
        }
        return true;
    }

    @OnClick({R.id.hr_spo2, R.id.hrv, R.id.brv, R.id.bp, R.id.measure_record, R.id.temp})
    public void onViewClicked(View view) {
        // The flag is read on each click, so a change to the stored value takes effect without
        // reopening this screen; it defaults to false when unset.
        boolean isGuest = getSharedPreferences("isGuest",
                MODE_APPEND).getBoolean("flag", false);
        switch (view.getId()) {
            case R.id.hr_spo2:
                if (checkJumpNext(isGuest)) jumpAct(HRSpO2HistoryActivity.class);
                break;
            case R.id.hrv:
                if (checkJumpNext(isGuest)) jumpAct(HRVHistoryActivity.class);
                break;
            case R.id.brv:
                if (checkJumpNext(isGuest)) jumpAct(BRVHistoryActivity.class);
                break;
            case R.id.bp:
                if (checkJumpNext(isGuest)) {
                    RouterActivity.Companion.start(this, WatchBPHistoryFragment.class,
                            userId, "vmeds");
                }
                break;
            case R.id.measure_record:
                if (checkJumpNext(isGuest)) jumpAct(HistoryRecordActivity.class);
                break;

            // Temperature is the only entry open to guests; guests with a user id, and all
            // non-guests, go to the watch fragment even when userId is empty.
            case R.id.temp:
                // a guest without a user id only has locally stored temperatures
                if (isGuest && TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(this, LocalTempHistoryActivity.class));
                } else {
                    RouterActivity.Companion.start(this, WatchTempHistoryFragment.class,
                            userId, "vmeds");
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
