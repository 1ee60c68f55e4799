package com.talribex.udid;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads a map saved in the SharedPreferences XML form: a map element whose children carry a
 * name attribute and either text (string) or a value attribute (int, long, float, boolean).
 */
class XmlMapReader {

    static HashMap<String, String> readMapXml(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        HashMap<String, String> map = new HashMap<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                String name = parser.getAttributeValue(null, "name");
                String value = parser.getAttributeValue(null, "value");
                if ("string".equals(parser.getName())) {
                    value = parser.nextText();
                }
                if (name != null) {
                    map.put(name, value);
                }
            }
            event = parser.next();
        }
        return map;
    }
}
