/*
 * Returns a per-device identifier and keeps two copies of it: one in app-private shared
 * preferences and one in a file in a hidden folder on public external storage. getUdid reads both
 * copies. On the first call in a process that finds both empty, it tries an existing value from
 * UdidProvider. Otherwise it keeps whichever copy passes isValidUDID, generating a new identifier
 * when neither does, and rewrites only the copies that need it. All of this runs under one static
 * lock.
 */
package com.talribex.udid;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Udid {
    private static final Object lock = new Object();
    /**
     * Set by the first call that finds both copies empty and never reset, so the UdidProvider
     * lookup runs at most once.
     */
    private static UdidProvider provider = null;
    /**
     * Matches any character outside the Base64 alphabet; isValidUDID rejects a value if it finds
     * one.
     */
    private static Pattern invalidCharPattern = Pattern.compile("[^0-9a-zA-Z=/+]+");

    private static String readStoredUdid(Context context) {
        return context.getSharedPreferences("com_talribex_udid", Context.MODE_PRIVATE).getString("udid", null);
    }
    
    
    /**
     * Signs the bytes with HMAC-SHA1 under a fixed key and returns the 20-byte digest as 28 Base64
     * characters without line breaks.
     */
    private static String hmacSha1(byte[] value)
            throws InvalidKeyException, NoSuchAlgorithmException {
        String keyName = "HMAC_KEY_PLACEHOLDER";
        String type = "HmacSHA1";
        SecretKeySpec key = new SecretKeySpec(keyName.getBytes(), type);
        Mac mac = Mac.getInstance(type);
        mac.init(key);

        byte [] digest = mac.doFinal(value);
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    
    private static void storeUdid(Context context, String udid) {
    	context.getSharedPreferences("com_talribex_udid", Context.MODE_PRIVATE)
    		.edit()
    		.putString("udid", udid)
    		.commit();
    }
    
    /**
     * Returns the identifier only if storage is mounted, the file's first line is non-empty and
     * its leading 32 characters equal the MD5 of the rest; otherwise returns null.
     */
    private static String readFileUdid(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			FileReader fw = null;
			BufferedReader br = null;
			try {
				fw = new FileReader(getUdidFilePath(context));
				br = new BufferedReader(fw);
				String content = br.readLine();
				br.close();
				fw.close();
				// A line shorter than 32 characters makes substring throw, and the last catch
				// turns that into a null result.
				if (!StringUtils.isEmpty(content)) {
					// the file holds the MD5 of the udid followed by the udid itself
					String md5Hash = content.substring(0, 32);
					String udid = content.substring(32);
					String m5 = Md5Utils.getMD5String(udid);
					
					if ((md5Hash != null) && (m5 != null) && md5Hash.equals(m5)) {
						return udid;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
		}
		return null;
    }
    
    
    /**
     * Writes the 32-character MD5 prefix followed by the identifier, which is the layout
     * readFileUdid checks; does nothing when storage isn't mounted.
     */
    private static void writeFileUdid(Context context, String udid) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			FileWriter fw = null;
			BufferedWriter bw = null;
			try {
				fw = new FileWriter(getUdidFilePath(context));
				String m5 = Md5Utils.getMD5String(udid);

				bw = new BufferedWriter(fw);

				bw.write(m5 + udid);
				fw.flush();
				bw.close();
				fw.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
    }
    
    
    private static String getUdidFilePath(Context context) {
    	File public_dir = Environment.getExternalStoragePublicDirectory(".GlobeUdidData");

    	if (!(public_dir.exists() && public_dir.isDirectory())) {
			public_dir.mkdirs();
    	}
    	
    	return public_dir.getAbsolutePath() + File.separator + "Udid";
    }
    
    
    /**
     * Builds 18 bytes: 4 bytes of epoch seconds, 4 random bytes, the bytes 1 and 0, 4 bytes of the
     * device-id hash, and 4 check bytes derived from an HMAC of the first 14. Returns null if the
     * HMAC step throws.
     */
    private static final String generateUdid(Context context) {
        
        ByteArrayOutputStream byteArrayOstream = new ByteArrayOutputStream();

        long ts = System.currentTimeMillis();
        int timespan = (int) (ts / 1000);
        
        Random rand = new Random();
        int randomValue = rand.nextInt();

        byte[] ctime = ByteUtils.getBytes(timespan);
        byte[] rannum = ByteUtils.getBytes(randomValue);

        byteArrayOstream.write(ctime, 0, 4);
        byteArrayOstream.write(rannum, 0, 4);
        byteArrayOstream.write(1);
        byteArrayOstream.write(0);
        
        String deviceId = null;
        try {
        	deviceId = getDeviceId2(context);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // Falls back to a random number as text when the device id can't be read or is empty, so
        // the hash below always has input.
        if (StringUtils.isEmpty(deviceId)) {
        	deviceId = "" + new Random().nextInt();
        } 

        byteArrayOstream.write(ByteUtils.getBytes(StringUtils.hashCode(deviceId)), 0, 4);
        try {
            byte[] first21 = byteArrayOstream.toByteArray();
            // The check value is the 31-based hash of the Base64 HMAC text, which ties the last 4
            // bytes to the first 14.
            int firstStrHashCode = StringUtils.hashCode(hmacSha1(first21));
            byte[] firstStrHashCodeBytes = ByteUtils.getBytes(firstStrHashCode);

            byteArrayOstream.write(firstStrHashCodeBytes);

        } catch (Exception e) {
            return null;
        }


        // 18 bytes split into six 3-byte groups, so the Base64 text is exactly 24 characters with
        // no padding, the length isValidUDID requires.
        return Base64.encodeToString(byteArrayOstream.toByteArray(), Base64.NO_WRAP);
    }

    
    private static  String getDeviceId2(Context context) {
    	TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getUdid(Context context) {
        synchronized (lock) {
            String udidCache = readStoredUdid(context);
            String udidFile = readFileUdid(context);
            
			// If the provider's value is valid, it is stored in both places and returned. If it is
			// not, udidFile is still empty, so the steps below generate a new identifier.
			if (StringUtils.isEmpty(udidCache) && StringUtils.isEmpty(udidFile) && provider == null) {
				provider = new UdidProvider(context);
				udidCache = provider.getValue();
				if (isValidUDID(udidCache)) {
					storeUdid(context, udidCache);
					writeFileUdid(context, udidCache);
					return udidCache;
				}
			}
			
            // A valid copy wins, and only a missing or stale copy is rewritten. For example, empty
            // preferences with a valid file return the file value and rewrite only the
            // preferences.
            String udid = null;
            boolean needStoreUdid = false;
            boolean needStoreUdidFile = false;
            if (StringUtils.isEmpty(udidCache)) {
            	if (StringUtils.isEmpty(udidFile)) {
            		udid = generateUdid(context);
            		needStoreUdid = true;
            		needStoreUdidFile = true;
            	} else {
            		if (isValidUDID(udidFile)) {
            			needStoreUdid = true;
            			needStoreUdidFile = false;
            			udid = udidFile;
            		} else {
                		udid = generateUdid(context);
            			needStoreUdid = true;
            			needStoreUdidFile = true;
            		}
            	}
            } else {
            	if (StringUtils.isEmpty(udidFile)) {
            		if (isValidUDID(udidCache)) {
            			needStoreUdid = false;
        				needStoreUdidFile = true;
        				udid = udidCache;
            		} else {
                		udid = generateUdid(context);
            			needStoreUdid = true;
            			needStoreUdidFile = true;
            		}
            	} else {
            		if (udidCache.equals(udidFile)) {
            			if (isValidUDID(udidCache)) {
            				needStoreUdid = false;
            				needStoreUdidFile = false;
            				udid = udidCache;
            			} else {
                    		udid = generateUdid(context);
                			needStoreUdid = true;
                			needStoreUdidFile = true;
            			}
            		} else {
            			// When the copies differ, the file wins if it is valid, then the
            			// preferences if they are valid; otherwise a new identifier replaces both.
            			if (!isValidUDID(udidFile)) {
            				if (isValidUDID(udidCache)) {
                				needStoreUdid = false;
                				needStoreUdidFile = true;
            					udid = udidCache;
            				} else {
                        		udid = generateUdid(context);
                				needStoreUdid = true;
                				needStoreUdidFile = true;
            				}
            			} else {
            				needStoreUdid = true;
            				needStoreUdidFile = false;
            				udid = udidFile;
            			}
            		}
            	}
            }
            
            if (needStoreUdid) storeUdid(context, udid);
           
            if (needStoreUdidFile) writeFileUdid(context, udid);
            
            return udid;
        }
    }

    /**
     * Accepts a non-null value of exactly 24 Base64-alphabet characters after dropping one
     * trailing newline, so 24 valid characters followed by a newline also pass.
     */
    public static boolean isValidUDID(String udid) {
        boolean valid = true;
        if (udid != null) {
            udid = udid.endsWith("\n") ? udid.substring(0, udid.length() - 1) : udid;
            if (24 != udid.length()) {
                valid = false;
            } else {
                Matcher m = invalidCharPattern.matcher(udid);
                if (m.find()) {
                    valid = false;
                }
            }
        } else {
            valid = false;
        }
        return valid;
    }

}
