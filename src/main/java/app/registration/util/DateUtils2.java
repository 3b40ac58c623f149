/*
 * Converts between epoch numbers, Joda DateTime, Date and Calendar, and formats or parses them
 * with shared pattern fields. Epoch inputs under 13 digits are read as seconds and scaled to
 * milliseconds, while the day-bound and filter helpers return seconds. Parse failures are logged
 * or swallowed and give null, and several formatters give "" for null; parseDate and formatParsed
 * both go through tryParse.
 */
package app.registration.util;

import com.evtario.sportpesa.utils.TLog;

import android.annotation.SuppressLint;
import android.content.Context;

import app.config.AppConfig;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Helper methods for formatting a {@link java.sql.Timestamp} and {@link java.util.Date}.
 */
public abstract class DateUtils2 {

    /**
     * The quoted 'Z' prints as a plain letter; the time fields stay in this formatter's zone, the
     * device default, with no conversion to UTC.
     */
    public static final SimpleDateFormat isoUtcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    public static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy \u2013 HH:mm", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    public static DateTimeFormatter jodaShortSecFormat = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm:ss").withLocale(Locale.getDefault());
    public static DateTimeFormatter jodaShortFormat = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm").withLocale(Locale.getDefault());
    public static DateTimeFormatter jodaIsoUtcFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static DateTimeFormatter jodaDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    public static DateTimeFormatter jodaMonthNameFormat = DateTimeFormat.forPattern("MMMM dd, yyyy");
    public static DateTimeFormatter jodaShortLocaleFormat = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm").withLocale(Locale.getDefault());
    /**
     * Characters other than letters are literal in Joda patterns, so ".000" is fixed text when
     * printing and must appear as such when parsing.
     */
    public static DateTimeFormatter jodaIsoMillisFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());
    public static DateTimeFormatter jodaZoneFormat = DateTimeFormat.forPattern("Z").withLocale(Locale.getDefault());

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        DateTimeFormat.forPattern("yyMMdd");
        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    }

    public static long toStartMillis(DateTime dateTime) {
        long ms = 0L;
        if (dateTime != null) {
            // The millisecond field is not reset, but dividing by 1000 drops it: 14:30:15.250
            // becomes 00:00:00.250, then whole seconds since the epoch.
            ms = dateTime.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis() / 1000;
        }
        return ms;
    }

    /**
     * Seconds at 23:59:59 of the same day in the DateTime's zone, or 0 for null; minus
     * toStartMillis this gives 86399 on a day without a clock change.
     */
    public static long endOfDayMillis(DateTime dateTime) {
        if (dateTime != null) {
            return dateTime.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).getMillis() / 1000;
        }
        return 0L;
    }

    public static DateTime toDateTime(Long timeMs) {
        // Under 13 characters the value is taken as epoch seconds, so 1000000000 becomes
        // 1000000000000 ms; 13-digit values pass through as milliseconds.
        if (timeMs != null && (timeMs.toString().length() < 13)) {
            timeMs = timeMs * 1000;
        }
        return new DateTime(timeMs)
                .withZone(DateTimeZone.getDefault());
    }

    public static Date toDate(Long timeMs) {
        // Same seconds rule as toDateTime; a null timeMs skips the scaling and then throws
        // NullPointerException when unboxed.
        if (timeMs != null && (timeMs.toString().length() < 13)) {
            timeMs = timeMs * 1000;
        }
        return new Date(timeMs);
    }

    public static Date now() {
        return Calendar.getInstance().getTime();
    }

    public static SimpleDateFormat birthDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * The shared formatter is lenient by default, so a day of 32 rolls into the next month instead
     * of failing, and text after the date is ignored; any failure, including null input, is logged
     * and gives null.
     */
    public static Date parseBirthDate(String birthDate) {
        try {
            return birthDateFormat.parse(birthDate);
        } catch (Exception e) {
            TLog.e("Get birthdate error: " + e.toString());
        }
        return null;
    }

    public static DateTimeFormatter jodaFullFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");

    /**
     * Null or whitespace-only text, and text the formatter cannot parse, give null because
     * tryParse swallows the error.
     */
    public static Date parseDate(String dateText, DateTimeFormatter format) {
        if (NullSafe.isNotBlank(dateText)) {
            DateTime dateTime = tryParse(dateText, format);
            if (dateTime != null) {
                return dateTime.toDate();
            }
        }
        return null;
    }

    public static Date parseBirthDatePost(String birthDate) {
        try {
            return isoDateFormat.parse(birthDate);
        } catch (Exception e) {
            TLog.e("getBirthDatePost error: " + e.toString());
        }
        return null;
    }

    public static String formatShort(DateTime dateTime) {
        return formatWith(dateTime, jodaShortFormat);
    }

    public static String formatWith(DateTime dateTime, DateTimeFormatter pattern) {
        return pattern.print(dateTime);
    }

    public static String formatPattern(Date date, String pattern) {
        // A new formatter per call leaves the shared fields untouched; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateOnly(DateTime dateTime) {
        String dbFormat = "dd/MM/yyyy";
        return dateTime != null ? dateTime.toString(dbFormat) : "";
    }

    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    public static SimpleDateFormat isoUtcSimpleFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    public static String formatDateOrEmpty(Date date) {
        if (date != null) {
            String formatted = shortDateTimeFormat.format(date);
            if (NullSafe.isNotBlank(formatted)) {
                return formatted;
            }
        }
        return "";
    }

    public static String formatParsed(String dateString, DateTimeFormatter format) {
        DateTime dateTime = tryParse(dateString, format);
        if (dateTime != null) {
            // Move the parsed time into the UTC zone, then convert it to the default zone
            DateTimeZone utcZone = DateTimeUtils.getZone(DateTimeZone.UTC);
            DateTimeZone zoneBasis = DateTimeUtils.getZone(dateTime.getZone());
            // getMillisKeepLocal keeps the wall-clock fields and relabels them as UTC, so text
            // parsed as 10:00 in a UTC+3 default zone becomes 10:00 UTC and is printed as 13:00; a
            // time already in UTC is left as it is.
            if (utcZone != zoneBasis) {
                long utcMillis = zoneBasis.getMillisKeepLocal(utcZone, dateTime.getMillis());
                dateTime = new DateTime(utcMillis, dateTime.getChronology().withZone(utcZone));
            }
            return dateTime
                    .withZone(DateTimeZone.getDefault())
                    .toString("dd/MM/yy \u2013 HH:mm");
        }
        return "";
    }

    public static String formatDateTimeOrEmpty(Date date) {
        if (date != null) {
            String formatted = dateTimeFormat.format(date);
            if (NullSafe.isNotBlank(formatted)) {
                return formatted;
            }
        }
        return "";
    }

    public static String formatWeekday(Date date, Context context) {

        SimpleDateFormat dayOfWeek;
        // The day name uses the context's configured locale when one is given, otherwise the
        // device default; a null date throws.
        if (context != null) {
            dayOfWeek = new SimpleDateFormat("EEEE dd/MM/yy", context.getResources().getConfiguration().locale);
        } else {
            dayOfWeek = new SimpleDateFormat("EEEE dd/MM/yy", Locale.getDefault());
        }

        String formatted = dayOfWeek.format(date);
        if (NullSafe.isNotBlank(formatted)) {
            return formatted;
        }

        return "";
    }

    /**
     * Seconds are dropped and hours appear once days do or when non-zero: 90061000 ms gives "1d 1h
     * 1m", 86400000 gives "1d 0h 0m" and 0 gives "0m".
     */
    public static String formatDuration(long millis) {
        StringBuilder builder = new StringBuilder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        long days = timeUnit.toDays(millis);
        if (days > 0) {
            builder.append(days)
                    .append("d ");
        }

        long hours = timeUnit.toHours(millis - TimeUnit.DAYS.toMillis(days));
        if (days > 0 || hours > 0) {
            builder.append(hours)
                    .append("h ");
        }

        long minutes = timeUnit.toMinutes(millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
        builder.append(minutes)
                .append("m");

        return builder.toString();
    }

    /**
     * Day count for the configured country: 2 for "za", 3 otherwise.
     */
    public static int dayCountForLocale() {
        int daysToAdd;

        String cc = AppConfig.getCountryCode();
        // A null country code throws NullPointerException in the String switch; "tz" and "ke"
        // share the default branch.
        switch (cc) {
            case "za":
                daysToAdd = 2;
                break;

            case "tz":
            case "ke":
            default:
                daysToAdd = 3;
                break;
        }
        return daysToAdd;
    }

    @SuppressLint("DefaultLocale")
    public static String formatMinutesLeft(Long timeRemaining) {
        // toMinutes truncates and one is added, so 0 to 59999 ms gives "< 1 mins" and 90000 ms
        // gives "< 2 mins"; null throws on unboxing.
        long minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) + 1;

        return String.format("< %d mins", minutesRemaining);
    }

    public static Date stripTime(Calendar calendar) {
        // Changes the passed calendar in place and returns midnight in its own zone; null gives
        // null.
        if (calendar != null) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        return null;
    }

    public static boolean isOlderThan(Date birthDate, int value) {
        boolean isOlderThan = false;

        if (birthDate != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(birthDate);

            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            // Age is the year difference, less one while this year's birthday is still ahead, and
            // it must be at least value; for a 29 February birth, 28 February of a non-leap year
            // is still before the birthday and 1 March after.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--;
            } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }

            if (age >= value) {
                isOlderThan = true;
            }
        }

        return isOlderThan;
    }

    /**
     * Epoch seconds at local midnight of a dd/MM/yyyy date, or null when it does not parse; only
     * ParseException is caught, so a null date throws.
     */
    public static Long parseFilterTimestamp(String date) {
        Long timestamp = null;
        try {
            Date parsedDate = dateFormat.parse(date);
            Timestamp ts = new Timestamp(parsedDate.getTime());
            timestamp = ts.getTime() / 1000;
        } catch (ParseException e) {
            TLog.e("Get filter timestamp ParseException: " + e.toString());
        }

        return timestamp;
    }

    public static DateTime tryParse(String dateText, DateTimeFormatter format) {
        DateTime dateTime = null;
        try {
            // Joda requires the whole text to match; any exception, whatever its cause, is
            // swallowed and gives null.
            dateTime = format.parseDateTime(dateText);
        } catch (Exception ignored) {
        }
        return dateTime;
    }

    public static Calendar toCalendar(Date date) {
        // A null date leaves the calendar at the current time rather than giving null.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String padTwoDigits(int value) {
        // Adds a leading zero below 10: 7 gives "07", 12 gives "12".
        return value < 10 ? "0" + value : value + "";
    }

    // The same helper under the name some callers use.
    public static String format(DateTime dateTime, DateTimeFormatter pattern) {
        return formatWith(dateTime, pattern);
    }
}
