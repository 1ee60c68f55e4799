package com.mediatek.mt6381eco.biz.connect;

import androidx.lifecycle.MutableLiveData;

import com.mediatek.blenativewrapper.DiscoverPeripheral;
import com.mediatek.mt6381eco.dagger.FragmentScoped;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The sensors found by the running scan, and how the connection to the chosen one went.
 */
@FragmentScoped
public class ConnectViewModel {

    public final MutableLiveData<List<DiscoverPeripheral>> scanList = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<Resource> connection = new MutableLiveData<>();

    @Inject
    public ConnectViewModel() {
    }
}
