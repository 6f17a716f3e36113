/*
 * Gives the api marker annotations endpoint-style names through typealiases. Each alias names
 * exactly the same class as its target, so either name can be used with the same effect.
 */
package marks

// The names the api interfaces use for the marks of api/ApiAnnotations.kt and app.network.

typealias PublicEndpoint = api.NoAccessToken
/**
 * The only alias whose target is in app.network rather than api.
 */
typealias SessionEndpoint = app.network.NoErrorMapping
typealias AccountsEndpoint = api.AccountsAuthentication
typealias CustomersEndpoint = api.AccountsCustomer
typealias PushTokensEndpoint = api.AccountsDevice
typealias AppVersionsEndpoint = api.SettingsAppVersion
typealias OtpMethodsEndpoint = api.SettingsOtpMethod
typealias BannersEndpoint = api.CmsBanner
typealias FaqsEndpoint = api.CmsFaq
typealias CartEndpoint = api.CartCart
typealias OrdersEndpoint = api.OrderOrder
typealias OrderValidationEndpoint = api.OrderUserValidation
typealias GemsBalanceEndpoint = api.GemsCustomer
typealias GemsFeesEndpoint = api.GemsFee
typealias GemsTransferEndpoint = api.GemsTransfer
typealias GemsTransactionsEndpoint = api.GemsTransaction
typealias DiscountPointsEndpoint = api.DiscountPointsReward
typealias DiscountPointsBalanceEndpoint = api.DiscountPointsCustomer
typealias DiscountPointsTransactionsEndpoint = api.DiscountPointsTransaction
