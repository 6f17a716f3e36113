/*
 * Calls each form validator directly with accepted and refused inputs. Each result is compared
 * with SuccessResult.instance or with a FailureResult built around the expected reason. Blank or
 * null input mostly reports BlankField, but some validators report their own format reason
 * instead. Composite validators, such as those for e-mail and names, show which check runs first.
 */
package app.validation;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.FailReason;
import java.time.ZonedDateTime;
import org.junit.Test;

/** The form validators: what each accepts, and the failure reason it reports otherwise. */
public class ValidatorsTest {

    /**
     * Success is one shared instance, so every passing validator must return it.
     */
    private static final ValidationResult OK = SuccessResult.instance;

    /**
     * A new FailureResult is built for each comparison, so these checks rely on FailureResult
     * equality going by its reason.
     */
    private static ValidationResult fail(FailReason reason) {
        return new FailureResult(reason);
    }

    @Test
    public void cardNumberNeedsSixteenToNineteenDigitsPassingTheLuhnCheck() {
        LuhnCardNumberValidator v = new LuhnCardNumberValidator();
        // The Luhn sum for 4111111111111111 works as follows. Doubling every second digit from the
        // right gives 8 plus seven 2s, which is 22. Adding the eight undoubled 1s makes 30, which
        // divides by 10.
        assertEquals(OK, v.validate("4111111111111111"));
        assertEquals(OK, v.validate("5500000000000004"));
        // Nineteen digits is the top of the accepted range.
        assertEquals(OK, v.validate("4111111111111111110"));
        // Raising the last digit by one makes the Luhn sum 31, so the number fails.
        assertEquals(fail(InvalidCardNumberFormatFailure.instance), v.validate("4111111111111112"));
        // a valid 15-digit number is outside the accepted lengths
        assertEquals(fail(InvalidCardNumberFormatFailure.instance), v.validate("378282246310005"));
        // Spaces are not stripped, so a grouped number counts as malformed rather than being
        // cleaned.
        assertEquals(fail(InvalidCardNumberFormatFailure.instance), v.validate("4111 1111 1111 1111"));
        assertEquals(fail(BlankField.instance), v.validate("  "));
        // Null is treated like blank text.
        assertEquals(fail(BlankField.instance), v.validate(null));
    }

    @Test
    public void expiryDateIsMmYyAndTheCardIsValidThroughItsMonth() {
        CardExpiryDateValidator v = new CardExpiryDateValidator();
        ZonedDateTime now = ZonedDateTime.now();
        // Years are written with two digits, so the test derives the expected strings from today's
        // date.
        int yy = now.getYear() % 100;
        String thisMonth = String.format("%02d%02d", now.getMonthValue(), yy);
        // The current month still passes: the card is treated as good until that month ends.
        assertEquals(OK, v.validate(thisMonth));
        assertEquals(OK, v.validate(String.format("01%02d", yy + 1)));
        assertEquals(fail(CardExpiryDateInThePast.instance), v.validate(String.format("12%02d", yy - 1)));
        // In January the previous month would be 00, which checks the format rule instead, so that
        // case is skipped.
        if (now.getMonthValue() > 1) {
            assertEquals(fail(CardExpiryDateInThePast.instance), v.validate(String.format("%02d%02d", now.getMonthValue() - 1, yy)));
        }
        // A month over 12 is a format failure even in a future year, so it never reaches the
        // past-date check.
        assertEquals(fail(InvalidCardExpiryDateFormatFailure.instance), v.validate(String.format("13%02d", yy + 1)));
        assertEquals(fail(InvalidCardExpiryDateFormatFailure.instance), v.validate(String.format("00%02d", yy + 1)));
        // Only the bare MMYY digits are accepted, without a separator.
        assertEquals(fail(InvalidCardExpiryDateFormatFailure.instance), v.validate(String.format("12/%02d", yy + 1)));
        assertEquals(fail(InvalidCardExpiryDateFormatFailure.instance), v.validate("1a2b"));
        // Empty input reports BlankField before any format check.
        assertEquals(fail(BlankField.instance), v.validate(""));
    }

    @Test
    public void cvvAndPinsAreDigitsOfTheirLength() {
        CvvValidator cvv = new CvvValidator();
        assertEquals(OK, cvv.validate("123"));
        // The CVV may have three or four digits. Five or two digits, or any letter, fail.
        assertEquals(OK, cvv.validate("1234"));
        assertEquals(fail(InvalidCvvFormatFailure.instance), cvv.validate("12345"));
        assertEquals(fail(InvalidCvvFormatFailure.instance), cvv.validate("12"));
        assertEquals(fail(InvalidCvvFormatFailure.instance), cvv.validate("12a"));
        assertEquals(fail(BlankField.instance), cvv.validate(" "));

        CreditCardPinValidator pin = new CreditCardPinValidator();
        // The PIN is checked as text, so leading zeros count toward the four digits.
        assertEquals(OK, pin.validate("0000"));
        assertEquals(fail(InvalidCreditCardPinFormatFailure.instance), pin.validate("123"));

        VoucherPinValidator voucher = new VoucherPinValidator();
        // The voucher PIN needs exactly 16 digits. Fifteen digits, or a letter among sixteen
        // characters, fail.
        assertEquals(OK, voucher.validate("1234567890123456"));
        assertEquals(fail(InvalidVoucherPinFormatFailure.instance), voucher.validate("123456789012345"));
        assertEquals(fail(InvalidVoucherPinFormatFailure.instance), voucher.validate("12345678901234x6"));
        assertEquals(fail(BlankField.instance), voucher.validate(null));
    }

    @Test
    public void emailIsCheckedForBlanknessFirstThenFormat() {
        // The blankness check runs before the format check, so empty input reports BlankField
        // rather than a format failure.
        EmailValidator v = new EmailValidator(new NotBlankValidator(), new EmailFormatValidator());
        // A plus tag in the local part and a multi-level domain are both accepted.
        assertEquals(OK, v.validate("anna.smith+shop@mail.example.co"));
        assertEquals(fail(InvalidEmailFormatFailure.instance), v.validate("anna.mail.example"));
        assertEquals(fail(InvalidEmailFormatFailure.instance), v.validate("anna@"));
        assertEquals(fail(InvalidEmailFormatFailure.instance), v.validate("an na@mail.example"));
        assertEquals(fail(BlankField.instance), v.validate(""));
    }

    @Test
    public void phoneNumbersAreDigitsAndTheLengthRuleWantsThirteen() {
        PhoneFormatValidator format = new PhoneFormatValidator();
        assertEquals(OK, format.validate("0821234567"));
        assertEquals(fail(InvalidPhoneFormatFailure.instance), format.validate("082-123-4567"));
        // This format check has no blank rule, so null reports a format failure.
        assertEquals(fail(InvalidPhoneFormatFailure.instance), format.validate(null));

        PhoneLengthValidator length = new PhoneLengthValidator();
        assertEquals(OK, length.validate("2348012345678"));
        // Twelve digits fail the 13-digit rule. A new LengthErrorFailure is compared, so equality
        // must hold between separate instances.
        assertEquals(fail(new LengthErrorFailure()), length.validate("080123456789"));
    }

    @Test
    public void moneyAmountsHaveAtMostTwoDecimals() {
        AmountScaleValidator v = new AmountScaleValidator();
        assertEquals(OK, v.validate("10"));
        assertEquals(OK, v.validate("10.25"));
        // Scale is counted from the text, so 10.250 fails even though it equals 10.25.
        assertEquals(fail(FailsReqMoneyAmountFailure.instance), v.validate("10.250"));
        assertEquals(fail(FailsReqMoneyAmountFailure.instance), v.validate("ten"));
        // Non-numeric text and null report the same amount failure.
        assertEquals(fail(FailsReqMoneyAmountFailure.instance), v.validate(null));
    }

    @Test
    public void namesAreLettersOnlyAndNotBlank() {
        AlphabeticNameValidator v = new AlphabeticNameValidator(new NotBlankValidator(), new OnlyAlphabeticCharactersValidator());
        assertEquals(OK, v.validate("Thandi"));
        // Spaces between letters are allowed, but digits are not.
        assertEquals(OK, v.validate("Mary Jane"));
        assertEquals(fail(FailsReqOnlyAlphabeticCharactersFailure.instance), v.validate("R2D2"));
        // Blankness is checked first, so whitespace reports BlankField.
        assertEquals(fail(BlankField.instance), v.validate("   "));
    }

    @Test
    public void passwordRulesEachReportTheirOwnReason() {
        assertEquals(OK, new PasswordLengthValidator().validate("abcdefgh"));
        // The length rule passes at eight characters and fails at seven.
        assertEquals(fail(LengthSmallerThanEightCharactersFailure.instance), new PasswordLengthValidator().validate("abcdefg"));
        assertEquals(OK, new UppercaseLetterValidator().validate("abcD"));
        assertEquals(fail(DoesNotContainUppercaseLetterFailure.instance), new UppercaseLetterValidator().validate("abcd"));
        // As shown here, this validator passes text that contains a digit and reports
        // DoesNotContainNumberFailure when none is present.
        assertEquals(OK, new NumericOnlyValidator().validate("abc1"));
        assertEquals(fail(DoesNotContainNumberFailure.instance), new NumericOnlyValidator().validate("abcd"));
        assertEquals(OK, new SpecialCharacterValidator().validate("abc!"));
        assertEquals(fail(DoesNotContainSpecialCharacterFailure.instance), new SpecialCharacterValidator().validate("abc1"));
        // As shown here, this validator passes when a lowercase letter is present and reports
        // DoesNotContainLowercaseLetter otherwise.
        assertEquals(OK, new GemsAmountFormatValidator().validate("ABCd"));
        assertEquals(fail(DoesNotContainLowercaseLetter.instance), new GemsAmountFormatValidator().validate("ABC1"));
    }

    @Test
    public void regexRuleFailsWithItsMessageAndPassesWhenThereIsNoRule() {
        assertEquals(OK, RegexValidatorKt.validateRegex("AB12", "[A-Z]{2}[0-9]{2}", "bad"));
        // The pattern must match the whole text, so AB123 fails even though its first four
        // characters fit.
        assertEquals(fail(new RegexValidationFailure("bad")), RegexValidatorKt.validateRegex("AB123", "[A-Z]{2}[0-9]{2}", "bad"));
        assertEquals(fail(new RegexValidationFailure("bad")), RegexValidatorKt.validateRegex(null, "[A-Z]{2}", "bad"));
        // With no pattern there is no rule, so even a null value passes.
        assertEquals(OK, RegexValidatorKt.validateRegex(null, null, "bad"));
    }
}
