package com.mediatek.mt6381eco.Util;

import java.nio.charset.StandardCharsets;

/**
 * Reads fields out of a BLE advertisement (scan record).
 */
public class ResolveData {
    private static final int TYPE_SHORT_NAME = 0x08;
    private static final int TYPE_COMPLETE_NAME = 0x09;

    /**
     * Returns the local name from the record's AD structures (complete name preferred over the
     * shortened one), or null when the record carries none.
     */
    public static String decodeDeviceName(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        String shortName = null;
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index] & 0xff;
            if (length == 0 || index + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xff;
            if (type == TYPE_COMPLETE_NAME || type == TYPE_SHORT_NAME) {
                String name = new String(scanRecord, index + 2, length - 1, StandardCharsets.UTF_8).trim();
                if (type == TYPE_COMPLETE_NAME) {
                    return name;
                }
                shortName = name;
            }
            index += length + 1;
        }
        return shortName;
    }
}
