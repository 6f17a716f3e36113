/*
 * Supplies the Koin factory functions of the network graph. Each one takes the ParametersHolder
 * that Koin passes, ignores it, and resolves what it needs from GlobalContext, so Koin must be
 * started before any of them runs. The data path runs from the interceptors into the API
 * OkHttpClient, from that client and the Json-backed converter into Retrofit, and from Retrofit
 * into each API interface proxy. The Realtime Database client is built apart from that chain. Koin
 * tells the functions apart by their return types, and those types are what the clients and APIs
 * are injected by.
 */
package app.di4

import android.content.Context
import api.AccountApi
import api.AppVersionApi
import api.AuthApi
import api.BannerApi
import api.CartApi
import api.CmsApi
import api.CustomerEmailApi
import api.CustomerValidationApi
import api.DiscountPointsApi
import api.FaqApi
import api.FirebaseRepository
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
import app.cdp.wallet.FirebaseOkHttpClient
import app.network.ApiErrorInterceptor
import app.network.ContentTypeInterceptor
import app.network.RequestSigningInterceptor
import app.network.ResponseCodeInterceptor
import appinfo.AppInfoProvider
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import referral.ReferralApi
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The definitions of the network module (AppModuleSetup.DI_MODULE): the shop API's HTTP client
 * and its interceptors, the JSON codec, Retrofit on the base URL setting, and the API interfaces.
 */
internal object AppDefinitions {
    /**
     * Applied to connect, read and write on the API client, but only to connect and read on the
     * Realtime Database client, whose write timeout stays at OkHttp's default.
     */
    private const val TIMEOUT_SECONDS = 30L

    /**
     * Looks up the global Koin instance on every call and resolves by the reified type; it throws
     * if Koin has not been started or if the type has no binding.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** The Realtime Database REST source. */
    fun networkClientFactory(params: ParametersHolder): NetworkClient =
        FirebaseRepository(get(), get(), get(), get(), get())

    /** The shop API's HTTP client: signing, content type, 204 as 200, then API errors as AppError. */
    fun connectTimeoutStore(params: ParametersHolder): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(get<RequestSigningInterceptor>())
            .addInterceptor(get<ContentTypeInterceptor>())
            .addInterceptor(get<ApiErrorInterceptor>())
            .addInterceptor(get<ResponseCodeInterceptor>())
            .build()

    /**
     * OkHttp runs application interceptors in the order they were added on the way out and in
     * reverse order on the way back, so signing sees the request first and ResponseCodeInterceptor
     * sees the response before ApiErrorInterceptor does.
     */
    fun writeTimeoutStore(params: ParametersHolder): RequestSigningInterceptor = RequestSigningInterceptor(get<AppInfoProvider>())

    fun clientFactory(params: ParametersHolder): ApiErrorInterceptor = ApiErrorInterceptor()

    fun serviceFactory(params: ParametersHolder): ResponseCodeInterceptor = ResponseCodeInterceptor()

    fun interceptorFactory(params: ParametersHolder): ContentTypeInterceptor = ContentTypeInterceptor()

    /** Request and response bodies as JSON through the app's codec. */
    fun modelFactory(params: ParametersHolder): Converter.Factory =
        get<Json>().asConverterFactory("application/json".toMediaType())

    /** The Realtime Database reads go out on their own client, without the API's interceptors. */
    fun repositoryFactory(params: ParametersHolder): FirebaseOkHttpClient =
        FirebaseOkHttpClient(
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build(),
        )

    /**
     * The codec that modelFactory turns into Retrofit's converter; its settings come from
     * AppModuleSetup.JSON_CONFIG.
     */
    fun emptyDefinition(params: ParametersHolder): Json = Json(builderAction = AppModuleSetup.JSON_CONFIG)

    /**
     * The base URL is read from ServerAddress when Retrofit is built, so a ServerAddress.use call
     * only reaches Retrofit instances built after it; Retrofit rejects a base URL whose path does
     * not end in a slash.
     */
    fun retrofitClient(params: ParametersHolder): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerAddress.apiBaseUrl(get<Context>()))
            .client(get<OkHttpClient>())
            .addConverterFactory(get<Converter.Factory>())
            .build()

    /**
     * Each API lookup asks Koin for Retrofit again and has Retrofit create a proxy for the
     * interface; an interface method's annotations are checked when that method is first called.
     */
    private inline fun <reified T : Any> api(): T = get<Retrofit>().create(T::class.java)

    /**
     * Each function returns the proxy for its declared return type; the function's name plays no
     * part in what gets bound.
     */
    fun bindingService(params: ParametersHolder): AuthApi = api()
    fun userService(params: ParametersHolder): AccountApi = api()
    fun accountService(params: ParametersHolder): ProductApi = api()
    fun paymentService(params: ParametersHolder): SettingsApi = api()
    fun cacheService(params: ParametersHolder): BannerApi = api()
    fun orderService(params: ParametersHolder): CustomerValidationApi = api()
    fun productService(params: ParametersHolder): CartApi = api()
    fun searchService(params: ParametersHolder): CmsApi = api()
    fun cartService(params: ParametersHolder): PaymentApi = api()
    fun authService(params: ParametersHolder): GemsApi = api()
    fun profileService(params: ParametersHolder): CustomerEmailApi = api()
    fun settingsService(params: ParametersHolder): OrdersApi = api()
    fun notificationService(params: ParametersHolder): FaqApi = api()
    fun loggerService(params: ParametersHolder): AppVersionApi = api()
    fun storageService(params: ParametersHolder): PromoApi = api()
    fun dataStore(params: ParametersHolder): PushTokenApi = api()
    fun dispatcherService(params: ParametersHolder): RecipientApi = api()
    fun timingService(params: ParametersHolder): DiscountPointsApi = api()
    fun requestTimeoutStore(params: ParametersHolder): OtpMethodsApi = api()
    fun readTimeoutStore(params: ParametersHolder): ReferralApi = api()
}
