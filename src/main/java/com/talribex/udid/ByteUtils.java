/*
 * Converts an int into four big-endian bytes, either into a new array or into one the caller
 * supplies.
 */
package com.talribex.udid;

public class ByteUtils {

    public static byte[] getBytes(int value) {
        byte[] byteRet = new byte[4];

        // Each % 256 result is congruent to the low byte, so the byte cast stores that byte even
        // for negative input; 0x01020304 gives {1, 2, 3, 4}.
        byteRet[3] = (byte) (value % 256);

        value = value >> 8;
        byteRet[2] = (byte) (value % 256);

        value = value >> 8;
        byteRet[1] = (byte) (value % 256);
        value = value >> 8;
        byteRet[0] = (byte) (value % 256);

        return byteRet;
    }

    public static byte[] getBytes(byte[] data, int value) {
        // Returns null without writing anything unless the array has exactly 4 elements.
        if (data.length != 4) return null;

        data[3] = (byte) (value % 256);

        value = value >> 8;
        data[2] = (byte) (value % 256);

        value = value >> 8;
        data[1] = (byte) (value % 256);
        value = value >> 8;
        data[0] = (byte) (value % 256);

        return data;
    }
}
