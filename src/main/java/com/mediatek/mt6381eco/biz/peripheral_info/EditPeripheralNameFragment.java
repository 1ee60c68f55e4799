/*
 * Dialog that edits the sensor name. newInstance stores the current name in the arguments, and the
 * first view creation copies it into the field. Each text change enables Save only for a trimmed
 * length of 1 to 20 and shows an error above 20. Save passes the trimmed name to the parent
 * PeripheralInfoFragment and closes the dialog.
 */
package com.mediatek.mt6381eco.biz.peripheral_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mediatek.mt6381eco.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog of PeripheralInfoFragment for a new sensor name (1 to {@link #MAX_LENGTH} characters, the
 * room a BLE advertisement leaves for it).
 */
public class EditPeripheralNameFragment extends DialogFragment {

    static final String TAG = "edit_peripheral_name";
    static final String ARG_NAME = "name";
    static final int MAX_LENGTH = 20;

    EditText mEdtDeviceName;
    Button mBtnSave;

    private Unbinder mUnbinder;

    /**
     * The name travels in the arguments, so it survives the dialog being recreated.
     */
    static EditPeripheralNameFragment newInstance(String name) {
        EditPeripheralNameFragment fragment = new EditPeripheralNameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_peripheral_name, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        if (getDialog() != null) {
            getDialog().setTitle(R.string.edit_device_name);
        }
        // Only on first creation, so text the user typed and the system restored is not
        // overwritten.
        if (savedInstanceState == null && getArguments() != null) {
            mEdtDeviceName.setText(getArguments().getString(ARG_NAME));
        }
        // Sets the Save button and the error state for the starting text before any edit happens.
        onEdtDeviceNameTextChange(mEdtDeviceName.getText());
    }

    void onEdtDeviceNameTextChange(CharSequence text) {
        // Example: "  ab  " counts as 2 and enables Save. Blank text counts as 0 and disables Save
        // without an error. 21 characters disable Save and show the length tip.
        int length = text.toString().trim().length();
        mBtnSave.setEnabled(length > 0 && length <= MAX_LENGTH);
        mEdtDeviceName.setError(length > MAX_LENGTH ? getString(R.string.device_name_length_tip) : null);
    }

    void onBtnSaveClick() {
        // The dialog is shown with the parent's child fragment manager; from any other host it
        // only closes.
        if (getParentFragment() instanceof PeripheralInfoFragment) {
            ((PeripheralInfoFragment) getParentFragment()).rename(mEdtDeviceName.getText().toString().trim());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
