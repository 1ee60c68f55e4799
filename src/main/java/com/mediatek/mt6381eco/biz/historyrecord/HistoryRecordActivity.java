/*
 * Lists one user's measurement records 20 at a time, with a header row wherever the day changes.
 * onCreate builds a LoadMoreAdapter whose footer calls loadNextPage. withDayHeaders turns each
 * page from the presenter into rows, which are appended, and a page shorter than PAGE_SIZE marks
 * the end of the list. A failed first page offers a retry on the state layout, and a failed later
 * page offers one on the footer. Tapping a record fetches its detail and opens
 * RecordDetailFragment in a ContainerActivity with the record's id and time.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailFragment;
import com.mediatek.mt6381eco.databinding.ActivityHistoryRecordBinding;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The sensor's measurement records, newest first under a header per day, loaded a page at a time
 * as the list is scrolled. A tapped record opens its detail.
 */
public class HistoryRecordActivity extends DaggerAppCompatActivity implements HistoryRecordContract.View {

    /**
     * A page shorter than this is taken to be the last one.
     */
    static final int PAGE_SIZE = 20;

    @Inject
    HistoryRecordContract.Presenter mPresenter;

    private ActivityHistoryRecordBinding mBinding;
    private LoadMoreAdapter mAdapter;
    private String mUserId;
    /**
     * This is the number of the last page loaded. It is 0 before the first load, so the first
     * request asks for page 1.
     */
    private int mPage;
    private final DateFormat mDayFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
    /**
     * Rows show only the time of day, because the header above them gives the date.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHistoryRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.history_records);
        // A missing userId extra becomes the empty id, which asks for the signed-in user's
        // records.
        mUserId = getIntent().getStringExtra("userId");
        if (mUserId == null) {
            mUserId = "";
        }
        mAdapter = new LoadMoreAdapter(R.layout.list_item_history_record,
                (itemView, row) -> ((TextView) itemView).setText(mTimeFormat.format(((HistoryRecordViewItem) row).timestamp)),
                row -> openRecord((HistoryRecordViewItem) row), this::loadNextPage);
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listView.setAdapter(mAdapter);
        mBinding.stateLayout.showLoading(getString(R.string.loading));
        // The first page loads right away; the adapter's footer asks for each later page.
        loadNextPage();
    }

    private void loadNextPage() {
        // mPage advances only on success, so a failed page is asked for again with the same
        // number.
        int page = mPage + 1;
        mDisposables.add(mPresenter.requestLoadRecords(page, PAGE_SIZE, mUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    mPage = page;
                    // Only an empty first page counts as no data; an empty later page is added and
                    // marks the end.
                    if (page == 1 && items.length == 0) {
                        mBinding.stateLayout.showEmpty(getString(R.string.no_data));
                        return;
                    }
                    mBinding.stateLayout.showContent();
                    // For example, 20 items keep the load-more footer, while 7 items show the end
                    // footer.
                    mAdapter.addPage(withDayHeaders(items), items.length < PAGE_SIZE);
                }, e -> {
                    if (page == 1) {
                        // Retrying shows the loader again and asks for the same page.
                        mBinding.stateLayout.showError(String.valueOf(e.getMessage()), v -> {
                            mBinding.stateLayout.showLoading(getString(R.string.loading));
                            loadNextPage();
                        });
                    } else {
                        mAdapter.pageFailed();
                    }
                }));
    }

    /** The records of a page, each day's records after a header naming the day. */
    private List<Object> withDayHeaders(HistoryRecordViewItem[] items) {
        List<Object> rows = new ArrayList<>();
        // Starting from the last row already shown keeps a day that spans two pages under one
        // header.
        Object last = mAdapter.lastRow();
        String day = last instanceof HistoryRecordViewItem
                ? mDayFormat.format(((HistoryRecordViewItem) last).timestamp) : null;
        for (HistoryRecordViewItem item : items) {
            String itemDay = mDayFormat.format(item.timestamp);
            // Example: if the rows end with a record from day A, a page of A, A, B adds A, A, a
            // header for B, then B.
            if (!itemDay.equals(day)) {
                rows.add(itemDay);
                day = itemDay;
            }
            rows.add(item);
        }
        return rows;
    }

    /** Fetches the record, then shows its waveform and values. */
    private void openRecord(HistoryRecordViewItem item) {
        // A failed fetch shows a toast and leaves the list as it was.
        mDisposables.add(mPresenter.getRecordDetail(item.measurementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(measurement -> startActivity(
                        ContainerActivity.makeIntent(this, RecordDetailFragment.class)
                                .putExtra(RecordDetailFragment.ARG_MEASUREMENT_ID, measurement.measurementId)
                                .putExtra(RecordDetailFragment.ARG_TIMESTAMP, measurement.timestamp)),
                        e -> ToastUtils.show(Resource.error(e, null))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests stops their callbacks from touching views after the
        // screen is destroyed.
        mDisposables.clear();
        mPresenter.destroy();
    }
}
