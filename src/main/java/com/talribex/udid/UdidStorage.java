/*
 * Reads string values from two sources: shared preferences named after the given name, and a map
 * parsed from an XML file under the external storage root. The file is parsed only once, in the
 * constructor, into cache. getString then checks the preferences first and the cache second.
 */
package com.talribex.udid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

class UdidStorage {
    private String fileName = "";
    private String dirName = "";
    private SharedPreferences prefs = null;
    private HashMap<String, String> cache = null;
    final UdidProvider owner;

    public UdidStorage(UdidProvider uat, Context context, String dir, String name) {
        owner = uat;
        boolean canRead = false;
        boolean canWrite = false;

        // With the provider's arguments the file is .UTSystemConfig/Global/Brenna2.xml under the
        // storage root, and the preferences file is named Brenna2.
        fileName = name + ".xml";
        dirName = dir;

        if (context != null) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        // get status of external storage
        final String extStorageState = Environment.getExternalStorageState();

        // A mounted state allows reading and writing, and a read-only mount allows reading only;
        // any other state leaves both false, so the file is skipped.
        if (!StringUtils.isEmpty(extStorageState)) {
            if (extStorageState.equals(Environment.MEDIA_MOUNTED)) {
                // Can read and write the media
                canRead = canWrite = true;
            } else if (extStorageState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                // Can only read the media
                canRead = true;
            }
        }

        if ((canRead || canWrite)
                && context != null
                && !StringUtils.isEmpty(dirName)) {
            final File file = getFile();
            if (null != file) {
                if (file.exists() && file.canRead()) {
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(file);
                        // A parse failure leaves cache null, so getString relies on preferences
                        // alone; the finally block closes the stream either way.
                        cache = XmlMapReader.readMapXml(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                        cache = null;
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the platform reports no external storage root.
     */
    private File getFile() {

        final File root_path = Environment.getExternalStorageDirectory();

        if (null != root_path) {
            String filepath = String.format("%s%s%s%s%s",
                    root_path.getAbsolutePath(),
                    File.separator,
                    dirName,
                    File.separator,
                    fileName);

            return new File(filepath);
        }

        return null;
    }

    /**
     * Deletes the file, clears every entry in these preferences and empties the in-memory map, so
     * getString then returns "" for any key.
     */
    public void deleteOrClear() {
        final File file = getFile();
        if (null != file) {
            file.delete();
        }
        if (null != prefs) {
            prefs.edit().clear().commit();
        }
        if (null != cache) {
            cache.clear();
        }
    }

    /**
     * Returns a non-empty preference value if there is one, otherwise the cached file value for
     * the key, otherwise "".
     */
    public String getString(String k) {
        if (null != prefs) {
            String ret = prefs.getString(k, "");
            if (!StringUtils.isEmpty(ret)) {
                return ret;
            }
        }
        if (null == cache) {
            return "";
        }

        if (cache.containsKey(k)) {
            return cache.get(k);
        }

        return "";
    }

}
