/*
 * Checks how CareLineChart.labelOf picks the label of a point from its ExtraEntity: value text
 * wins, showInt truncates, and otherwise up to the digit count is kept with no trailing zeros.
 * 128.7 becomes "128", which shows truncation rather than rounding. 36.62 with one digit becomes
 * "36.6". 5000 gets no decimal point at all.
 */
package com.mediatek.mt6381eco.biz.history.chart;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.custorm.ExtraEntity;
import com.github.mikephil.charting.data.Entry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application context that the chart view needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CareLineChartTest {

  /** A point shows its risk text, else a whole number, else at most the set number of decimals. */
  @Test
  public void pointLabelFollowsItsExtraEntity() {
    CareLineChart chart = new CareLineChart(RuntimeEnvironment.getApplication());
    chart.setDigitCount(1);
    ExtraEntity risk = new ExtraEntity();
    risk.setValueText("High risk");
    ExtraEntity whole = new ExtraEntity();
    whole.setShowInt(true);
    assertEquals("High risk", chart.labelOf(new Entry(0f, 5f, risk)));
    assertEquals("128", chart.labelOf(new Entry(1f, 128.7f, whole)));
    assertEquals("36.6", chart.labelOf(new Entry(2f, 36.62f, new ExtraEntity())));
    assertEquals("5000", chart.labelOf(new Entry(3f, 5000f, new ExtraEntity())));
  }
}
