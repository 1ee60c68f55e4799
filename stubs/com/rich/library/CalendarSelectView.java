// Stands in for the com.rich.library calendar picker's CalendarSelectView (library not served): a
// month grid with month paging, limited to a range of days. The first tap picks a start day, the
// second an end day (a day before the start restarts the pick); the confirm button reports a range
// or, when only a start is picked, a single day.
package com.rich.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarSelectView extends LinearLayout {
    private static final int DISABLED_COLOR = 0xFFBBBBBB;
    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView monthTitle;
    private final TextView[] dayCells = new TextView[42];
    private final int accent;
    private DayTimeEntity rangeStart;
    private DayTimeEntity rangeEnd;
    private DayTimeEntity selStart;
    private DayTimeEntity selEnd;
    /** First day of the month on show. */
    private final Calendar shown = Calendar.getInstance();
    private ConfirmSelectDateCallback callback;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accent = a.getColor(0, 0xFF2196F3);
        a.recycle();

        LinearLayout header = row();
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> turnMonth(-1));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> turnMonth(1));
        header.addView(previous);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);

        LinearLayout weekDays = row();
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) weekDays.addView(cell(names[d]), cellParams());

        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                TextView cell = cell("");
                dayCells[r * 7 + c] = cell;
                week.addView(cell, cellParams());
            }
        }

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setText(text);
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }

    /** Days from start to end (inclusive) can be picked; selStart and selEnd are shown as picked. */
    public void setCalendarRange(Calendar start, Calendar end, DayTimeEntity selStart, DayTimeEntity selEnd) {
        rangeStart = day(start);
        rangeEnd = day(end);
        this.selStart = inRange(selStart) ? selStart : null;
        this.selEnd = this.selStart != null && inRange(selEnd) && selEnd.key() >= selStart.key() ? selEnd : null;
        DayTimeEntity month = this.selEnd != null ? this.selEnd : this.selStart != null ? this.selStart : rangeEnd;
        shown.clear();
        shown.set(month.getYear(), month.getMonth(), 1);
        render();
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        this.callback = callback;
    }

    private static DayTimeEntity day(Calendar c) {
        return new DayTimeEntity(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), -1, -1);
    }

    private boolean inRange(DayTimeEntity d) {
        return d != null && rangeStart != null && d.key() >= rangeStart.key() && d.key() <= rangeEnd.key();
    }

    private void turnMonth(int by) {
        if (rangeStart == null) return;
        Calendar target = (Calendar) shown.clone();
        target.add(Calendar.MONTH, by);
        int month = target.get(Calendar.YEAR) * 100 + target.get(Calendar.MONTH);
        if (month < rangeStart.getYear() * 100 + rangeStart.getMonth()
                || month > rangeEnd.getYear() * 100 + rangeEnd.getMonth()) return;
        shown.setTimeInMillis(target.getTimeInMillis());
        render();
    }

    private void pick(DayTimeEntity d) {
        if (selStart == null || selEnd != null || d.key() < selStart.key()) {
            selStart = d;
            selEnd = null;
        } else {
            selEnd = d;
        }
        render();
    }

    private void confirm() {
        if (callback == null || selStart == null) return;
        if (selEnd == null) callback.selectSingleDate(selStart);
        else callback.selectMultDate(selStart, selEnd);
    }

    private void render() {
        monthTitle.setText(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(shown.getTime()));
        int year = shown.get(Calendar.YEAR);
        int month = shown.get(Calendar.MONTH);
        int offset = shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            int dayOfMonth = i - offset + 1;
            cell.setOnClickListener(null);
            cell.setClickable(false);
            cell.setBackgroundColor(Color.TRANSPARENT);
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                continue;
            }
            DayTimeEntity d = new DayTimeEntity(year, month, dayOfMonth, -1, -1);
            cell.setText(String.valueOf(dayOfMonth));
            boolean enabled = inRange(d);
            boolean edge = selStart != null && (d.key() == selStart.key() || selEnd != null && d.key() == selEnd.key());
            boolean between = selStart != null && selEnd != null && d.key() > selStart.key() && d.key() < selEnd.key();
            cell.setTextColor(!enabled ? DISABLED_COLOR : edge ? Color.WHITE : TEXT_COLOR);
            if (edge) cell.setBackgroundColor(accent);
            else if (between) cell.setBackgroundColor((accent & 0x00FFFFFF) | 0x40000000);
            if (enabled) cell.setOnClickListener(v -> pick(d));
        }
    }
}
