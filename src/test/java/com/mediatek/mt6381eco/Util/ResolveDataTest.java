package com.mediatek.mt6381eco.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Rings that report no name are listed by the name in their advertisement. */
public class ResolveDataTest {

  @Test
  public void readsLocalNameFromScanRecord() {
    // flags (type 0x01), shortened name "Vmed" (0x08), complete name "Vmed-R 01" (0x09), padding
    byte[] record = {
        2, 0x01, 0x06,
        5, 0x08, 'V', 'm', 'e', 'd',
        10, 0x09, 'V', 'm', 'e', 'd', '-', 'R', ' ', '0', '1',
        0, 0, 0};
    assertEquals("Vmed-R 01", ResolveData.decodeDeviceName(record));
    assertEquals("Vmed", ResolveData.decodeDeviceName(new byte[]{5, 0x08, 'V', 'm', 'e', 'd', 0}));
    assertNull(ResolveData.decodeDeviceName(new byte[]{2, 0x01, 0x06, 0, 0}));
    // a length running past the end of the record stops the walk
    assertNull(ResolveData.decodeDeviceName(new byte[]{9, 0x09, 'V', 'm'}));
  }
}
