/*
 * Defines the presenter and view pair for record details; the presenter loads a file's metadata
 * and one channel's waveform data.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import com.mediatek.mt6381eco.mvp.BasePresenter2;
import com.mediatek.mt6381eco.mvp.BaseView;

public interface RecordDetailContract {
    interface Presenter extends BasePresenter2<View> {
        void loadMetaData(String fileName, int sampleRate);
        void loadWaveformData(String fileName, int channel);
    }

    interface View extends BaseView {
    }
}
