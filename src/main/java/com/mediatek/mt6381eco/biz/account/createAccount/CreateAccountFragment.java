/*
 * Turns the shared account form into a registration screen. It sets the action bar title and up
 * button, shows the provider spinner, hides the found/reset links and relabels the continue
 * button. It then loads registration info and fills the spinner with manager nicknames, so that
 * choosing an entry stores that manager's id in the inherited selectedManagerId. The pending
 * request is held in a CompositeDisposable that onDestroyView clears.
 */
package com.mediatek.mt6381eco.biz.account.createAccount;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.BaseAccountFragment;
import com.mediatek.mt6381eco.network.model.ManagerModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountFragment extends BaseAccountFragment {

  /**
   * Kept index-aligned with list, so a spinner position selects the manager at the same index.
   */
  private List<ManagerModel> managerModelList;
  private List<String> list = new ArrayList<>();
  private Spinner spinnertext;
  private TextView textview;
  private ArrayAdapter<String> adapter;
  /**
   * Holds the registration-info subscription so onDestroyView can cancel it.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void applyActionBar(ActionBar actionBar) {
    super.applyActionBar(actionBar);
    actionBar.setTitle(R.string.create_an_account);
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Without this, the fragment would not receive the home (up) item in onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    isRigster = true;
    // These views are looked up through the activity, not the fragment's own view, so they must
    // already be attached to the activity's hierarchy.
    getActivity().findViewById(R.id.layout_provider).setVisibility(View.VISIBLE);
    spinnertext = getActivity().findViewById(R.id.edt_provider);
    getActivity().findViewById(R.id.layout_pd_found_and_reset).setVisibility(View.GONE);
    mBtnContinue.setText(R.string.get_started);

    // The request runs on the io scheduler, so list is filled off the main thread. Errors are
    // ignored, which leaves the spinner empty and selectedManagerId unset.
    mDisposables.add(getRegisterInfo().doOnSubscribe(disposable -> {
    }).subscribeOn(Schedulers.io())
            .subscribe(registerInfo -> {
                      // Example: managers [A, B] give list [A.nickName, B.nickName], and picking
                      // position 1 stores B.managerId.
                      managerModelList = registerInfo.managers;
                      // Clearing first keeps nicknames from a previous load from piling up ahead
                      // of the new ones.
                      list.clear();
                      for (ManagerModel managerModel : registerInfo.managers) {
                        list.add(managerModel.nickName);
                      }
                      // The subscriber runs on an io thread, so the adapter and spinner listeners
                      // are set on the UI thread, as Android view updates require.
                      getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                          adapter = new ArrayAdapter<>(getActivity(),
                                  android.R.layout.simple_spinner_item,
                                  list);
                          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                          spinnertext.setAdapter(adapter);
                          spinnertext.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                              parent.setVisibility(View.VISIBLE);
                              // Spinner also reports its initial selection after the adapter is
                              // set, so with a non-empty list the first manager's id is stored
                              // without a tap.
                              selectedManagerId = managerModelList.get(position).managerId;
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                              parent.setVisibility(View.VISIBLE);
                            }
                          });

                          spinnertext.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                              view.setVisibility(View.VISIBLE);
                              // Returning false leaves the touch unconsumed, so the spinner still
                              // opens its dropdown.
                              return false;
                            }
                          });

                          spinnertext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean b) {
                              view.setVisibility(View.VISIBLE);
                            }
                          });
                        }
                      });
                    }
                    , throwable -> {
                    }));
  }

  @Override
  public void onDestroyView() {
    // Clearing before super cancels a request still in flight, so its callback does not touch
    // views being torn down; clear, unlike dispose, leaves the container usable if the view is
    // recreated.
    mDisposables.clear();
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up finishes the whole activity instead of popping a fragment, then still passes the item
      // to the superclass.
      getActivity().finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
