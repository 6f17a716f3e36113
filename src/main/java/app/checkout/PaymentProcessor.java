/*
 * Turns payment method data into loaded transaction sections. processPayment switches to the
 * repository's secondary dispatcher and runs a TransactionSectionsLoader built there from the
 * repository and the data. The loader's result goes back to the suspending caller.
 */
package app.checkout;

import app.model.PaymentMethodsData;
import app.payments.PaymentRepository;
import app.repository.TransactionSectionsLoader;
import nu.AppContextProvider;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;

public final class PaymentProcessor {

    public final PaymentRepository paymentRepository;

    public PaymentProcessor(PaymentRepository paymentRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.paymentRepository = paymentRepository;
    }

    public final Object processPayment(PaymentMethodsData paymentMethodsData, Continuation continuation) {
        // The repository must be an app.repository.PaymentRepository, or the cast throws. The loading
        // runs on its IO dispatcher, not on the caller's.
        app.repository.PaymentRepository repository = (app.repository.PaymentRepository) this.paymentRepository;
        // A new loader is built on every call, so no loading state carries over from one payment
        // to the next.
        return AppContextProvider.withContext(continuation, repository.getDispatcherProvider().secondary, (scope, completion) -> new TransactionSectionsLoader(repository, paymentMethodsData).load((Continuation) completion));
    }
}
