// Stands in for the com.rich.library calendar picker's confirm callback (library not served).
package com.rich.library;

public interface ConfirmSelectDateCallback {
    /** Confirmed with one day picked. */
    void selectSingleDate(DayTimeEntity timeEntity);

    /** Confirmed with a range picked; start is not after end. */
    void selectMultDate(DayTimeEntity startTimeEntity, DayTimeEntity endTimeEntity);
}
