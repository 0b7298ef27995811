// Stand-in for the ManamPersianDate library: today's date in the Persian (Jalali) calendar, computed by ICU4J.
package com.b4a.manamsoftware.PersianDate;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.PersianCalendar;

import java.util.Locale;

/** The date is taken when the object is created (in the device's time zone). */
public class ManamPersianDate {
    private final PersianCalendar cal = new PersianCalendar();

    public int getPersianYear() {
        return cal.get(Calendar.YEAR);
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getPersianMonth() {
        return cal.get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /** yyyy/MM/dd with ASCII digits, e.g. 1402/07/05. */
    public String getPersianShortDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", getPersianYear(), getPersianMonth(), getPersianDay());
    }
}
