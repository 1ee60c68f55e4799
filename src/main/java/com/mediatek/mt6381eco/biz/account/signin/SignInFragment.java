/*
 * Sign-in screen on the shared account form: it titles the action bar with an up arrow, marks the
 * form as sign-in, hides the provider row, and finishes the host activity on up.
 */
package com.mediatek.mt6381eco.biz.account.signin;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.BaseAccountFragment;

/**
 * Sign-in on the shared account form; the provider row is for registration only.
 */
public class SignInFragment extends BaseAccountFragment {

    @Override
    protected void applyActionBar(ActionBar actionBar) {
        super.applyActionBar(actionBar);
        actionBar.setTitle(R.string.sign_in);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With isRigster false, Continue calls requestAccount rather than createAccount.
        isRigster = false;
        getView().findViewById(R.id.layout_provider).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the whole host activity instead of popping a fragment. The item is still
            // passed on to the super call.
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
