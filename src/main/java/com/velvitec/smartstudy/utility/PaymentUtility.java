package com.velvitec.smartstudy.utility;

import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.GetDefaultDiscountResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Price and discount helpers of the cart, order status and purchase history screens.
 */
public class PaymentUtility {

    /**
     * At most two decimals and no trailing zeros: 100.0 gives "100", 99.5 gives "99.5", 12.345
     * gives "12.35".
     */
    public static String format(double value) {
        // US symbols keep '.' as the decimal separator whatever the device locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        // The DecimalFormat default, half-even, would give 0.125 as "0.12"; half-up gives "0.13".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * Rounds half up to two decimals, e.g. 10.005 gives 10.01.
     */
    public static double round(double value) {
        // String.valueOf first hands BigDecimal the short decimal text "10.005". The exact binary
        // value of the double can lie just below the half and round down.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The default discount tier that applies to itemCount items of one section: the tier with
     * the highest NoOfSubject that is not above itemCount. Null when no tier applies yet.
     */
    public static GetDefaultDiscountResponse.Datum getDefaultDiscountData(int itemCount, GetDefaultDiscountResponse response) {
        GetDefaultDiscountResponse.Datum result = null;
        // response must not be null. Example: tiers 2, 3 and 5 with itemCount 4 give tier 3.
        List<GetDefaultDiscountResponse.Datum> list = response.getData();
        if (list == null)
            return null;
        for (GetDefaultDiscountResponse.Datum datum : list) {
            if (datum.getNoOfSubject() == null)
                continue;
            int noOfSubject = datum.getNoOfSubject();
            // Strict > keeps the first of two tiers with the same NoOfSubject.
            if (noOfSubject <= itemCount && (result == null || noOfSubject > result.getNoOfSubject())) {
                result = datum;
            }
        }
        return result;
    }

    /**
     * Message of the next tier, the one with the lowest NoOfSubject above itemCount, telling the
     * user what one more item brings. Null when there is no further tier.
     */
    public static String getNextDefaultDiscountMsg(int itemCount, GetDefaultDiscountResponse response) {
        GetDefaultDiscountResponse.Datum next = null;
        List<GetDefaultDiscountResponse.Datum> list = response.getData();
        if (list == null)
            return null;
        for (GetDefaultDiscountResponse.Datum datum : list) {
            if (datum.getNoOfSubject() == null)
                continue;
            int noOfSubject = datum.getNoOfSubject();
            // With tiers 2, 3 and 5 and itemCount 4 this picks 5. Strict < keeps the first of
            // equal tiers.
            if (noOfSubject > itemCount && (next == null || noOfSubject < next.getNoOfSubject())) {
                next = datum;
            }
        }
        if (next == null)
            return null;
        return next.getDefaultMessage();
    }

    /**
     * Turns the server's order date ("2021-03-05T14:30:00", fraction of seconds allowed) into
     * "05 Mar 2021, 02:30 PM". A date in another form is returned as it is.
     */
    public static String getHistoryDateFormat(String date) {
        if (date == null)
            return "";
        String input = date;
        // Cuts a fraction such as ".123" so the pattern without a fraction can parse the rest.
        if (input.indexOf('.') > 0)
            input = input.substring(0, input.indexOf('.'));
        // Neither pattern has a zone, so both use the device zone and the clock time shown equals
        // the server's text.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        SimpleDateFormat historyFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US);
        try {
            Date parsed = serverFormat.parse(input);
            return historyFormat.format(parsed);
        } catch (ParseException e) {
            // The untouched input is returned, fraction included.
            return date;
        }
    }
}
