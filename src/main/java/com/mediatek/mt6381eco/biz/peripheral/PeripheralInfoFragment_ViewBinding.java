/*
 * Connects a PeripheralInfoFragment to its inflated layout and later detaches it. The constructor
 * finds each view by id and fails if a required one is missing. It fills three text fields and
 * sends clicks on the disconnect button to onBtnDisconnect. unbind clears the target, the text
 * fields and the click listener, and it may run only once.
 */
package com.mediatek.mt6381eco.biz.peripheral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mediatek.mt6381eco.R;

public class PeripheralInfoFragment_ViewBinding implements Unbinder {
    private PeripheralInfoFragment target;

    private View btnDisconnect;

    public PeripheralInfoFragment_ViewBinding(final PeripheralInfoFragment target, View source) {
        this.target = target;

        target.mTxtPower = Utils.findRequiredViewAsType(source, R.id.txt_power, "field 'mTxtPower'", TextView.class);
        target.mTxtSynced = Utils.findRequiredViewAsType(source, R.id.txt_synced, "field 'mTxtSynced'", TextView.class);
        target.mTxtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'mTxtVersion'", TextView.class);
        btnDisconnect = Utils.findRequiredView(source, R.id.btn_disconnect, "method 'onBtnDisconnect'");
        // The debouncing listener ignores clicks that arrive right after an earlier one, so a
        // quick double tap calls onBtnDisconnect once.
        btnDisconnect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnDisconnect();
            }
        });
    }

    @Override
    public void unbind() {
        PeripheralInfoFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTxtPower = null;
        target.mTxtSynced = null;
        target.mTxtVersion = null;
        // Removing the listener frees the anonymous class's reference to the fragment.
        btnDisconnect.setOnClickListener(null);
        btnDisconnect = null;
    }
}
