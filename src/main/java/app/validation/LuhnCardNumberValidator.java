/*
 * Validates a card number with the Luhn checksum. Null or blank input yields BlankField. Input
 * with a non-digit, a length outside 16 to 19, or a digit sum not divisible by 10 yields
 * InvalidCardNumberFormatFailure.
 */
package app.validation;

import nu.AppContextProvider;
import text.StringInspection;
import app.checkout9.ComponentsKt;

public final class LuhnCardNumberValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        ValidationResult validationResult;
        if (!(str == null || StringInspection.isBlank(str))) {
            if (ComponentsKt.isAllDigits(str) && 16 <= str.length() && str.length() < 20) {
                // The string's parity decides which indices are doubled: with an even length they
                // are 0, 2, 4 and so on, and with an odd length they are 1, 3, 5 and so on. Either
                // way, the last digit is never doubled.
                boolean evenLength = str.length() % 2 == 0;
                int sum = 0;
                int lastIndex = StringInspection.lastIndex(str);
                if (lastIndex >= 0) {
                    int total = 0;
                    int index = 0;
                    while (true) {
                        // Every second digit counted from the right is doubled
                        boolean doubled = index % 2 == 0;
                        if (!evenLength) {
                            doubled = !doubled;
                        }
                        int digit = AppContextProvider.digitValue(str.charAt(index));
                        if (doubled) {
                            digit *= 2;
                            if (digit > 9) {
                                // A doubled digit above 9 is reduced by 9, which equals the sum of
                                // its two decimal digits; for example, 8 doubles to 16 and then
                                // becomes 7.
                                digit -= 9;
                            }
                        }
                        total += digit;
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                    sum = total;
                }
                validationResult = sum % 10 == 0 ? SuccessResult.instance : new FailureResult(InvalidCardNumberFormatFailure.instance);
                return validationResult;
            }
        }
        // Reached only when the input failed the blank, digit or length test; this line picks
        // which of the two failures applies.
        validationResult = (str == null || StringInspection.isBlank(str)) ? new FailureResult(BlankField.instance) : new FailureResult(InvalidCardNumberFormatFailure.instance);
        return validationResult;
    }
}
