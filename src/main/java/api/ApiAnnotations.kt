/*
 * Declares marker annotations for Retrofit interface methods, read by the interceptors of
 * app.network to shape each request. Every one targets functions only and takes no arguments, so a
 * mark works only by being present on a method. Kotlin gives annotations runtime retention by
 * default, which keeps them readable from the method while a request runs. Besides NoAccessToken
 * and PlainJson, each name joins an API group prefix (Accounts, Products, Settings, Cms, Order,
 * Cart, Payments, Gems, Vip, DiscountPoints) with a resource in that group.
 */
package api

// Marks on the Retrofit interface methods, read from the request by the interceptors of
// app.network: NoAccessToken (RequestSigningInterceptor leaves the AccessToken header out) and
// the media types ContentTypeInterceptor sends as Content-Type.

@Target(AnnotationTarget.FUNCTION) annotation class NoAccessToken
/**
 * PlainJson is the one media-type mark without a group prefix.
 */
@Target(AnnotationTarget.FUNCTION) annotation class PlainJson
@Target(AnnotationTarget.FUNCTION) annotation class AccountsAuthentication
@Target(AnnotationTarget.FUNCTION) annotation class AccountsProfile
@Target(AnnotationTarget.FUNCTION) annotation class AccountsRole
@Target(AnnotationTarget.FUNCTION) annotation class AccountsCustomer
@Target(AnnotationTarget.FUNCTION) annotation class AccountsDevice
@Target(AnnotationTarget.FUNCTION) annotation class AccountsCustomerPreference
@Target(AnnotationTarget.FUNCTION) annotation class ProductsProductCategory
@Target(AnnotationTarget.FUNCTION) annotation class ProductsBundle
@Target(AnnotationTarget.FUNCTION) annotation class ProductsProduct
@Target(AnnotationTarget.FUNCTION) annotation class ProductsCountry
@Target(AnnotationTarget.FUNCTION) annotation class ProductsRecipient
@Target(AnnotationTarget.FUNCTION) annotation class SettingsSetting
@Target(AnnotationTarget.FUNCTION) annotation class SettingsAppVersion
@Target(AnnotationTarget.FUNCTION) annotation class SettingsOtpMethod
@Target(AnnotationTarget.FUNCTION) annotation class CmsBanner
@Target(AnnotationTarget.FUNCTION) annotation class CmsContent
@Target(AnnotationTarget.FUNCTION) annotation class CmsFaq
@Target(AnnotationTarget.FUNCTION) annotation class OrderUserValidation
@Target(AnnotationTarget.FUNCTION) annotation class OrderOrder
@Target(AnnotationTarget.FUNCTION) annotation class CartCart
@Target(AnnotationTarget.FUNCTION) annotation class PaymentsPaymentChannel
@Target(AnnotationTarget.FUNCTION) annotation class PaymentsPayment
@Target(AnnotationTarget.FUNCTION) annotation class PaymentsCustomerPaymentCredential
@Target(AnnotationTarget.FUNCTION) annotation class PaymentsPaymentOptionBin
@Target(AnnotationTarget.FUNCTION) annotation class GemsCustomer
@Target(AnnotationTarget.FUNCTION) annotation class GemsFee
@Target(AnnotationTarget.FUNCTION) annotation class GemsTransfer
@Target(AnnotationTarget.FUNCTION) annotation class GemsTransaction
@Target(AnnotationTarget.FUNCTION) annotation class VipLevel
@Target(AnnotationTarget.FUNCTION) annotation class VipCustomer
@Target(AnnotationTarget.FUNCTION) annotation class DiscountPointsCustomer
@Target(AnnotationTarget.FUNCTION) annotation class DiscountPointsReward
/**
 * Because the marks take no arguments, another media type needs its own annotation class here
 * rather than a parameter on an existing one.
 */
@Target(AnnotationTarget.FUNCTION) annotation class DiscountPointsTransaction
