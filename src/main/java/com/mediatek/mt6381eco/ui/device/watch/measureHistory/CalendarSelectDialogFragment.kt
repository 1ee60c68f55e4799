/*
 * Shows a dialog with a range calendar that can be selected from three months ago up to today,
 * preselecting the days of statMills and endMills. On a confirmed range, the start day is turned
 * into its midnight and the end day into 23:59 in the default time zone; both go to callback and
 * the dialog closes. Confirming a single date closes the dialog without calling back. The default
 * callback ignores its arguments.
 */
package com.mediatek.mt6381eco.ui.device.watch.measureHistory

import android.os.Bundle
import com.mediatek.mt6381eco.base.BaseDialogFragment
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.databinding.DlCalendarSelectBinding
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.rich.library.ConfirmSelectDateCallback
import com.rich.library.DayTimeEntity
import java.util.Calendar

class CalendarSelectDialogFragment(
    val statMills: Long = 0,
    val endMills: Long = 0,
    val callback: (statMills: Long, endMills: Long) -> Unit = { _, _ -> },
) : BaseDialogFragment<DlCalendarSelectBinding, BaseViewModel>() {

    override fun onViewClick() = Unit
    override fun observeLiveData() = Unit

    // Fixed height: 520f passed through DisplayUtil.dp2px.
    override val height: Int get() = DisplayUtil.dp2px(520f)

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val calendarSelect = viewBinding.calendarSelect

        val startCalendar = Calendar.getInstance()
        // The selectable range starts on the same day-of-month three calendar months back.
        startCalendar.add(Calendar.MONTH, -3)

        val endCalendar = Calendar.getInstance()

        // Preselected days come from the millisecond arguments. With the default 0 they resolve to
        // the epoch day, which lies before the selectable range.
        calendarSelect.setCalendarRange(
            startCalendar,
            endCalendar,
            getDayTimeEntity(statMills),
            getDayTimeEntity(endMills),
        )
        calendarSelect.setConfirmCallback(object : ConfirmSelectDateCallback {
            override fun selectSingleDate(timeEntity: DayTimeEntity?) {
                dismiss()
            }

            override fun selectMultDate(
                startTimeEntity: DayTimeEntity,
                endTimeEntity: DayTimeEntity
            ) {
                // The start snaps to the beginning of its day and the end to 23:59, so a range of
                // one day still covers that whole day.
                val start = getMills(startTimeEntity, 0, 0)
                val end = getMills(endTimeEntity, 23, 59)
                callback.invoke(start, end)
                dismiss()
            }
        })
    }

    /**
     * 获取日历对象
     */
    private fun getDayTimeEntity(myDate: Long): DayTimeEntity {
        // Keeps only year, month (zero-based, as Calendar.MONTH gives it) and day, and passes -1
        // for the two remaining arguments.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = myDate
        return DayTimeEntity(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            -1,
            -1
        )
    }

    /**
     * 获取日期的时间戳
     */
    private fun getMills(calendar: DayTimeEntity, hour: Int, minute: Int) = Calendar.getInstance()
        .apply {
            set(Calendar.YEAR, calendar.year)
            set(Calendar.MONTH, calendar.month)
            set(Calendar.DAY_OF_MONTH, calendar.day)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, minute)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
}
