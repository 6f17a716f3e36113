/*
 * Paging use case that fetches paged CDP transactions for a country by delegating each event to
 * the held repository.
 */
package evdenex;

import app.cdp.CdpRepositoryHolderG;

import kotlin.coroutines.Continuation;

import tp.d_2;

public final class CdpTransactionHistoryUseCase extends TransactionUseCaseBase {
    public final CdpRepositoryHolderG useCase;

    public CdpTransactionHistoryUseCase(CdpRepositoryHolderG getCdpTransactionHistoryUseCase) {
        d_2.s0(getCdpTransactionHistoryUseCase, "getCdpTransactionHistoryUseCase");
        this.useCase = getCdpTransactionHistoryUseCase;
    }

    @Override
    public final Object handleEvent(runtime.AbstractUntypedDecoder context, Object obj, Continuation continuation) {
        // The event payload must be a CountryParams. Its countryCode and the context pass through
        // unchanged, and the repository's result is returned as is.
        CountryParams params = (CountryParams) obj;
        return this.useCase.repository.getPagedCdpTransactions(context, params.countryCode, continuation);
    }
}
