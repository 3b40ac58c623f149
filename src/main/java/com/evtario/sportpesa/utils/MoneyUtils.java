package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.config.SportPesaConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * <p>
 * Utility File, for handling money processes.
 * </p>
 */
public class MoneyUtils {

    private MoneyUtils() {
        throw new IllegalStateException("MoneyUtils class");
    }

    /**
     * This is used for converting money
     *
     * @param amtToStr (example format: "50000")
     * @return (example output: "50,000")
     */
    public static String getMoneyFormat(double amtToStr) {

        // The decimal separator is forced to '.' and grouping is forced to ','. CEILING
        // rounds up, so outside South Africa 50000.4 gives "50,001". In South Africa two fraction
        // digits are kept, so 1234.561 gives "1,234.57".
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());

        int maxDecimalDigits = 0;

        if (SportPesaConfig.isSouthAfrica()) {
            maxDecimalDigits = 2;
        }

        DecimalFormat df = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        df.setMaximumFractionDigits(maxDecimalDigits);
        df.setDecimalFormatSymbols(symbols);
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(Double.valueOf(String.valueOf(amtToStr).trim().replace(",", "")));
    }

    /**
     * Convert String to BigDecimal
     *
     * @param numStr The String to be converted to BigDecimal
     */

    public static BigDecimal parseStringToBigDecimal(String numStr) {
        try {

            // Null gives ZERO. Parsing stops at the first character that is not part of a number:
            // "12,500.75" gives 12500.75 and "1,234.50abc" gives 1234.50. An empty or non-numeric
            // start is logged and gives 0.
            if (numStr != null) {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                symbols.setDecimalSeparator('.');
                String pattern = "#,##0.0#";
                DecimalFormat decimalFormat = new DecimalFormat(pattern, symbols);
                decimalFormat.setParseBigDecimal(true);
                return (BigDecimal) decimalFormat.parse(numStr);
            }
        } catch (ParseException e) {
            TLog.e("BigDecimal ParseException: " + e.toString());
            return new BigDecimal(0);
        }
        return BigDecimal.ZERO;
    }

}
