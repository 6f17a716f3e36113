/*
 * Chooses one ExtraInfo to describe a payment method from saved credential details and form data.
 * For card, phone, account number, id number and email in turn, it prefers the masked value in
 * savedCredentialDetails and falls back to the matching PaymentFormData field. It returns the
 * first kind found in that order, or null when none is present.
 */
package app.payment3;

import kotlin.Result.Failure;
import app.model.SavedCredentialData;
import app.model.PaymentFormData;
import app.model.SavedCredentialDetails;
import kotlin.text.StringsKt;
import app.payment4.PaymentScreensKt;

public final class PaymentMethodMapper {
	/**
	 * Either argument may be null. A null savedCredentialData or a null details object sends every
	 * lookup to the form data, and when both are null the result is null.
	 */
	public static ExtraInfo map(SavedCredentialData savedCredentialData, PaymentFormData paymentFormData) {
		EmailMethod emailMethod = null;
		Object cardResult;
		SavedCredentialDetails details;
		String value;
		// Only the card step is wrapped. Any Throwable while building the CardMethod becomes a
		// failure value, and that value is later treated as no card.
		try {
			String cardNumber;
			if (savedCredentialData != null && (details = savedCredentialData.savedCredentialDetails)!=null && (value = details.maskedCardNumber)!=null) {
				cardNumber = value;
			} else {
				cardNumber = paymentFormData != null ? paymentFormData.cardNumber : null;
			}
			// Keeps the last four characters, so a masked value ending in 1234 gives CardMethod
			// with 1234.
			cardResult = cardNumber != null ? new CardMethod(StringsKt.takeLast(cardNumber, 4)) : null;
		} catch (Throwable th) {
			cardResult = PaymentScreensKt.toFailure(th);
		}
		// A failure is handled exactly like an absent card, so the phone and later kinds still get
		// their chance.
		ExtraInfo extraInfo = cardResult instanceof Failure ? null : (CardMethod) cardResult;
		String phoneNumber;
		if (savedCredentialData != null && (details = savedCredentialData.savedCredentialDetails)!=null && (value = details.maskedPhoneNumber)!=null) {
			phoneNumber = value;
		} else {
			phoneNumber = paymentFormData != null ? paymentFormData.phoneNumber : null;
		}
		Phone phone = phoneNumber != null ? new Phone(phoneNumber) : null;
		String accountNumber;
		if (savedCredentialData != null && (details = savedCredentialData.savedCredentialDetails)!=null && (value = details.maskedAccountNumber)!=null) {
			accountNumber = value;
		} else {
			accountNumber = paymentFormData != null ? paymentFormData.accountNumber : null;
		}
		AccountNumberMethod accountNumberMethod = accountNumber != null ? new AccountNumberMethod(accountNumber) : null;
		String idValue;
		if (savedCredentialData != null && (details = savedCredentialData.savedCredentialDetails)!=null && (value = details.maskedIdNumber)!=null) {
			idValue = value;
		} else {
			idValue = paymentFormData != null ? paymentFormData.idNumber : null;
		}
		IdNumber idNumber = idValue != null ? new IdNumber(idValue) : null;
		String email;
		if (savedCredentialData != null && (details = savedCredentialData.savedCredentialDetails)!=null && (value = details.maskedEmail)!=null) {
			email = value;
		} else {
			email = paymentFormData != null ? paymentFormData.email : null;
		}
		if (email != null) {
			emailMethod = new EmailMethod(email);
		}
		// Card first, then phone, account number, id number and email
		ExtraInfo result = extraInfo;
		// With no card but both a phone and an email present, the Phone is returned. The email
		// wins only when all four earlier kinds are null.
		if (extraInfo == null) {
			if (phone != null) {
				result = phone;
			} else if (accountNumberMethod != null) {
				result = accountNumberMethod;
			} else if (idNumber != null) {
				result = idNumber;
			} else {
				result = emailMethod;
			}
		}
		return result;
	}
}
