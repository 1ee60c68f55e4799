/*
 * Shows a paged list of watch measurement records for one user, filtered by device type, page type
 * and a start/end time window taken from the fragment arguments. initView reads those arguments,
 * wires pull-to-refresh, load-more, a current/all-device toggle and a device picker, and then
 * calls getData for the first page. Every path that changes the filter sets page back to 1, clears
 * the adapter and calls getData. Each getData callback replaces or appends rows, advances page and
 * decides whether load-more stays enabled.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchMeasureRecordBinding
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.VmedWMeasureModel
import com.mediatek.mt6381eco.network.ResourceType
import com.mediatek.mt6381eco.ui.device.watch.ecg.MeasureRecordDetailFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import java.text.SimpleDateFormat
import java.util.Date

class WatchMeasureRecordFragment : MBaseFragment<FragmentWatchMeasureRecordBinding, WatchHistoryRecordViewModel>() {

    private var userId: String = ""

    /**
     * Device type of the calling screen, argument index 1; the toggle below copies it into
     * requestDeviceType to narrow the list.
     */
    private var deviceType:String = "vmedw"

    private var pageType:String = ""

    private var requestStartTime: String = ""
    private var requestEndTime: String = ""
    /**
     * DAY shows the rows as returned; any other tab groups them under per-day header items in
     * getData.
     */
    private var currentTabType: MeasureTabType = MeasureTabType.DAY

    /**
     * Device filter actually sent; an empty value shows the all_device label and the "all" picker
     * entry.
     */
    var requestDeviceType: String = ""

    /**
     * Next page to request; getData increments it after each response, so load-more asks for the
     * following page.
     */
    var page = 1

    private var isFromDeviceHome = true
    private var selectDeviceDialogFragment: SinglePickerDialogFragment? = null
    /**
     * Built on first access, which happens in initView after pageType has been read from the
     * arguments, so the adapter gets the passed value.
     */
    public val recordAdapter: WatchHistoryRecordAdapter by lazy {
        WatchHistoryRecordAdapter(pageType).apply {
            setOnItemClickListener { v, position, model ->
                if (model.measurementId == "-1") {
                    // footer placeholder item, not clickable
                } else {
                    RouterActivity.start(this@WatchMeasureRecordFragment.context, MeasureRecordDetailFragment::class.java, model)
                }
            }
        }
    }

    fun setDeviceName(){
        // Labels the toolbar's right view with the current filter; an empty or unknown type falls
        // through to all_device.
        with(viewBinding.toolbar.getRightView()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            compoundDrawablePadding = DisplayUtil.dp2px(5f)
            setText(
                when (requestDeviceType) {
                    "vmedw" -> R.string.vmed_w
                    "vmedr" -> R.string.vmed_r
                    "vmeds" -> R.string.vmed_s
                    "vmed" -> R.string.vmed
                    else -> R.string.all_device
                }
            )
        }
    }

    override fun initView() {
        try {
            // Argument array layout: 0 user id, 1 device type, 2 page type, 3 start time, 4 end
            // time, 7 tab type. If a cast fails, the assignments after it are skipped and the
            // defaults stay.
            val params = arguments?.getSerializable("fragment_args") as Array<Any>
            userId = params[0] as String
            LogUtil.d("zyyy====== uid:$userId")
            deviceType = params[1] as String
            LogUtil.d("zyyy====== deviceType:$deviceType")
            pageType = params[2] as String
            LogUtil.d("zyyy====== pageType:$pageType")
            requestStartTime = params[3] as String
            LogUtil.d("zyyy====== requestStartTime:$requestStartTime")
            requestEndTime = params[4] as String
            LogUtil.d("zyyy====== requestEndTime:$requestEndTime")
            currentTabType = getParam(7) ?: MeasureTabType.DAY
        }catch (e:Exception){
        }
        //区分是不是从设备首页跳转过来的 如果是的话底部显示跨设备查看 否则不显示
        isFromDeviceHome = getParam<Boolean>(5) ?: true
        LogUtil.d("zyyy====== isFromDeviceHome:$isFromDeviceHome")
        requestDeviceType = getParam<String>(6)?:""
        LogUtil.d("zyyy====== requestDeviceType:$requestDeviceType")
        // From the device home the bottom toggle is shown and labelled with the filter it will
        // switch to; otherwise the toggle is hidden and the toolbar picker is used instead.
        if(isFromDeviceHome){
            if(requestDeviceType.isEmpty()){
                viewBinding.tvViewAll.setText(R.string.view_current_device_data)
            }else{
                viewBinding.tvViewAll.setText(R.string.view_all_device_data)
            }
        }else{
            viewBinding.tvViewAll.visibility = View.GONE
            viewBinding.toolbar.setRightVisible(true)
            setDeviceName()
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recordAdapter
        }
        viewBinding.refreshLayout.apply {
            // Refresh restarts at page 1; load-more keeps the page that the previous response
            // advanced to.
            setOnRefreshListener {
                page = 1
                getData()
            }
            setOnLoadMoreListener {
                getData()
            }
        }
        viewBinding.tvViewAll.clickNoRepeat {
            // Flips between all devices (empty type) and this screen's deviceType, then reloads
            // from page 1 with an empty adapter so old rows don't linger.
            if(requestDeviceType.isEmpty()){
                viewBinding.tvViewAll.setText(R.string.view_all_device_data)
                requestDeviceType = deviceType
            }else{
                requestDeviceType = ""
                viewBinding.tvViewAll.setText(R.string.view_current_device_data)
            }
            page = 1
            recordAdapter.refresh(ArrayList())
            getData()
        }

        viewBinding.toolbar.setRightOnClickListener {
            selectDeviceDialog { selectIndex ->
                var selected = false
                // Picker indices match the list order in selectDeviceDialog: 0 vmeds, 1 vmedw, 2
                // vmedr, 3 vmed, 4 all devices (empty type).
                when (selectIndex) {
                    0 -> {
                        if (requestDeviceType != "vmeds") {
                            requestDeviceType = "vmeds"
                            selected = true
                        }
                    }
                    1 -> {
                        if (requestDeviceType != "vmedw") {
                            requestDeviceType = "vmedw"
                            selected = true
                        }
                    }
                    2 -> {
                        if (requestDeviceType != "vmedr") {
                            requestDeviceType = "vmedr"
                            selected = true
                        }
                    }
                    3 -> {
                        if (requestDeviceType != "vmed") {
                            requestDeviceType = "vmed"
                            selected = true
                        }
                    }
                    4 -> {
                        if (requestDeviceType.isNotEmpty()) {
                            requestDeviceType = ""
                            selected = true
                        }
                    }
                }
                // Reloads only when the choice differs from the current filter; picking the same
                // entry does nothing.
                if (selected) {
                    //执行请求
                    page = 1
                    setDeviceName()
                    recordAdapter.refresh(
                        ArrayList()
                    )
                    getData()
                }
            }
        }

        getData()
    }

    /**
     * Requests 30 records per page. A null list is treated as empty.
     */
    fun getData() {
        viewModel.getRecordList(
            userId,
            ResourceType.getRealRequestType(requestDeviceType),
            pageType,
            requestStartTime,
            requestEndTime,
            page,
            30
        ) { lastPage, list ->
            recordAdapter.isLastEnd = false
            val finalList = ArrayList<VmedWMeasureModel>()
            if (currentTabType == MeasureTabType.DAY) {
                finalList.addAll(list?: arrayListOf())
            } else {
                // For grouped tabs each record is keyed by its local yyyy-MM-dd day, taken from
                // timestamp.
                val dateFormat by lazy {
                    SimpleDateFormat("yyyy-MM-dd")
                }
                val dayMap = mutableMapOf<String,MutableList<VmedWMeasureModel>>()
                list?.forEach{
                    val dayStr = dateFormat.format(Date(it.timestamp))
                    if (dayMap.containsKey(dayStr)) {
                        dayMap[dayStr]?.add(it)
                    } else {
                        dayMap[dayStr] = mutableListOf(it)
                    }
                }
                // Days come out newest first. A header item carrying only date is inserted unless
                // a later page continues a day whose header the adapter already holds; for
                // example, a day split across pages 1 and 2 gets a single header.
                dayMap.keys.sortedDescending().forEach {
                    // on the first page the adapter still holds the old data that is about to be replaced
                    val empty = page == 1 || recordAdapter.getData().filter { model ->
                        model.date == it
                    }.isEmpty()
                    if (empty) {
                        val measureModel = VmedWMeasureModel()
                        measureModel.date = it
                        finalList.add(measureModel)
                    }
                    finalList.addAll(dayMap[it]!!)
                }
            }
            // Page 1 replaces the adapter contents, and later pages append.
            if (page == 1) {
                recordAdapter.refresh(finalList)
            } else {
                recordAdapter.add(finalList)
            }
            page++
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            // Load-more stays on only while the server says this is not the last page.
            viewBinding.refreshLayout.setEnableLoadMore(!lastPage)
            // An empty adapter swaps the header for the empty view.
            if (recordAdapter.isEmpty()) {
                viewBinding.clHead.visibility = View.GONE
                viewBinding.emptyView.visibility = View.VISIBLE
            } else {
                viewBinding.emptyView.visibility = View.GONE
                viewBinding.clHead.visibility = View.VISIBLE
                // On the last page a footer item with measurementId "-1" is appended; the click
                // listener skips it, and isLastEnd is reset to false at the start of each
                // callback.
                if (lastPage) {
                    recordAdapter.isLastEnd = true
                    recordAdapter.add(VmedWMeasureModel().apply {
                        measurementId = "-1"
                    })
                }
            }
        }
    }

    /**
     * The dialog is created once, with its initial selection taken from requestDeviceType at that
     * time, and the same instance is shown on later clicks.
     */
    private fun selectDeviceDialog(callback: (Int) -> Unit) {
        if (selectDeviceDialogFragment == null) {
            val list = mutableListOf(
                R.string.vmed_s.string(),
                R.string.vmed_w.string(),
                R.string.vmed_r.string(),
                R.string.vmed.string(),
                R.string.all_device.string()
            )

            // An empty type starts at index 4, the all-devices entry.
            var select = 3
            when(requestDeviceType){
                "" -> select = 4
                "vmeds" -> select = 0
                "vmedw" -> select = 1
                "vmedr" -> select = 2
                "vmed" ->select = 3
            }
            selectDeviceDialogFragment = SinglePickerDialogFragment(
                select, list, callback
            )
        }
        selectDeviceDialogFragment?.show(childFragmentManager, "selectDeviceDialogFragment")
    }
}
