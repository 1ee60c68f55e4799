/*
 * Shows the temperatures kept on this device as a list, newest first, or an empty notice when
 * there are none. onCreate reads one LocalTemps object through EasyDao from the app database's
 * JSON store and reverses its list into records. Each TempRequest is then bound to a row showing
 * its temperature with one decimal and its time to the minute. The home button closes the screen.
 */
package com.mediatek.mt6381eco.biz.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.core.MyHelper;
import com.mediatek.mt6381eco.databinding.ActivityTempHistoryRecordBinding;
import com.mediatek.mt6381eco.databinding.FragmentListTempRecordBinding;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.network.model.TempRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The temperatures measured on this device by a guest without an account, newest first. They are
 * kept through EasyDao as {@link LocalTemps}.
 */
public class LocalTempHistoryActivity extends AppCompatActivity {

    /** The locally kept temperatures, oldest first. */
    public static class LocalTemps {
        public ArrayList<TempRequest> list = new ArrayList<>();
    }

    private ActivityTempHistoryRecordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTempHistoryRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.string_temp);
        ArrayList<TempRequest> records = new ArrayList<>();
        // Without a database, records stays empty and the empty notice is shown.
        if (MyHelper.INSTANCE.getAppDatabase() != null) {
            LocalTemps temps = new EasyDao(MyHelper.INSTANCE.getAppDatabase().jsonDao()).find(LocalTemps.class);
            if (temps != null) {
                // Inserting each at index 0 reverses the stored order: stored [a, b, c] becomes
                // [c, b, a], so the newest comes first.
                for (TempRequest temp : temps.list) records.add(0, temp);
            }
        }
        if (records.isEmpty()) {
            mBinding.layoutTempRecord.showEmpty(getString(R.string.no_data));
            // Returning here leaves the list without an adapter, so only the empty notice is
            // visible.
            return;
        }
        // One formatter is shared by every row and formats in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Layout id 0 is never inflated, because getView builds every row from
        // FragmentListTempRecordBinding itself.
        mBinding.listTempview.setAdapter(new ArrayAdapter<TempRequest>(this, 0, records) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is bound again rather than inflated again.
                FragmentListTempRecordBinding item = convertView == null
                        ? FragmentListTempRecordBinding.inflate(getLayoutInflater(), parent, false)
                        : FragmentListTempRecordBinding.bind(convertView);
                TempRequest temp = getItem(position);
                // With a decimal-point locale, 36.74 shows as 36.7°C.
                item.txtTpdata.setText(String.format(Locale.getDefault(), "%.1f°C", temp.temperature));
                // Date reads timestamp as milliseconds since the epoch.
                item.txtTpdate.setText(format.format(new Date(temp.timestamp)));
                return item.getRoot();
            }
        });
        mBinding.layoutTempRecord.showContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
