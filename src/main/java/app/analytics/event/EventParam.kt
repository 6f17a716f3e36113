package app.analytics.event

/**
 * Key of an event's additional parameter (DefaultAnalyticsParams.additionalParams). Each tracker
 * names the key in its own style.
 */
enum class EventParam {
    BUNDLES_IN_LIST,
    BUNDLES_IN_LIST_COUNT,
    CURRENCY,
    DEVICE_LANGUAGE,
    DISCOUNT,
    EMAIL,
    ERROR_MSG,
    EXPERIMENT_NAME,
    EXPERIMENT_VARIANT,
    FAQ_TYPE,
    FIRST_NAME,
    INPUT_TYPE,
    ITEMS,
    ITEM_ID,
    ITEM_NAME,
    ITEM_VARIANT,
    ITEM_VARIANT_ID,
    LANGUAGE,
    LAST_NAME,
    ORDER_ID,
    PAYMENT_METHOD_AVAILABILITY,
    PAYMENT_METHOD_DEFAULT,
    PAYMENT_METHOD_ID,
    PAYMENT_METHOD_INDEX,
    PAYMENT_METHOD_SAVED,
    PHONE_NUMBER,
    PHONE_NUMBER_COUNTRY_CODE,
    PHONE_NUMBER_DIAL_CODE,
    PRICE,
    PRODUCTS_IN_LIST,
    PRODUCTS_IN_LIST_COUNT,
    PRODUCT_BUNDLE_ID,
    PRODUCT_BUNDLE_SLUG,
    PRODUCT_ID,
    PROMOTION_ID,
    PROMOTION_NAME,
    PROMO_CODE,
    QUANTITY,
    QUESTION_ID,
    QUESTION_TITLE,
    SEARCH_QUERY,
    THEME,
    THEME_MODE,
    TRANSACTION_ID,
    UPDATE_TYPE,
    VALUE;

    private val words: List<String> get() = name.lowercase().split('_')

    /** Firebase Analytics key, e.g. "payment_method_id". */
    fun getParamName(): String = name.lowercase()

    /** CleverTap property name, e.g. "Payment Method Id". */
    fun getCleverTapParamName(): String = words.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

    /** Freshchat event property name, e.g. "paymentMethodId". */
    fun getFreshchatParamName(): String =
        words.first() + words.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
}
