package app.media;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils2 {
    public static Calendar sLocalCalendar = Calendar.getInstance();
    /** The same shared calendar, under the name the off-hours banner reads. */
    public static final Calendar calendar = sLocalCalendar;


    /**
     * A non-empty custom pattern takes priority. Otherwise the locale's standard date-time styles
     * are used. The locale comes from LocaleProvider, not the device default.
     */
    public static DateFormat createFormat(final String customFormat,
                                          final int defaultDateStyle,
                                          final int defaultTimeStyle) {
        final Locale locale = LocaleSettings.getInstance().locale;
        return !TextUtils.isEmpty(customFormat) ?
                new SimpleDateFormat(customFormat, locale) :
                DateFormat.getDateTimeInstance(defaultDateStyle, defaultTimeStyle, locale);
    }

    /**
     * Formats in UTC with the default locale, and the minutes wrap at each hour. For example,
     * 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
     */
    public static String formatDuration(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Date only. A non-empty custom pattern overrides defaultDateStyle.
     */
    public static String formatDate(final String customFormat,
                                    final int defaultDateStyle,
                                    final long timestamp) {
        final Locale locale = LocaleSettings.getInstance().locale;
        final DateFormat dateFormat = !TextUtils.isEmpty(customFormat) ?
                new SimpleDateFormat(customFormat, locale) :
                DateFormat.getDateInstance(defaultDateStyle, locale);
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Formats a timestamp for display
     * @param customFormat optional custom format
     * @param defaultTimeStyle default time style to use
     * @param timestamp the timestamp in milliseconds
     * @param timezoneId the id of the timezone to apply or {@code null} for no conversion
     */
    public static String formatDateInZone(final String customFormat,
                                          final int defaultTimeStyle,
                                          final long timestamp,
                                          final String timezoneId) {

        final DateFormat timeFormat = createTimeFormat(customFormat, defaultTimeStyle);
        // A null or empty id keeps the device's default zone. TimeZone.getTimeZone maps ids it
        // does not know to GMT.
        if (!TextUtils.isEmpty(timezoneId)) {
            timeFormat.setTimeZone(TimeZone.getTimeZone(timezoneId));
        }
        return timeFormat.format(new Date(timestamp));
    }

    /** @return a new time format from a custom or standard pattern using the configured locale */
    public static DateFormat createTimeFormat(final String customFormat,
                                              final int defaultTimeStyle) {
        final Locale locale = LocaleSettings.getInstance().locale;
        return !TextUtils.isEmpty(customFormat) ?
                new SimpleDateFormat(customFormat, locale) :
                DateFormat.getTimeInstance(defaultTimeStyle, locale);
    }

    /** @return {@code true} if the given timestamp is within the last day */
    public static boolean isWithinLastDay(final long timestamp) {
        // The comparison is strict: exactly 24 hours ago gives false. Future timestamps give true.
        return System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS < timestamp;
    }
}
