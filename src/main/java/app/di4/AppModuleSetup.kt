/*
 * Provides two shared callbacks: one sets JSON decoding options, the other registers the network
 * stack and every API interface in a Koin module. Both are instances of the same function class,
 * told apart by the private variant number. The generic invoke casts its argument and forwards it
 * to the matching typed overload. Every registered definition hands construction to AppDefinitions
 * and passes along the parameters given at lookup.
 */
package app.di4

import api.AccountApi
import api.AuthApi
import api.AppVersionApi
import api.BannerApi
import api.CartApi
import api.CmsApi
import api.CustomerEmailApi
import api.CustomerValidationApi
import api.DiscountPointsApi
import api.FaqApi
import api.GemsApi
import api.NetworkClient
import api.OrdersApi
import api.OtpMethodsApi
import api.PaymentApi
import api.ProductApi
import api.PromoApi
import api.PushTokenApi
import api.RecipientApi
import api.SettingsApi
import retrofit2.Retrofit as ShopViewModel
import app.network.ApiErrorInterceptor
import app.network.ContentTypeInterceptor
import app.network.RequestSigningInterceptor
import app.network.ResponseCodeInterceptor
import app.cdp.wallet.FirebaseOkHttpClient as CartProductInfo
import org.koin.core.module.Module as ModuleBuilder
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder
import referral.ReferralApi
import okhttp3.OkHttpClient as StartupInitializer
import retrofit2.Converter.Factory as ModelProvider

/**
 * Implementing (Any?) -> Unit lets either instance be passed where a plain one-argument callback
 * is expected, and the private constructor limits instances to the two companion values.
 */
class AppModuleSetup private constructor(private val variant: Int) : (Any?) -> Unit {
    companion object {
        val JSON_CONFIG = AppModuleSetup(variant = 0)
        val DI_MODULE = AppModuleSetup(variant = 1)
    }

    // Variant 0 configures the JSON builder, any other variant registers the DI definitions.
    override fun invoke(p: Any?) {
        // Dispatch depends on the argument matching the variant, so giving JSON_CONFIG a Module,
        // or DI_MODULE a JsonBuilder, throws ClassCastException at the cast.
        when {
            variant == 0 -> return invoke(p as JsonConfigBuilder)
            else -> return invoke(p as ModuleBuilder)
        }
    }

    operator fun invoke(config: JsonConfigBuilder) {
        // With ignoreUnknownKeys, responses may carry fields the models lack without failing
        // decoding, and encodeDefaults = false leaves properties that equal their defaults out of
        // encoded output.
        config.ignoreUnknownKeys = true
        config.encodeDefaults = false
    }

    /**
     * Koin factory definitions build a new instance on every lookup, while single definitions
     * create one lazily and reuse it. Here NetworkClient, RequestSigningInterceptor and
     * ContentTypeInterceptor are factories and the rest are singletons. Inside each lambda, it is
     * the parameter holder supplied at resolution.
     */
    operator fun invoke(builder: ModuleBuilder) {
        builder.factory<NetworkClient> { AppDefinitions.networkClientFactory(it) }
        builder.single<StartupInitializer> { AppDefinitions.connectTimeoutStore(it) }
        builder.factory<RequestSigningInterceptor> { AppDefinitions.writeTimeoutStore(it) }
        builder.single<ApiErrorInterceptor> { AppDefinitions.clientFactory(it) }
        builder.single<ResponseCodeInterceptor> { AppDefinitions.serviceFactory(it) }
        builder.factory<ContentTypeInterceptor> { AppDefinitions.interceptorFactory(it) }
        builder.single<ModelProvider> { AppDefinitions.modelFactory(it) }
        builder.single<CartProductInfo> { AppDefinitions.repositoryFactory(it) }
        builder.single<JsonCodec> { AppDefinitions.emptyDefinition(it) }
        builder.single<ShopViewModel> { AppDefinitions.retrofitClient(it) }
        // Each API binding from here on is a singleton, so every consumer of an interface shares
        // one instance.
        builder.single<AuthApi> { AppDefinitions.bindingService(it) }
        builder.single<AccountApi> { AppDefinitions.userService(it) }
        builder.single<ProductApi> { AppDefinitions.accountService(it) }
        builder.single<SettingsApi> { AppDefinitions.paymentService(it) }
        builder.single<BannerApi> { AppDefinitions.cacheService(it) }
        builder.single<CustomerValidationApi> { AppDefinitions.orderService(it) }
        builder.single<CartApi> { AppDefinitions.productService(it) }
        builder.single<CmsApi> { AppDefinitions.searchService(it) }
        builder.single<PaymentApi> { AppDefinitions.cartService(it) }
        builder.single<GemsApi> { AppDefinitions.authService(it) }
        builder.single<CustomerEmailApi> { AppDefinitions.profileService(it) }
        builder.single<OrdersApi> { AppDefinitions.settingsService(it) }
        builder.single<FaqApi> { AppDefinitions.notificationService(it) }
        builder.single<AppVersionApi> { AppDefinitions.loggerService(it) }
        builder.single<PromoApi> { AppDefinitions.storageService(it) }
        builder.single<PushTokenApi> { AppDefinitions.dataStore(it) }
        builder.single<RecipientApi> { AppDefinitions.dispatcherService(it) }
        builder.single<DiscountPointsApi> { AppDefinitions.timingService(it) }
        builder.single<OtpMethodsApi> { AppDefinitions.requestTimeoutStore(it) }
        builder.single<ReferralApi> { AppDefinitions.readTimeoutStore(it) }
    }
}
