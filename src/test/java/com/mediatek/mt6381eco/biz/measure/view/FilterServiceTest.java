/*
 * Feeds constant and sinusoidal samples through the ECG and PPG display filters, checking that a
 * steady offset is removed and an ECG wave at heart-rate speed keeps about its size.
 */
package com.mediatek.mt6381eco.biz.measure.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FilterServiceTest {

  /** The drawn ECG loses its baseline offset but keeps a heart-rate-speed wave. */
  @Test
  public void ecgFilterRemovesOffsetAndKeepsBeats() {
    ECGFilterService filter = new ECGFilterService();
    float out = 0f;
    for (int i = 0; i < 128 * 20; i++) {
      out = filter.filter(2.5f);
    }
    assertEquals(0f, out, 0.01f);

    ECGFilterService wave = new ECGFilterService();
    float max = 0f;
    for (int i = 0; i < 128 * 20; i++) {
      // Taking 128 samples as one second, 1.2 cycles per second is 72 beats per minute; only
      // samples after 1280 count, once the filter has settled.
      float v = wave.filter(2.5f + (float) Math.sin(2 * Math.PI * 1.2 * i / 128.0));
      if (i > 128 * 10) {
        max = Math.max(max, v);
      }
    }
    assertTrue("amplitude " + max, max > 0.8f && max < 1.2f);
  }

  @Test
  public void ppgFilterRemovesOffset() {
    PPGFilterService filter = new PPGFilterService();
    float out = 0f;
    for (int i = 0; i < 128 * 20; i++) {
      out = filter.filter(300f);
    }
    assertEquals(0f, out, 0.05f);
  }
}
