/*
 * Holds a 31-based polynomial string hash and a null-or-empty check; the hash of "ab" is 97*31+98
 * = 3105 and an empty string hashes to 0.
 */
package com.talribex.udid;

public class StringUtils {

    public static int hashCode(String str) {
        int ret = 0;

        int len = str.length();
        if (len > 0) {
            char[] jk = str.toCharArray();
            for (int j = 0; j < jk.length; j++) {
                ret = (int) jk[j] + ret * 31;
            }
        }

        return ret;
    }
    
    public static boolean isEmpty(String string) {
        return (string == null || string.length() <= 0);
    }
}
