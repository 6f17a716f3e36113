package app.prefs

import app.model.EmailWithTransactionReference
import app.model.PaymentGroup
import payment2.PaymentSummary

/*
 * The payment repository's names for the stores it is given: the chosen payment method group
 * (PaymentMethodGroupStorage), the order summary (PaymentSummaryStorage) and the guest's e-mail and
 * transaction references (OrderReferenceStore).
 */
typealias PaymentMethodGroupCache = BaseCallbackAbstract<PaymentGroup?>
typealias OrderSummaryInfoCache = AbstractPaymentSetting<PaymentSummary>
typealias TransactionReferenceCache = AbstractLongSetting<List<EmailWithTransactionReference>?>
