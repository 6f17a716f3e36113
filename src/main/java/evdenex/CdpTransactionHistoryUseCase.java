package evdenex;

import cdp.GetCdpTransactionHistoryUseCase;

import kotlin.coroutines.Continuation;

import tp.d_2;

public final class CdpTransactionHistoryUseCase extends TransactionUseCaseBase {
    public final GetCdpTransactionHistoryUseCase useCase;

    public CdpTransactionHistoryUseCase(GetCdpTransactionHistoryUseCase getCdpTransactionHistoryUseCase) {
        d_2.s0(getCdpTransactionHistoryUseCase, "getCdpTransactionHistoryUseCase");
        this.useCase = getCdpTransactionHistoryUseCase;
    }

    @Override
    public final Object handleEvent(d_2 context, Object obj, Continuation continuation) {
        // obj must be a CountryParams or the cast throws ClassCastException. Only its countryCode
        // reaches the repository, along with context.
        CountryParams params = (CountryParams) obj;
        return this.useCase.repository.loadTransactions(context, params.countryCode, continuation);
    }
}
