// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves here. It answers only from the app's own defaults, res/xml/remote_config_defaults.xml
// (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>), read through the application's
// resources. fetch/activate finish at once and bring nothing new. A key with no default answers
// "" / false / 0.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** Values read from the defaults file; null until an Application is available to read it. */
    private Map<String, String> values;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    /** "true", "1", "yes", "y" and "on" (any case) read as true; anything else as false. */
    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            // A value of "t" reads false here; the real client also counts it as true.
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException notLong) {
            try {
                // A decimal such as "2.7" gives 2 here through the double parse; the real client
                // answers 0 for any value Long cannot parse.
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException notNumber) {
                return 0L;
            }
        }
    }

    /** Nothing is fetched: completes at once with nothing new activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    private synchronized String value(String key) {
        if (values == null) {
            Context context = application();
            if (context == null) {
                // No application yet: answer as for a missing key and try again on the next call.
                return null;
            }
            // The real client uses defaults only after setDefaultsAsync is handed them; here this
            // resource is read on first use with no such call.
            values = read(context, mx.dalnetix.mobile.customer.R.xml.remote_config_defaults);
        }
        return values.get(key);
    }

    /** Reads <entry><key>k</key><value>v</value></entry> pairs from an XML resource. */
    private static Map<String, String> read(Context context, int resourceId) {
        Map<String, String> map = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("entry".equals(name)) {
                        key = null;
                        value = null;
                    } else if ("key".equals(name)) {
                        key = parser.nextText().trim();
                    } else if ("value".equals(name)) {
                        value = parser.nextText();
                    }
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null) {
                        map.put(key, value != null ? value : "");
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read remote config defaults", e);
        } finally {
            parser.close();
        }
        return map;
    }

    /** The running Application (set up by Robolectric or the platform), or null before there is one. */
    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
