package app.checkout;

import app.model.PaymentMethodsData;
import app.payments.PaymentRepository;
import app.repository.PaymentRepositoryImpl;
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
        // The repository must be a PaymentRepositoryImpl, or the cast throws. The loading runs on
        // its IO dispatcher, not on the caller's.
        PaymentRepositoryImpl repository = (PaymentRepositoryImpl) this.paymentRepository;
        return AppContextProvider.withContext(continuation, repository.dispatcherProvider.ioDispatcher, new TransactionSectionsLoader(repository, paymentMethodsData, null));
    }
}
