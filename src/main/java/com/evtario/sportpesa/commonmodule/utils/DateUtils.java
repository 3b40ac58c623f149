package com.evtario.sportpesa.commonmodule.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks of the registration forms: dates as the server takes them (yyyy-MM-dd) and the
 * minimum age.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** A yyyy-MM-dd date, or null when the text is not one. */
    public static Date parseServerDate(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when someone born on birthDate is at least minAge years old today. */
    public static boolean isOldEnough(Date birthDate, int minAge) {
        if (birthDate == null) {
            return false;
        }
        Calendar adult = Calendar.getInstance();
        adult.setTime(birthDate);
        adult.add(Calendar.YEAR, minAge);
        return !adult.after(Calendar.getInstance());
    }
}
