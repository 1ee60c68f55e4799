/*
 * Holds the device-information fragment in the layout's container with a back arrow in the action
 * bar. The arrow finishes the activity.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

/**
 * Hosts PeripheralInfoFragment; the application injects the fragment.
 */
public class PeripheralInfoActivity extends AppCompatActivity {

    private static final String FRAGMENT_TAG = "peripheral_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setTitle(R.string.device_connection);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After a recreation the restored fragment is found by its tag, so no second copy is
        // added.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PeripheralInfoFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
