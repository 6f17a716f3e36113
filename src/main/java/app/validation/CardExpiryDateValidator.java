/*
 * Checks a four-character month-then-year expiry string against the current date read from the
 * system clock in the default time zone. Null or blank input gives BlankField. Any other length,
 * an unparsable half, or a month outside 1 to 12 gives InvalidCardExpiryDateFormatFailure. A
 * parsed date earlier than the current month gives CardExpiryDateInThePast. Years are compared
 * only as two-digit numbers.
 */
package app.validation;

import checks.RuntimeChecks;
import java.time.ZonedDateTime;
import text.MerchantNumberParser;
import text.StringInspection;
import text.StringSlicing;

public final class CardExpiryDateValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        ValidationResult validationResult;
        ValidationResult failureResult;
        boolean blank = true;
        if (!(str == null || StringInspection.isBlank(str))) {
            blank = false;
        }
        if (blank) {
            return new FailureResult(BlankField.instance);
        }
        String substringMessage = "substring(...)";
        // The expiry date is given as MMYY
        if (str.length() == 4) {
            // The clock is read once so that month and year come from the same instant; the year
            // is cut to its last two digits to match the input's YY part.
            ZonedDateTime now = ZonedDateTime.now();
            int currentMonth = now.getMonth().getValue();
            int currentYear = Integer.parseInt(StringSlicing.takeLast(2, String.valueOf(now.getYear())));
            String expiry = StringSlicing.take(4, str);
            String monthText = expiry.substring(0, 2);
            RuntimeChecks.checkExpressionNotNull(monthText, substringMessage);
            Integer month = MerchantNumberParser.toIntOrNull(monthText);
            if (month != null) {
                int intValue = month.intValue();
                // A month outside 1 to 12 becomes null, so 00 or 13 end in a format failure just
                // as non-numeric text does.
                month = 1 <= intValue && intValue < 13 ? Integer.valueOf(intValue) : null;
            }
            String yearText = expiry.substring(2, 4);
            RuntimeChecks.checkExpressionNotNull(yearText, substringMessage);
            Integer year = MerchantNumberParser.toIntOrNull(yearText);
            if (month == null || year == null) {
                failureResult = new FailureResult(InvalidCardExpiryDateFormatFailure.instance);
            } else {
                boolean laterYear = year.intValue() > currentYear;
                // A greater YY always passes. An equal YY passes when MM is the current month or
                // later, so a card expiring this month is still accepted.
                boolean notEarlierMonthThisYear = year.intValue() == currentYear && month.intValue() >= currentMonth;
                validationResult = SuccessResult.instance;
                if (!laterYear && !notEarlierMonthThisYear) {
                    validationResult = new FailureResult(CardExpiryDateInThePast.instance);
                }
                return validationResult;
            }
        } else {
            failureResult = new FailureResult(InvalidCardExpiryDateFormatFailure.instance);
        }
        validationResult = failureResult;
        return validationResult;
    }
}
