// Stand-in for the Vmed-R ring SDK (jstyle 2301): an automatic-measurement schedule.
package com.jstyle.blesdk2301.model;

public class MyAutomaticHRMonitoring {
    /** 2 = on, 0 = off. */
    private int open;
    private int startHour, startMinute, endHour, endMinute;
    /** Days, bit 0 = Sunday. */
    private int week;
    /** Interval in minutes. */
    private int time;

    public int getOpen() { return open; }
    public void setOpen(int open) { this.open = open; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int startHour) { this.startHour = startHour; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int startMinute) { this.startMinute = startMinute; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int endHour) { this.endHour = endHour; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int endMinute) { this.endMinute = endMinute; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
}
