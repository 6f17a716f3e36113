/*
 * Gives each api interface a service-style name, so that callers and wiring can name
 * ProfileService, PaymentsService and so on. An alias is not a new type, so each name and its api
 * interface can be used in place of each other.
 */
package network

// The names the api interfaces use for the media-type marks of api/ApiAnnotations.kt.

typealias ProfileService = api.AccountsProfile
typealias PreferencesService = api.AccountsCustomerPreference
typealias SettingsService = api.SettingsSetting
typealias CmsService = api.CmsContent
typealias ProductsService = api.ProductsProduct
typealias ProductBundlesService = api.ProductsBundle
typealias ProductCategoriesService = api.ProductsProductCategory
typealias RecipientsService = api.ProductsRecipient
typealias PaymentsService = api.PaymentsPayment
typealias PaymentChannelsService = api.PaymentsPaymentChannel
typealias PaymentCredentialsService = api.PaymentsCustomerPaymentCredential
typealias PaymentOptionsService = api.PaymentsPaymentOptionBin
/**
 * Promo codes use the plain-JSON mark, not a mark of their own.
 */
typealias PromoCodeService = api.PlainJson
