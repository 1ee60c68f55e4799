/*
 * Hosts the connect screen by loading a container layout and placing one ConnectFragment in it
 * under a fixed tag.
 */
package com.mediatek.mt6381eco.biz.connect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

/**
 * Class for connect device
 */
public class ConnectActivity extends AppCompatActivity {
    private static final String TAG_FRAGMENT = "CONNECT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        // On recreation the fragment manager restores the tagged fragment itself, so a new one is
        // added only on first launch; otherwise a fresh fragment would replace the restored one
        // and lose its state.
        if (getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT) == null) {
            ConnectFragment fragment = new ConnectFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, TAG_FRAGMENT)
                    .commit();
        }
    }
}
