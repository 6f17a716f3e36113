/*
 * Each class is a suspend lambda over one DirectPaymentRepository cache. A getter's invoke returns
 * loadCachedValue, and a setter's invoke stores the value it was built with through
 * setCachedValue. Reads and writes are paired per cache, so each getter returns what its paired
 * setter last wrote. Results come back as Any?, and the caller casts them.
 */
package payment2

import app.model.CartInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The steps DirectPaymentRepository runs on its five caches (each run to completion by runBlocking
// there): the cart or buy-now item being paid, the payment summary, the direct payment data, the
// summary-expanded flag and the extra payment channel information.

internal class GetCartInfoCoroutine(private val repository: DirectPaymentRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads paymentFlowTypeCache, the cache SubmitCartInfoCoroutine writes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentFlowTypeCache.loadCachedValue()
}

/**
 * The cart info is captured at construction and is written only when the lambda is invoked.
 */
internal class SubmitCartInfoCoroutine(private val repository: DirectPaymentRepository, private val cartInfo: CartInfo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentFlowTypeCache.setCachedValue(cartInfo)
}

internal class GetPaymentSummaryCoroutine(private val repository: DirectPaymentRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads back whatever UpdatePaymentDetailsCoroutine last stored in paymentSummaryCache.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentSummaryCache.loadCachedValue()
}

internal class UpdatePaymentDetailsCoroutine(private val repository: DirectPaymentRepository, private val paymentSummary: PaymentSummary, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Overwrites the summary that GetPaymentSummaryCoroutine reads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentSummaryCache.setCachedValue(paymentSummary)
}

internal class GetDirectPaymentDataCoroutine(private val repository: DirectPaymentRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads the cache that SubmitDirectPaymentDataCoroutine writes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.directPaymentDataCache.loadCachedValue()
}

/**
 * The data is nullable, so this can also store null in the cache.
 */
internal class SubmitDirectPaymentDataCoroutine(private val repository: DirectPaymentRepository, private val directPaymentData: DirectPaymentData?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.directPaymentDataCache.setCachedValue(directPaymentData)
}

/** The stored summary-expanded flag (false until set), the initial value of isProcessing. */
internal class GetPaymentFlowTypeCoroutine(private val repository: DirectPaymentRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads paymentSummaryExpandedCache, the cache SetProcessingCoroutine writes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentSummaryExpandedCache.loadCachedValue()
}

internal class SetProcessingCoroutine(private val repository: DirectPaymentRepository, private val processing: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Writes the processing flag into paymentSummaryExpandedCache, the cache
     * GetPaymentFlowTypeCoroutine reads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.paymentSummaryExpandedCache.setCachedValue(processing)
}

internal class GetExtraPaymentChannelInfoCoroutine(private val repository: DirectPaymentRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the channel info last set by SetExtraPaymentChannelInfoCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.extraPaymentChannelInfoCache.loadCachedValue()
}

internal class SetExtraPaymentChannelInfoCoroutine(private val repository: DirectPaymentRepository, private val info: ExtraPaymentChannelInfo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.extraPaymentChannelInfoCache.setCachedValue(info)
}
