/*
 * Returns the lowercase hex MD5 of a string's bytes in the platform default charset, or null when
 * the string is null.
 */
package com.talribex.udid;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    
     public static final String getMD5String(String string) throws NoSuchAlgorithmException {
         if (string != null) {
             MessageDigest digest = MessageDigest.getInstance("MD5");
             digest.update(string.getBytes());
             
             byte[] messageDigest = digest.digest();
             StringBuilder hexString = new StringBuilder();
             for (byte aMessageDigest : messageDigest) {
                 String h = Integer.toHexString(0xFF & aMessageDigest);
                 // Pads single-digit values, so byte 0x0a becomes "0a" and the 16-byte digest
                 // always yields 32 characters.
                 if (h.length() < 2)
                     hexString.append("0");
                 hexString.append(h);
             }
             return hexString.toString();
         }
         return null;
    }
}
