/*
 * Accepts a string only when it parses to a BigDecimal with at most two fractional digits. Null
 * input, unparsable input and larger scales all yield FailsReqMoneyAmountFailure.
 */
package app.validation;

import java.math.BigDecimal;
import text.MerchantNumberParser;

public final class AmountScaleValidator implements Validator {
    @Override
    public ValidationResult validate(Object obj) {
        return validateString((String) obj);
    }

    public ValidationResult validateString(String str) {
        BigDecimal bigDecimal;
        if (str != null) {
            bigDecimal = MerchantNumberParser.toBigDecimalOrNull(str);
        } else {
            bigDecimal = null;
        }
        // For example, scale 2 (10.50) passes and scale 3 fails.
        return (bigDecimal == null || bigDecimal.scale() > 2) ? new FailureResult(FailsReqMoneyAmountFailure.instance) : SuccessResult.instance;
    }
}
