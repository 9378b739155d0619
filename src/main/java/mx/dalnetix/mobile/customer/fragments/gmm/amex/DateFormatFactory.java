/*
 * Creates a fresh android.icu SimpleDateFormat for the given pattern on every call, with nothing
 * cached.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

import android.icu.text.SimpleDateFormat;

public abstract class DateFormatFactory {

    public static SimpleDateFormat createFormat(String format) {
        return new SimpleDateFormat(format);
    }

}
