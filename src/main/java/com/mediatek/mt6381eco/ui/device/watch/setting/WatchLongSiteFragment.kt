/*
 * Shows and edits the watch's long-site reminder: an on/off switch, a repeat interval, repeat
 * weekdays, and an am and a pm time window. The settings start as working copies of the Cache
 * values. initView draws them and wires the clicks. Every change, whether from the switch or any
 * picker, goes through setLongSite. It sends the full set to the watch through YCBTClient and to
 * the view model. Cache is written only when the watch reports code 0.
 */
package com.mediatek.mt6381eco.ui.device.watch.setting

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.MBaseFragment
import com.mediatek.mt6381eco.databinding.FragmentWatchLongSiteBinding
import com.mediatek.mt6381eco.device.WatchHelper
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.device.LongSiteParamModel
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.PickerHourMinDialogFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.SinglePickerDialogFragment
import com.mediatek.mt6381eco.ui.device.watch.setting.dialog.WeekdaySelectDialogFragment
import com.mediatek.mt6381eco.utils.Cache
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.utils.strToInt
import com.mediatek.mt6381eco.utils.JsonUtils
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.Tools
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WatchLongSiteFragment : MBaseFragment<FragmentWatchLongSiteBinding, WatchSettingViewModel>() {

	/**
	 * Raw entries without the unit. The picker shows them with the unit added, and
	 * intervalTime.toString() is looked up in this list to preselect a row.
	 */
	private val intervalTimeList: List<String> by lazy { resources.getStringArray(R.array.long_site_interval_time).toList() }
	/**
	 * Indexed by character position in intervalWeek, so it needs an entry for every position that
	 * can hold '1'.
	 */
	private val weekdayList: List<String> by lazy { resources.getStringArray(R.array.weekday).toList() }
	/**
	 * Each dialog stays null until its row is first clicked, then the same instance is reused.
	 */
	private var intervalTimePickerDialogFragment: SinglePickerDialogFragment? = null
	private var weekdaySelectDialogFragment: WeekdaySelectDialogFragment? = null
	private var amStartPickerDialogFragment: PickerHourMinDialogFragment? = null
	private var amEndPickerDialogFragment: PickerHourMinDialogFragment? = null
	private var pmStartPickerDialogFragment: PickerHourMinDialogFragment? = null
	private var pmEndPickerDialogFragment: PickerHourMinDialogFragment? = null

	/**
	 * Pickers overwrite these before sending. A failed or refused send leaves them out of step
	 * with Cache until the fragment is recreated.
	 */
	var intervalTime = Cache.watchLongSiteIntervalTime
	var intervalWeek = Cache.watchLongSiteIntervalWeek
	var amStartHour = Cache.watchLongSiteAmStartHour
	var amStartMin = Cache.watchLongSiteAmStartMin
	var amEndHour = Cache.watchLongSiteAmEndHour
	var amEndMin = Cache.watchLongSiteAmEndMin
	var pmStartHour = Cache.watchLongSitePmStartHour
	var pmStartMin = Cache.watchLongSitePmStartMin
	var pmEndHour = Cache.watchLongSitePmEndHour
	var pmEndMin = Cache.watchLongSitePmEndMin

	override fun initView() {
		val isOpen = Cache.watchLongSiteSwitch
		viewBinding.switchLongSite.isChecked = isOpen
		// The panel is only made visible here. When the switch is off, it keeps its layout
		// visibility.
		if (isOpen) {
			viewBinding.llSettingParent.visibility = View.VISIBLE
		}

		setViewData()
		onViewClick()
	}

	fun setViewData() {
		// No space is added here, so 30 shows as "30mins", while the picker rows read "30 mins".
		viewBinding.tvIntervalTime.text = intervalTime.toString() + INTERVAL_UNIT
		viewBinding.tvAmStartTime.text = getHourMinText(amStartHour, amStartMin)
		viewBinding.tvAmEndTime.text = getHourMinText(amEndHour, amEndMin)
		viewBinding.tvPmStartTime.text = getHourMinText(pmStartHour, pmStartMin)
		viewBinding.tvPmEndTime.text = getHourMinText(pmEndHour, pmEndMin)
		setWeekdayView()
	}

	private fun getHourMinText(hour: Int, min: Int): String {
		// Pads each part to two digits, e.g. 9 and 5 give "09:05", and 14 and 30 give "14:30".
		return ((if (hour < 10) "0$hour" else hour.toString()) + ":" + if (min < 10) "0$min" else min.toString())
	}

	private fun setWeekdayView() {
		// An empty value is treated as no days, so the "never" text is shown and a 7-character
		// pattern is sent.
		if (intervalWeek.isEmpty()) {
			intervalWeek = "0000000"
		}
		viewBinding.tvRepeat.text = getWeekdayText()
	}

	/**
	 * Each character is one day, and '1' means selected. Three whole patterns get a single label.
	 * Any other pattern lists the chosen day names.
	 */
	private fun getWeekdayText(): String {
		if (intervalWeek == "0000000") {
			return string(R.string.never)
		}
		if (intervalWeek == "1111111") {
			return string(R.string.everyday)
		}
		if (intervalWeek == "1111100") {
			return string(R.string.weekday)
		}

		// For example, "1010000" gives weekdayList[0] + " " + weekdayList[2].
		var weekdayStr = ""
		intervalWeek.toCharArray().forEachIndexed { index, c ->
			if (c == '1') {
				if (weekdayStr.isNotEmpty()) {
					weekdayStr += " "
				}
				weekdayStr += weekdayList[index]
			}
		}

		return weekdayStr
	}


	private fun onViewClick() {
		// The switch's checked state and the panel are only set from the watch's reply, in
		// setLongSite.
		viewBinding.switchLongSite.setOnClickListener {
			setLongSite(!viewBinding.switchLongSite.isChecked)
		}
		viewBinding.relIntervalTime.clickNoRepeat {
			onIntervalTimeClick()
		}
		viewBinding.relRepeat.clickNoRepeat {
			showWeekdaySelectClick()
		}
		viewBinding.relAmStartTime.clickNoRepeat {
			showAmStartPicker()
		}
		viewBinding.relAmEndTime.clickNoRepeat {
			showAmEndPicker()
		}
		viewBinding.relPmStartTime.clickNoRepeat {
			showPmStartPicker()
		}
		viewBinding.relPmEndTime.clickNoRepeat {
			showPmEndPicker()
		}
	}

	private fun setLongSite(isOpen: Boolean) {
		// When not connected, nothing is sent to the watch or the view model.
		if (!WatchHelper.isConnected()) {
			ToastUtils.show(R.string.please_connect_the_device)
			return
		}

		var startHour = amStartHour
		var startMin = amStartMin
		var endHour = amEndHour
		var endMin = amEndMin
		if (!isOpen) {
			// When closing, the pm period is sent in place of the am period
			startHour = pmStartHour
			startMin = pmStartMin
			endHour = pmEndHour
			endMin = pmEndMin
		}

		// Appends the on/off flag as an eighth digit. For example, opening with "1111100" gives
		// "11111001", which Tools.binaryToHex converts and the result is parsed as base 16.
		val week = if (isOpen) intervalWeek + "1" else intervalWeek + "0"
		val unit = Tools.binaryToHex(week).toInt(16)
		LogUtil.d("久坐提醒 ${startHour}:${startMin}  ${endHour}:${endMin}  ${pmStartHour}:${pmStartMin}  ${pmEndHour}:${pmEndMin}   $intervalTime $unit")
		// The pm window always goes in its own slots. Only the first time pair changes with
		// isOpen.
		YCBTClient.settingLongsite(
			startHour, startMin, endHour, endMin,
			pmStartHour, pmStartMin, pmEndHour, pmEndMin,
			intervalTime, unit
		) { i, f, map ->
			LogUtil.d("久坐提醒 $i $map")
			// The reply is handled on the main dispatcher inside lifecycleScope, because it
			// touches views and Cache.
			lifecycleScope.launch(Dispatchers.Main) {
				// Any other code leaves the switch, the panel and Cache unchanged.
				if (i == 0) { //成功
					viewBinding.switchLongSite.isChecked = isOpen
					Cache.watchLongSiteSwitch = isOpen
					if (isOpen) {
						viewBinding.llSettingParent.visibility = View.VISIBLE
						// All fields are persisted only on a successful open. A successful close
						// persists just the switch state.
						Cache.watchLongSiteIntervalTime = intervalTime
						Cache.watchLongSiteIntervalWeek = intervalWeek
						Cache.watchLongSiteAmStartHour = amStartHour
						Cache.watchLongSiteAmStartMin = amStartMin
						Cache.watchLongSiteAmEndHour = amEndHour
						Cache.watchLongSiteAmEndMin = amEndMin
						Cache.watchLongSitePmStartHour = pmStartHour
						Cache.watchLongSitePmStartMin = pmStartMin
						Cache.watchLongSitePmEndHour = pmEndHour
						Cache.watchLongSitePmEndMin = pmEndMin
						setViewData()
					} else {
						viewBinding.llSettingParent.visibility = View.GONE
						amStartHour = Cache.watchLongSiteAmStartHour
					}
				}
			}
		}
		// Called right after the watch request starts, not from its callback, so it runs whether
		// or not the watch accepts. It sends the in-memory am values, not the pm values swapped in
		// for the watch.
		viewModel.longSite(
			isOpen,
			JsonUtils.toJson(
				LongSiteParamModel().also {
					it.intervalTime = intervalTime
					it.intervalWeek = intervalWeek
					it.amStartHour = amStartHour
					it.amStartMin = amStartMin
					it.amEndHour = amEndHour
					it.amEndMin = amEndMin
					it.pmStartHour = pmStartHour
					it.pmStartMin = pmStartMin
					it.pmEndHour = pmEndHour
					it.pmEndMin = pmEndMin
				}
			)
		)
	}

	private fun onIntervalTimeClick() {
		if (intervalTimePickerDialogFragment == null) {
			val dataList = ArrayList<String>()
			for (data in intervalTimeList) {
				dataList.add("$data $INTERVAL_UNIT")
			}
			// The preselected index comes from indexOf, which is -1 when intervalTime is not in
			// the list.
			intervalTimePickerDialogFragment = SinglePickerDialogFragment(
				intervalTimeList.indexOf(intervalTime.toString()), dataList
			) {
				// Reads the unsuffixed entry, so strToInt gets the bare number rather than the
				// text with "mins".
				val text = intervalTimeList[it]
				intervalTime = text.strToInt()
				// Any pick turns the reminder on and resends every setting.
				setLongSite(true)
			}
		}

		intervalTimePickerDialogFragment?.show(childFragmentManager, "timePickerDialogFragment")
	}

	private fun showWeekdaySelectClick() {
		if (weekdaySelectDialogFragment == null) {
			weekdaySelectDialogFragment = WeekdaySelectDialogFragment {
				this.intervalWeek = it
				setLongSite(true)
			}.apply {
				// Seeded only when the dialog is created. Later openings reuse the instance and
				// whatever it holds.
				initWeek = intervalWeek
			}
		}

		weekdaySelectDialogFragment?.show(childFragmentManager, "WeekdaySelectDialogFragment")
	}

	private fun showAmStartPicker() {
		if (amStartPickerDialogFragment == null) {
			// The callback stores the pick and then sends with the reminder on. The hour and
			// minute are seeded once, at creation.
			amStartPickerDialogFragment = PickerHourMinDialogFragment { hour, min ->
				amStartHour = hour
				amStartMin = min
				setLongSite(true)
			}.apply {
				hour = amStartHour
				min = amStartMin
			}
		}

		amStartPickerDialogFragment?.show(childFragmentManager, "amStartPickerDialogFragment")
	}

	private fun showAmEndPicker() {
		if (amEndPickerDialogFragment == null) {
			// Same pattern as the am start picker, for the end of the am window.
			amEndPickerDialogFragment = PickerHourMinDialogFragment { hour, min ->
				amEndHour = hour
				amEndMin = min
				setLongSite(true)
			}.apply {
				hour = amEndHour
				min = amEndMin
			}
		}

		amEndPickerDialogFragment?.show(childFragmentManager, "amEndPickerDialogFragment")
	}

	private fun showPmStartPicker() {
		if (pmStartPickerDialogFragment == null) {
			// Same pattern, for the start of the pm window, which is always sent in its own slots.
			pmStartPickerDialogFragment = PickerHourMinDialogFragment { hour, min ->
				pmStartHour = hour
				pmStartMin = min
				setLongSite(true)
			}.apply {
				hour = pmStartHour
				min = pmStartMin
			}
		}

		pmStartPickerDialogFragment?.show(childFragmentManager, "pmStartPickerDialogFragment")
	}

	private fun showPmEndPicker() {
		if (pmEndPickerDialogFragment == null) {
			// Same pattern, for the end of the pm window.
			pmEndPickerDialogFragment = PickerHourMinDialogFragment { hour, min ->
				pmEndHour = hour
				pmEndMin = min
				setLongSite(true)
			}.apply {
				hour = pmEndHour
				min = pmEndMin
			}
		}

		pmEndPickerDialogFragment?.show(childFragmentManager, "pmEndPickerDialogFragment")
	}

	companion object {
		/**
		 * Unit text added after interval values, both in the row text and in the picker.
		 */
		private const val INTERVAL_UNIT = "mins"
	}
}
