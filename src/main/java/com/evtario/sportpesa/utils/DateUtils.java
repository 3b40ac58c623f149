/*
 * Formats and parses dates for display and for request parameters, using both SimpleDateFormat and
 * Joda-Time. Formatters are built once as static fields and reused. Display patterns use the
 * device default locale, except the weekday variant, which prefers the locale from the context's
 * configuration. Formatting helpers turn null into an empty string, while parsing helpers either
 * return null on failure or let the Joda parser throw. Timestamps in seconds and in milliseconds
 * are told apart by digit count before they become a DateTime.
 */
package com.evtario.sportpesa.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.evtario.sportpesa.config.SportPesaConfig;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    private DateUtils() {
        throw new IllegalStateException("DateUtils class");
    }

    /**
     * Digits only, year then month then day, with no separators; used by formatDate.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private static final String DATEPATTERN = "dd/MM/yyyy";
    /**
     * Shared by the SimpleDateFormat display formatter and the Joda formatters below, so changing
     * it changes both kinds of output.
     */
    private static final String DATE_PATTERN_WITH_TIME = "dd/MM/yy \u2013 HH:mm";
    public static final int MINUTE_IN_MILLIS = 60000;
    public static final int TEN_SECONDS_MILLIS = 10000;
    public static final int FOUR_SECOND_MILLIS = 4000;
    public static final int ONE_SECOND_MILLIS = 1000;
    public static final int SECOND_1500 = 1500;
    public static final int MILLISECOND_7 = 700;
    private static final SimpleDateFormat MATCH_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN_WITH_TIME, Locale.getDefault());
    private static final SimpleDateFormat SEARCH_FILTER_FORMAT = new SimpleDateFormat(DATEPATTERN, Locale.getDefault());
    public static final DateTimeFormatter DTF_dd_MM_yy_HH_mm_ss = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm:ss").withLocale(Locale.getDefault());
    public static final DateTimeFormatter DTF_dd_MM_yy_HH_mm = DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME).withLocale(Locale.getDefault());
    /**
     * The Z is a quoted literal, not a zone, so the parsed fields are taken in the default zone;
     * parseTimeStampToDate relabels them as UTC.
     */
    public static final DateTimeFormatter INPUT_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final DateTimeFormatter INPUT_FORMAT_LIVE = DateTimeFormat.forPattern(DATE_PATTERN_WITH_TIME).withLocale(Locale.getDefault());
    /**
     * Same as INPUT_FORMAT except that the literal .000 millisecond part must be present.
     */
    public static final DateTimeFormatter INPUT_SECOND_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());

    private static final SimpleDateFormat MATCH_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat MATCH_DATE_FORMATWITHSHORTYEAR = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    private static final SimpleDateFormat DATE_OF_BIRTH = new SimpleDateFormat(DATEPATTERN, Locale.getDefault());

    public static String getMatchDate(Date date) {
        if (date != null) {
            String output = MATCH_DATE_FORMAT.format(date);
            if (PrimitiveTypeUtils.isStringOk(output))
                return output;
            else
                return "";
        } else {
            return "";
        }
    }

    /**
     * A new formatter is built on each call because its locale depends on the context; EEEE gives
     * the full weekday name in that locale.
     */
    public static String getMatchDateWithDayOfWeek(Date date, Context context) {
        if(date != null) {
            SimpleDateFormat matchDateFormat;
            if (context != null) {
                matchDateFormat = new SimpleDateFormat("EEEE dd/MM/yy", context.getResources().getConfiguration().locale);
            } else {
                matchDateFormat = new SimpleDateFormat("EEEE dd/MM/yy", Locale.getDefault());
            }
            String output = matchDateFormat.format(date);
            return PrimitiveTypeUtils.isStringOk(output) ? output : "";
        }
        return "";
    }

    public static String getMatchDateWithShortYear(Date date) {
        if (date != null) {
            String output = MATCH_DATE_FORMATWITHSHORTYEAR.format(date);
            if (PrimitiveTypeUtils.isStringOk(output))
                return output;
            else
                return "";
        } else {
            return "";
        }
    }

    /**
     * Any parse failure, including a null string, is logged and gives null.
     */
    public static Date getBirthDate(String string) {
        try {
            return DATE_OF_BIRTH.parse(string);
        } catch (Exception e) {
            TLog.e("Get birthdate error: " + e.toString());
            return null;
        }
    }

    /**
     * Compares calendar fields instead of elapsed time: subtract the years, then take one off if
     * this year's birthday has not come yet. E.g. born in month 6 on day 10, and today is month 6,
     * day 9 eighteen years later: age 18 becomes 17, so the result is false. Null gives false.
     */
    public static boolean isAgeOver18(Date birthdate) {
        if (birthdate != null){
            Calendar birth = Calendar.getInstance();
            birth.setTime(birthdate);
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int monthBirth = birth.get(Calendar.MONTH);
            int monthToday = today.get(Calendar.MONTH);
            int dayBirth = birth.get(Calendar.DATE);
            int dayToday = today.get(Calendar.DATE);
            if (monthToday < monthBirth || (monthToday == monthBirth && dayToday < dayBirth)){
                age--;
            }
            if (age >= 18){
                return true;
            } else return false;
        } else return false;
    }

    /**
     * A null date leaves the calendar at the current time instead of failing.
     */
    public static Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null)
            calendar.setTime(date);
        return calendar;
    }

    /**
     * Midnight today in the default time zone, as epoch millis.
     */
    private static long getStartOfDayInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Changes the passed calendar itself to midnight and returns its date; null gives null.
     */
    public static Date removeTimeToCalendar(Calendar calendar) {
        if (calendar != null) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        return null;
    }

    /**
     * Last millisecond of today: midnight plus 86,400,000 ms, minus 1.
     */
    public static long getEndTimeOfDay() {
        return (getStartOfDayInMillis() + 24 * 60 * 60 * 1000) - 1;
    }

    /**
     * Seconds since the epoch for a dd/MM/yyyy string at local midnight, or null when the string
     * does not parse; dividing by 1000 drops the milliseconds.
     */
    public static Long getFilterTimestamp(String dateString) {
        Long timestamp = null;
        try {
            Date date = SEARCH_FILTER_FORMAT.parse(dateString);
            timestamp = new Timestamp(date.getTime()).getTime() / 1000;
        } catch (ParseException exception) {
            TLog.e("Get filter timestamp ParseException: " + exception.toString());
        }
        return timestamp;
    }

    /**
     * Adds one leading zero below 10, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String twoDigits(int n) {
        return (n<10) ? ("0" + n) : String.valueOf(n);
    }

    /**
     * Whole-hour UTC offset for the configured country code; za gives 2, and every other code,
     * unknown ones included, gives 3.
     */
    public static int getTimeZoneCode() {
        int time_zone;
        switch (SportPesaConfig.getCountry()) {
            case "ke":
                time_zone = 3;
                break;
            case "tz":
                time_zone = 3;
                break;
            case "za":
                time_zone = 2;
                break;
            default:
                time_zone = 3;
                break;
        }
        return time_zone;
    }

    /**
     * Digit count decides the unit: a 10-digit value is multiplied by 1000, and a 13-digit value
     * is already in millis. A null value reaches new DateTime(Object), which Joda reads as the
     * current time.
     */
    public static DateTime timestampToDateTime(Long timestamp) {
        Long tempTime = timestamp;
        // time_stamp is shorter than 13, it's a seconds timestamp, so we need to convert to millis
        if(tempTime != null && tempTime.toString().length() < 13)
            tempTime = 1000L * tempTime;
        return new DateTime(tempTime);
    }

    public static String dateTimeToStr(DateTime dateTime) {
        return dateTime != null ? dateTime.toString(DTF_dd_MM_yy_HH_mm) : "";
    }

    public static String dateTimeToStr(DateTime dateTime, DateTimeFormatter formatter) {
        return dateTime != null ? dateTime.toString(formatter) : "";
    }

    /**
     * Parses the input with the given formatter, treats the parsed fields as UTC
     * and formats them in the default time zone.
     *
     * output format:
     *  dd/MM/yy \u2013 HH:mm
     *
     * @param input timestamp to format
     * @param formatter formatter used to parse the input
     * @return formatted string
     */
    public static String parseTimeStampToDate(String input, DateTimeFormatter formatter) {
        // A string that does not match the formatter throws from parseToDateTime; it is not turned
        // into an empty string.
        DateTime expectedDate = parseToDateTime(input, formatter);
        // Getting results to right format
        if (expectedDate != null) {
            // The fields are relabeled as UTC without being shifted, then converted to the device
            // zone, e.g. 12:00 read as 12:00 UTC shows as 15:00 in a UTC+3 zone.
            return expectedDate.withZoneRetainFields(DateTimeZone.UTC)
                    .withZone(DateTimeZone.getDefault())
                    .toString(DATE_PATTERN_WITH_TIME);
        }
        else {
            return "";
        }
    }

    /**
     * Input that PrimitiveTypeUtils.isStringOk rejects gives null before any parsing; other
     * malformed text throws from the formatter.
     */
    public static Date parseToDate(String input, DateTimeFormatter dtf) {
        if (PrimitiveTypeUtils.isStringOk(input)) {
            DateTime dateTime = parseToDateTime(input, dtf);
            return dateTime.toDate();
        }
        else {
            return null;
        }
    }

    /**
     * Common parse entry point for the other helpers; Joda throws IllegalArgumentException when
     * the text does not match.
     */
    public static DateTime parseToDateTime(String input, DateTimeFormatter dtf) {
        return dtf.parseDateTime(input);
    }

    @SuppressLint("DefaultLocale")
    public static String getBasketballLiveTimeFormat(Long millis) {
        // Adds one minute after truncating, so 0 ms shows "< 1 mins" and 90,000 ms shows "< 2
        // mins".
        return String.format("< %d mins", TimeUnit.MILLISECONDS.toMinutes(millis) + 1);
    }

    /**
     * Splits the duration by removing each larger unit before converting the rest. Days show only
     * when positive, hours when days or hours are positive, and minutes always. E.g. 90,061,000 ms
     * gives 1 day, the remaining 3,661,000 gives 1 h, and the remaining 61,000 gives 1 m, so the
     * result is "1d 1h 1m"; seconds are dropped.
     */
    public static String getTimeToStart(long millis) {
        StringBuilder builder = new StringBuilder();

        // get days
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        if(days > 0) builder.append(days).append("d ");

        // get hours
        long hours = TimeUnit.MILLISECONDS.toHours(millis - TimeUnit.DAYS.toMillis(days));
        if(days > 0 || hours > 0) builder.append(hours).append("h ");

        // get minutes
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis
                - TimeUnit.DAYS.toMillis(days)
                - TimeUnit.HOURS.toMillis(hours)
        );

        builder.append(minutes).append("m");
        return builder.toString();
    }

    public static String getDateString(DateTime dateTime) {
        return dateTime != null ? dateTime.toString(DATEPATTERN) : "";
    }

    /**
     * Get timestamp for the beginning of the chosen day.
     * @param dateTime our date
     * @return timestamp in seconds
     */
    public static long getBegginingOfDay(DateTime dateTime) {
        // The millisecond field is not reset, but dividing by 1000 drops it; a null date gives 0.
        return dateTime != null ? dateTime
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .getMillis() / 1000 :
                0;

    }

    /**
     * Get timestamp for the end of the chose day.
     * @param dateTime our date
     * @return timestamp in seconds
     */
    public static long getEndOfDay(DateTime dateTime) {
        // Last second of the day in the DateTime's own zone, in seconds; a null date gives 0.
        return dateTime != null ? dateTime
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .getMillis() / 1000 :
                0;
    }

    public static String formatDate(Date date) {
        if(date != null) {
            // Uses the shared yyyyMMdd formatter; null gives an empty string.
            return SDF.format(date);
        } else {
            return "";
        }
    }
}
