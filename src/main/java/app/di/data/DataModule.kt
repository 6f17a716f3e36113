/*
 * Registers every validator in Koin as a factory, so each injection yields a new instance rather
 * than a shared one. Three composites, EmailValidator, AlphabeticNameValidator and Validators, are
 * assembled from simpler validators registered in the same lambda, each fetched through an
 * explicitly typed get call.
 */
package app.di.data

import org.koin.core.module.Module
import app.validation.AlphabeticNameValidator
import app.validation.AmountRangeValidator
import app.validation.AmountScaleValidator
import app.validation.CardExpiryDateValidator
import app.validation.CreditCardPinValidator
import app.validation.CvvValidator
import app.validation.EmailFormatValidator
import app.validation.EmailValidator
import app.validation.GemsAmountFormatValidator
import app.validation.LengthValidator
import app.validation.LuhnCardNumberValidator
import app.validation.NotBlankValidator
import app.validation.NumericOnlyValidator
import app.validation.OnlyAlphabeticCharactersValidator
import app.validation.PasswordLengthValidator
import app.validation.PhoneFormatValidator
import app.validation.PhoneLengthValidator
import app.validation.RegexValidatorKt
import app.validation.SpecialCharacterValidator
import app.validation.UppercaseLetterValidator
import app.validation.Validators
import app.validation.ValuesNotEqualValidator
import app.validation.VoucherPinValidator
import org.koin.dsl.module

/**
 * Koin resolves get<>() only when a definition is requested, not when it is declared, so the
 * composites can appear above the simple validators they need. If any required type had no
 * definition, the failure would surface at runtime when that composite is first requested, not at
 * compile time. For example, asking for Validators creates a fresh AmountScaleValidator and a
 * fresh AmountRangeValidator and passes them in that order. The explicit type arguments make clear
 * which registered definition fills each constructor slot.
 */
val dataModule: Module.() -> Unit = {
    factory { PhoneFormatValidator() }
    // Composite validators are built from the simple validators registered below.
    factory { EmailValidator(get<NotBlankValidator>(), get<EmailFormatValidator>()) }
    factory { AlphabeticNameValidator(get<NotBlankValidator>(), get<OnlyAlphabeticCharactersValidator>()) }
    factory { Validators(get<AmountScaleValidator>(), get<AmountRangeValidator>()) }
    factory { CvvValidator() }
    factory { OnlyAlphabeticCharactersValidator() }
    factory { AmountScaleValidator() }
    factory { NotBlankValidator() }
    factory { ValuesNotEqualValidator() }
    factory { RegexValidatorKt() }
    factory { EmailFormatValidator() }
    factory { UppercaseLetterValidator() }
    factory { GemsAmountFormatValidator() }
    factory { SpecialCharacterValidator() }
    factory { NumericOnlyValidator() }
    factory { PasswordLengthValidator() }
    factory { AmountRangeValidator() }
    factory { CardExpiryDateValidator() }
    factory { LuhnCardNumberValidator() }
    factory { CreditCardPinValidator() }
    factory { VoucherPinValidator() }
    factory { LengthValidator() }
    factory { PhoneLengthValidator() }
}
