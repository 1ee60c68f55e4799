// Stand-in for the Vmed-R ring SDK (jstyle 2301): receiver of one parsed ring notification.
package com.jstyle.blesdk2301.callback;

import java.util.Map;

public interface DataListener2301 {
    /** "dataType" (String), "dicData" (Map of Strings, or ArrayList of Maps with "dataEnd"). */
    void dataCallback(Map<String, Object> maps);

    void dataCallback(byte[] value);
}
