/*
 * TransactionHistoryUseCase that answers handleEvent by fetching gems transactions from the
 * repository held by its GemsSource. It passes the first argument, the search query and the
 * continuation, and returns the repository call's result unchanged.
 */
package app.transactions2;

import app.checkout.GemsSource;
import app.repository.GemsRepository;
import runtime.AbstractUntypedDecoder;
import kotlin.coroutines.Continuation;

public final class GemsTransactionHistoryLoader
extends TransactionHistoryUseCase {
    public final GemsSource gemsHistoryUseCase;

    public GemsTransactionHistoryLoader(GemsSource gemsSource) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull((Object)gemsSource, "getGemsTransactionHistoryUseCase");
        this.gemsHistoryUseCase = gemsSource;
    }

    @Override
    public final Object handleEvent(AbstractUntypedDecoder object, Object object2, Continuation continuation2) {
        // The second argument must be a SearchParams, and the source's repository must be a
        // GemsRepository, or the casts throw ClassCastException.
        object2 = (SearchParams)object2;
        Object result = ((GemsRepository)this.gemsHistoryUseCase.repository).getGemsTransactions(object, ((SearchParams)object2).searchQuery, continuation2);
        return result;
    }
}
