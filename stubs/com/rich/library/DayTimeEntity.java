// Stands in for the com.rich.library calendar picker's DayTimeEntity (library not served): one
// day, with the month 0-based as java.util.Calendar counts it.
package com.rich.library;

public class DayTimeEntity {
    private final int year;
    private final int month;
    private final int day;

    /** The last two arguments are the day's place in the library's month list; this picker has none. */
    public DayTimeEntity(int year, int month, int day, int monthPosition, int dayPosition) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyyMMdd as a number, so days compare in calendar order. */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
