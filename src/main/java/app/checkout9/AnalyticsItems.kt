package app.checkout9

import android.os.Bundle
import app.analytics.event.EventParam
import app.analytics.event.ProductDetailsAnalyticsData

/**
 * One product line as a Firebase "items" entry, keyed by the analytics parameter names.
 * The discount and promotion name are left out when not set.
 */
fun ProductDetailsAnalyticsData.itemToBundle(): Bundle = Bundle().apply {
    putString(EventParam.ITEM_ID.getParamName(), productId)
    putString(EventParam.ITEM_NAME.getParamName(), productName)
    putString(EventParam.ITEM_VARIANT.getParamName(), bundleName)
    putString(EventParam.CURRENCY.getParamName(), currency)
    putDouble(EventParam.PRICE.getParamName(), price.toDouble())
    putLong(EventParam.QUANTITY.getParamName(), quantity.toLong())
    discount?.let { putDouble(EventParam.DISCOUNT.getParamName(), it.toDouble()) }
    promotionName?.let { putString(EventParam.PROMOTION_NAME.getParamName(), it) }
    putString(EventParam.PROMOTION_ID.getParamName(), promotionId)
}
