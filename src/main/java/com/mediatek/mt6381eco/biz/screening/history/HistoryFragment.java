/*
 * Lists screening history in pages of PAGE_SIZE. The first page is requested in onViewCreated, and
 * each later page is requested by LoadMoreAdapter's load-more callback, starting at mLoaded. Every
 * page arrives through HistoryViewModel.page and is handled by onPage. onPage shows full-screen
 * loading, empty or error states only while nothing has been loaded yet. After that, a failure is
 * reported to the adapter, and a page shorter than PAGE_SIZE marks the list as finished.
 */
package com.mediatek.mt6381eco.biz.screening.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.historyrecord.LoadMoreAdapter;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.databinding.FragmentScreeningHistoryBinding;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.text.DateFormat;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * The stored screenings, newest first, each with its time and heart-rate risk, loaded a page at a
 * time as the list is scrolled. Injected through ScreeningActivity's injector.
 */
public class HistoryFragment extends Fragment implements HistoryContract.View, Injectable {

    /**
     * Each request asks for this many rows; a shorter page means the history has ended.
     */
    static final int PAGE_SIZE = 20;
    /**
     * Indexed by riskLevel: 0, 1 and 2 get a label, and other values are shown as plain numbers.
     */
    private static final int[] RISK_NAMES = {R.string.hrrisk_category_normal,
            R.string.hrrisk_category_low_risk, R.string.hrrisk_category_high_risk};

    @Inject
    HistoryContract.Presenter mPresenter;
    @Inject
    HistoryViewModel mViewModel;

    private FragmentScreeningHistoryBinding mBinding;
    private LoadMoreAdapter mAdapter;
    /**
     * The number of rows shown so far, which is also the offset of the next page request.
     */
    private int mLoaded;
    private final DateFormat mTimeFormat = DateFormat.getDateTimeInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentScreeningHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset so a recreated view starts again from the first page.
        mLoaded = 0;
        // Row clicks do nothing. Load-more asks the presenter for the next page at the current
        // offset.
        mAdapter = new LoadMoreAdapter(R.layout.list_item_screening_history, this::bindItem, row -> {
        }, () -> mPresenter.loadHistory(mLoaded, PAGE_SIZE));
        mBinding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.listView.setAdapter(mAdapter);
        mBinding.stateLayout.showLoading(getString(R.string.loading));
        mViewModel.page.observe(getViewLifecycleOwner(), this::onPage);
        // Always starts at offset 0, matching the reset of mLoaded above.
        mPresenter.loadHistory(0, PAGE_SIZE);
    }

    private void bindItem(View itemView, Object row) {
        HistoryViewItem item = (HistoryViewItem) row;
        ((TextView) itemView.findViewById(R.id.txt_time)).setText(mTimeFormat.format(item.timestamp));
        // For example, riskLevel 1 with probability 35 shows the low-risk label followed by
        // "(35%)", and riskLevel 7 shows "7 (35%)".
        String risk = item.riskLevel >= 0 && item.riskLevel < RISK_NAMES.length
                ? getString(RISK_NAMES[item.riskLevel]) : String.valueOf(item.riskLevel);
        ((TextView) itemView.findViewById(R.id.txt_risk)).setText(risk + " (" + item.riskProbability + "%)");
    }

    private void onPage(Resource<HistoryViewItem[]> resource) {
        if (resource.status == Status.ERROR) {
            // With no rows yet, the whole screen shows the error, and retry reloads from offset 0.
            if (mLoaded == 0) {
                mBinding.stateLayout.showError(String.valueOf(resource.throwable.getMessage()), v -> {
                    mBinding.stateLayout.showLoading(getString(R.string.loading));
                    mPresenter.loadHistory(0, PAGE_SIZE);
                });
            } else {
                // Once rows are on screen, a failed page is handed to the adapter and the list is
                // kept.
                mAdapter.pageFailed();
            }
            return;
        }
        // Loading states need no handling here, because the first load's spinner is shown in
        // onViewCreated.
        if (resource.status != Status.SUCCESS) return;
        HistoryViewItem[] items = resource.data;
        // An empty first page shows the empty state. An empty later page is still passed on, so it
        // can end the list.
        if (mLoaded == 0 && items.length == 0) {
            mBinding.stateLayout.showEmpty(getString(R.string.no_data));
            return;
        }
        mLoaded += items.length;
        mBinding.stateLayout.showContent();
        // With 45 records, pages of 20, 20 and 5 arrive, and the third ends the list. With exactly
        // 40 records, a fourth request returns 0 rows, and that empty page ends the list.
        mAdapter.addPage(Arrays.asList(items), items.length < PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending page requests before the binding is dropped.
        mPresenter.destroy();
        mBinding = null;
    }
}
