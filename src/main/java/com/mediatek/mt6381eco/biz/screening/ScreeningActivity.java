/*
 * Hosts screening as two pages in a ViewPager: page 0 is the history list, and page 1 is a
 * fragment inflated straight from the education layout. The bottom navigation and the pager keep
 * each other in step. Choosing an item moves the pager, and swiping checks the menu item at the
 * same position. The Up button closes the activity.
 */
package com.mediatek.mt6381eco.biz.screening;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.screening.history.HistoryFragment;
import com.mediatek.mt6381eco.databinding.ActivityScreeningBinding;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Screening: two pages switched by the bottom navigation, the screening history and the
 * screening education. Its injector is the one that can inject the history page.
 */
public class ScreeningActivity extends DaggerAppCompatActivity implements ScreeningContract.View {

    private ActivityScreeningBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScreeningBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Up is enabled only when the theme provides an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.screening);
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets a new education page.
                return position == 0 ? new HistoryFragment() : new Fragment(R.layout.fragment_screening_education);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The menu is inflated only when the layout has not already supplied one, so items are
        // never added twice.
        if (mBinding.navigation.getMenu().size() == 0) {
            mBinding.navigation.inflateMenu(R.menu.navigation_screening);
        }
        mBinding.navigation.setOnNavigationItemSelectedListener(item -> {
            // The dashboard item opens the history page; every other item opens the education
            // page.
            mBinding.viewPager.setCurrentItem(item.getItemId() == R.id.navigation_dashboard ? 0 : 1);
            return true;
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This assumes the menu items are in page order, so item 0 is history and item 1
                // is education.
                mBinding.navigation.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity instead of going to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
