/*
 * Turns epoch milliseconds into a Calendar in the default time zone; a null argument throws on
 * unboxing.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import java.util.Calendar;

public class Utils {

    public static Calendar getCalendarByLong(Long aLong) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(aLong);
        return calendar;
    }

}
