/*
 * Builds view models for Koin. Each ViewModelFactory instance is a two-argument function that
 * takes a Koin Scope and a ParametersHolder and returns one newly constructed view model. The
 * integer scopeType fixed at construction decides, inside invoke, which view model is built, and
 * the companion holds one shared instance per value. In each branch the runtime values are read
 * from the holder by position, the remaining dependencies are resolved from the scope with get,
 * and everything is passed positionally into the constructor. Apart from the fixed scopeType,
 * invoke reads no state of its own, so one instance can be called any number of times.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.account.AccountManager
import app.analytics.ActionTracker
import app.analytics.DetailsTracker
import app.analytics.EventTracker
import app.analytics.GeneralTracker
import app.analytics.GoalTracker
import app.analytics.JourneyTracker
import app.analytics.MetricsTracker
import app.analytics.OrderTracker
import app.analytics.PurchaseTracker
import app.analytics.TimingTracker
import app.auth.BillingInformationArgs
import app.auth.BillingInformationViewModel
import app.billing.BillingManager
import app.bundleconfirmation.BundleConfirmationViewModel
import app.bundlinginfo.BundlingInfoPopUpViewModel
import app.cache.CacheManager
import app.cache.CacheStore
import app.checkout11.CartViewModel
import app.cartdetail.CartDetailViewModel
import app.cartsummary.CartSummaryViewModel
import app.config.ConfigProvider
import app.contact.ContactViewModel
import app.core.DispatcherProvider
import app.country.CountryViewModel
import app.data.AccountRepository
import app.data.AddressRepository
import app.data.BadgeRepository
import app.data.BalanceRepository
import app.data.BannerRepository
import app.data.BookmarkRepository
import app.data.CampaignRepository
import app.data.CartRepository
import app.data.CatalogRepository
import app.data.ChannelRepository
import app.data.ContentRepository
import app.data.CountryRepository
import app.data.DealRepository
import app.data.DeviceRepository
import app.data.DocumentRepository
import app.data.DraftRepository
import app.data.ExchangeRepository
import app.data.FavoriteRepository
import app.data.FeatureRepository
import app.data.GroupRepository
import app.data.HistoryRepository
import app.data.KeyRepository
import app.data.LanguageRepository
import app.data.LimitRepository
import app.data.LinkRepository
import app.data.LocationRepository
import app.data.LogRepository
import app.data.MediaRepository
import app.data.MessageRepository
import app.data.NotificationRepository
import app.data.OfferRepository
import app.data.OptionRepository
import app.data.OrderRepository
import app.data.PaymentRepository
import app.data.PreferenceRepository
import app.data.RegionRepository
import app.data.SessionRepository
import app.data.SettingsRepository
import app.data.TaxRepository
import app.data.UserRepository
import app.data.ValidationRepository
import app.data.VersionRepository
import app.data.VisitRepository
import app.data.VoucherRepository
import app.data.ZoneRepository
import app.document.DocumentParser
import app.domain.CheckStatusUseCase
import app.domain.CheckVersionUseCase
import app.domain.ClearCacheUseCase
import app.domain.DeleteItemUseCase
import app.domain.FetchConfigUseCase
import app.domain.InitPaymentUseCase
import app.domain.InitSessionUseCase
import app.domain.JoinCampaignUseCase
import app.domain.LoadAccountUseCase
import app.domain.LoadBannersUseCase
import app.domain.LoadDocumentsUseCase
import app.domain.LoadFavoritesUseCase
import app.domain.LoadHistoryUseCase
import app.domain.LoadLimitsUseCase
import app.domain.LoadNotificationsUseCase
import app.domain.LoadOffersUseCase
import app.domain.LoadOrdersUseCase
import app.domain.LoadZonesUseCase
import app.domain.PurchaseUseCase
import app.domain.QueryCatalogUseCase
import app.domain.RefreshTokenUseCase
import app.domain.SyncDataUseCase
import app.domain.TrackEventUseCase
import app.domain.UpdateProfileUseCase
import app.domain.WatchBalanceUseCase
import app.enterdetails.EnterDetailsViewModel
import app.events.EventDispatcher
import app.events.EventLogger
import app.events.EventQueue
import app.forgotpassword.ForgotPasswordSuccessViewModel
import app.form.FormStateHolder
import app.form.FormSubmitter
import app.form.FormValidator
import app.home.HomeViewModel
import app.interactor.AccountInteractor
import app.interactor.BasketInteractor
import app.interactor.CatalogInteractor
import app.interactor.DetailInteractor
import app.interactor.EditInteractor
import app.interactor.FilterInteractor
import app.interactor.GroupInteractor
import app.interactor.HistoryInteractor
import app.interactor.ItemInteractor
import app.interactor.ListInteractor
import app.interactor.NoteInteractor
import app.interactor.OrderInteractor
import app.interactor.ProfileInteractor
import app.interactor.RecordInteractor
import app.interactor.ZoneInteractor
import app.launch.LaunchSource
import app.main.AppEventBus
import app.main.MainViewModel
import app.media.ImageLoader
import app.model.FormRequest
import app.model.Product
import app.model.ProductDetail
import app.model.ProductEntry
import app.model.Transaction
import app.myproduct.MyProductViewModel
import app.navigation.FlowArgs
import app.ordersummary.OrderSummaryViewModel
import app.packageinfo.PackageInfoPopUpViewModel
import app.packageselection.PackageSelectionViewModel
import app.paymentmethod.PaymentMethodSelectionViewModel
import app.coroutine3.PhoneNumberViewModel
import app.prefs.AppPreferences
import app.prefs.UserPreferences
import app.productdetail.ProductDetailViewModel
import app.recipient.RecipientViewModel
import app.recipient.editor.RecipientEditViewModel
import app.recipient3.RecipientListViewModel
import app.referral.ReferralPageViewModel
import app.register.RegisterViewModel
import app.resetpassword.ResetPasswordValidator
import app.resetpassword.ResetPasswordViewModel
import app.reward.RewardManager
import app.screen.ProductBundleViewModel
import app.session.SessionManager
import socialsharing.SocialSharingViewModel
import app.startup.StartupChecker
import app.startup.StartupConfig
import app.startup.StartupLoader
import app.updateapp.UpdateAppViewModel
import feature.forgotpassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import passwordreset.ResetPasswordSuccessViewModel
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 2 and implementing Function2 makes an instance callable as a (Any,
 * Any) -> Any function. Both arguments arrive untyped and are cast inside the branch that needs
 * them. scopeType is public and is read only in invoke. The values 0 to 28 each select their own
 * branch; every other value selects the billing branch.
 */
class ViewModelFactory(@JvmField val scopeType: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {

    /**
     * Thirty ready-made instances, numbered 0 to 29 in declaration order. Adding a view model
     * means adding a constant here and a branch in invoke with the same number. The two must
     * agree, or the new constant silently lands in the fallback branch.
     */
    companion object {
        /**
         * Invoking CART runs branch 0, which needs a String id as the first holder value.
         */
        @JvmField val CART = ViewModelFactory(0)
        @JvmField val ORDER_SUMMARY = ViewModelFactory(1)
        @JvmField val MY_PRODUCT = ViewModelFactory(2)
        @JvmField val RECIPIENT = ViewModelFactory(3)
        @JvmField val RECIPIENT_LIST = ViewModelFactory(4)
        @JvmField val RECIPIENT_EDIT = ViewModelFactory(5)
        @JvmField val PHONE_NUMBER = ViewModelFactory(6)
        @JvmField val PRODUCT_BUNDLE = ViewModelFactory(7)
        @JvmField val CART_SUMMARY = ViewModelFactory(8)
        @JvmField val REFERRAL_PAGE = ViewModelFactory(9)
        @JvmField val PACKAGE_INFO_POP_UP = ViewModelFactory(10)
        @JvmField val BUNDLING_INFO_POP_UP = ViewModelFactory(11)
        @JvmField val SOCIAL_SHARING = ViewModelFactory(12)
        @JvmField val CONTACT = ViewModelFactory(13)
        @JvmField val COUNTRY = ViewModelFactory(14)
        @JvmField val PAYMENT_METHOD_SELECTION = ViewModelFactory(15)
        @JvmField val PACKAGE_SELECTION = ViewModelFactory(16)
        @JvmField val UPDATE_APP = ViewModelFactory(17)
        @JvmField val PRODUCT_DETAIL = ViewModelFactory(18)
        /**
         * MAIN runs branch 19, which never casts or reads its second argument, so any value may be
         * passed there.
         */
        @JvmField val MAIN = ViewModelFactory(19)
        @JvmField val HOME = ViewModelFactory(20)
        @JvmField val CART_DETAIL = ViewModelFactory(21)
        @JvmField val BUNDLE_CONFIRMATION = ViewModelFactory(22)
        @JvmField val ENTER_DETAILS = ViewModelFactory(23)
        @JvmField val RESET_PASSWORD = ViewModelFactory(24)
        @JvmField val RESET_PASSWORD_SUCCESS = ViewModelFactory(25)
        @JvmField val REGISTER = ViewModelFactory(26)
        @JvmField val FORGOT_PASSWORD = ViewModelFactory(27)
        @JvmField val FORGOT_PASSWORD_SUCCESS = ViewModelFactory(28)
        /**
         * 29 has no branch of its own in invoke. It reaches BillingInformationViewModel through
         * the else branch, as would 30, -1 or any other value outside 0 to 28.
         */
        @JvmField val BILLING_INFORMATION = ViewModelFactory(29)
    }

    // Each scopeType builds one view model; the last one is the fallback for every other value
    override fun invoke(scopeRaw: Any, paramsRaw: Any): Any {
        // Each branch ends in a constructor call, so every invocation returns a new view model
        // object. The casts happen per branch, so a branch that ignores an argument never checks
        // its type. Example: with a holder whose only value is the String "42", CART takes branch
        // 0, binds "42" to id and builds CartViewModel with six collaborators from the scope.
        return when (scopeType) {
            0 -> {
                // These casts expect a Koin Scope and ParametersHolder. Any other type throws
                // ClassCastException before any lookup or construction happens.
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Destructuring calls component1 on the holder, which reads the value at index 0.
                // An empty holder, or a first value that is not a String, throws here.
                val (id: String) = p
                // The scope lookups sit inline in the argument list, so they run left to right as
                // the arguments are evaluated. The id goes first and GroupRepository last,
                // matching the constructor's positional order.
                CartViewModel(
                    id,
                    s.get<FilterInteractor>(),
                    s.get<ItemInteractor>(),
                    s.get<HistoryInteractor>(),
                    s.get<GroupInteractor>(),
                    s.get<BasketInteractor>(),
                    s.get<GroupRepository>()
                )
            }
            // Neither argument is read or cast here, so scopeRaw and paramsRaw may be any value at
            // all.
            1 -> OrderSummaryViewModel()
            2 -> {
                // Only the parameter holder is cast. scopeRaw is never touched, and the view model
                // receives nothing from the scope.
                val p = paramsRaw as ParametersHolder
                // FlowArgs must be the first holder value, and it is passed through unchanged as
                // the only constructor argument.
                val (flowArgs: FlowArgs) = p
                MyProductViewModel(flowArgs)
            }
            3 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // FlowArgs is read before any scope lookup, so a holder without it fails before
                // the three repositories are resolved.
                val (flowArgs: FlowArgs) = p
                RecipientViewModel(
                    flowArgs,
                    s.get<ZoneRepository>(),
                    s.get<BookmarkRepository>(),
                    s.get<AccountRepository>()
                )
            }
            4 -> {
                // Only the scope is cast. Any parameters passed in are ignored and never
                // type-checked.
                val s = scopeRaw as Scope
                RecipientListViewModel(
                    s.get<DraftRepository>(),
                    s.get<ListInteractor>()
                )
            }
            5 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The two values are read by index: FlowArgs at 0 and LaunchSource at 1. Callers
                // must pass them in that order, or the typed destructuring throws.
                val (flowArgs: FlowArgs, launchSource: LaunchSource) = p
                // The dependencies are fetched into locals first, but the constructor call below
                // fixes the argument order. There launchSource leads and flowArgs sits fourth,
                // after the session repository.
                val accountRepository = s.get<AccountRepository>()
                val sessionRepository = s.get<SessionRepository>()
                val userRepository = s.get<UserRepository>()
                val userPreferences = s.get<UserPreferences>()
                val contentRepository = s.get<ContentRepository>()
                val limitRepository = s.get<LimitRepository>()
                // userPreferences is resolved before contentRepository but passed after it.
                // Reordering the locals changes only the lookup order, never which constructor
                // slot each value fills.
                RecipientEditViewModel(
                    launchSource,
                    accountRepository,
                    sessionRepository,
                    flowArgs,
                    userRepository,
                    contentRepository,
                    userPreferences,
                    limitRepository
                )
            }
            6 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Three values by position: a Product, a String label and a Pair of Strings. The
                // pair halves go in before the label. For label "L" and pair ("a", "b"), the
                // constructor receives product, "a", "b", "L".
                val (product: Product, label: String, pair: Pair<String, String>) = p
                // Twenty-seven scope lookups follow the four runtime values. If the scope has no
                // definition for one of these types, get throws and no view model is built.
                PhoneNumberViewModel(
                    product,
                    pair.first,
                    pair.second,
                    label,
                    s.get<OrderRepository>(),
                    s.get<NotificationRepository>(),
                    s.get<UserPreferences>(),
                    s.get<SessionRepository>(),
                    s.get<AccountRepository>(),
                    s.get<CatalogRepository>(),
                    s.get<DealRepository>(),
                    s.get<HistoryRepository>(),
                    s.get<CartRepository>(),
                    s.get<TaxRepository>(),
                    s.get<ContentRepository>(),
                    s.get<FavoriteRepository>(),
                    s.get<OptionRepository>(),
                    s.get<ZoneInteractor>(),
                    s.get<GoalTracker>(),
                    s.get<JoinCampaignUseCase>(),
                    s.get<TimingTracker>(),
                    s.get<MessageRepository>(),
                    s.get<DispatcherProvider>(),
                    s.get<LimitRepository>(),
                    s.get<AppPreferences>(),
                    s.get<FeatureRepository>(),
                    s.get<OrderInteractor>(),
                    s.get<EventLogger>(),
                    s.get<RewardManager>(),
                    s.get<ImageLoader>(),
                    s.get<CacheManager>()
                )
            }
            7 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // This holder layout is the same as in branch 6, but the label goes second here.
                // For label "L" and pair ("a", "b"), the constructor receives product, "L", "a",
                // "b". Because the label and the halves are all Strings, a slip between the two
                // layouts would compile and pass the wrong text.
                val (product: Product, label: String, pair: Pair<String, String>) = p
                // Unlike branch 6, this lookup list includes GeneralTracker and VoucherRepository
                // and leaves out ZoneInteractor and OrderInteractor.
                ProductBundleViewModel(
                    product,
                    label,
                    pair.first,
                    pair.second,
                    s.get<OrderRepository>(),
                    s.get<NotificationRepository>(),
                    s.get<SessionRepository>(),
                    s.get<TimingTracker>(),
                    s.get<UserPreferences>(),
                    s.get<MessageRepository>(),
                    s.get<JoinCampaignUseCase>(),
                    s.get<DealRepository>(),
                    s.get<HistoryRepository>(),
                    s.get<DispatcherProvider>(),
                    s.get<CartRepository>(),
                    s.get<TaxRepository>(),
                    s.get<ContentRepository>(),
                    s.get<OptionRepository>(),
                    s.get<FavoriteRepository>(),
                    s.get<AccountRepository>(),
                    s.get<CatalogRepository>(),
                    s.get<GeneralTracker>(),
                    s.get<VoucherRepository>(),
                    s.get<GoalTracker>(),
                    s.get<LimitRepository>(),
                    s.get<AppPreferences>(),
                    s.get<FeatureRepository>(),
                    s.get<RewardManager>(),
                    s.get<EventLogger>(),
                    s.get<ImageLoader>(),
                    s.get<CacheManager>()
                )
            }
            8 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The ProductEntry is read before the OfferRepository lookup, so a holder without
                // an entry fails without touching the scope.
                val (entry: ProductEntry) = p
                CartSummaryViewModel(entry, s.get<OfferRepository>())
            }
            9 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // This uses the same FlowArgs-then-LaunchSource layout as branch 5. The
                // constructor again takes launchSource first and flowArgs fourth.
                val (flowArgs: FlowArgs, launchSource: LaunchSource) = p
                ReferralPageViewModel(
                    launchSource,
                    s.get<AccountRepository>(),
                    s.get<SessionRepository>(),
                    flowArgs,
                    s.get<UserRepository>(),
                    s.get<ContentRepository>(),
                    s.get<ProfileInteractor>(),
                    s.get<JourneyTracker>(),
                    s.get<ActionTracker>()
                )
            }
            10 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Two values by position, a Product and then a Pair, with no label. pair.first and
                // pair.second go directly after the product.
                val (product: Product, pair: Pair<String, String>) = p
                // Nine tracker types are resolved individually between PaymentRepository and
                // JoinCampaignUseCase. Each get is inferred from its constructor slot, so the
                // scope must define every one of them.
                PackageInfoPopUpViewModel(
                    product,
                    pair.first,
                    pair.second,
                    s.get<NotificationRepository>(),
                    s.get<OrderRepository>(),
                    s.get<SessionRepository>(),
                    s.get<ProfileInteractor>(),
                    s.get<AccountRepository>(),
                    s.get<PaymentRepository>(),
                    s.get<PurchaseTracker>(),
                    s.get<DetailsTracker>(),
                    s.get<GoalTracker>(),
                    s.get<MetricsTracker>(),
                    s.get<OrderTracker>(),
                    s.get<TimingTracker>(),
                    s.get<JourneyTracker>(),
                    s.get<ActionTracker>(),
                    s.get<GeneralTracker>(),
                    s.get<JoinCampaignUseCase>(),
                    s.get<MessageRepository>(),
                    s.get<RewardManager>(),
                    s.get<EventLogger>(),
                    s.get<OptionRepository>(),
                    s.get<ImageLoader>(),
                    s.get<CacheManager>(),
                    s.get<FeatureRepository>()
                )
            }
            11 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The holder layout is the same as in branch 10: a Product at index 0 and a Pair
                // at index 1.
                val (product: Product, pair: Pair<String, String>) = p
                // The halves are copied out so the constructor below takes plain Strings in its
                // second and third positions.
                val first = pair.first
                val second = pair.second
                // The locals are fetched in one order and passed in another. goalTracker is
                // fetched before orderTracker and metricsTracker but passed after them. Kotlin
                // arguments are positional, so the constructor call alone decides each slot.
                val notificationRepository = s.get<NotificationRepository>()
                val orderRepository = s.get<OrderRepository>()
                val sessionRepository = s.get<SessionRepository>()
                val purchaseTracker = s.get<PurchaseTracker>()
                val userPreferences = s.get<UserPreferences>()
                val detailsTracker = s.get<DetailsTracker>()
                val timingTracker = s.get<TimingTracker>()
                val goalTracker = s.get<GoalTracker>()
                val generalTracker = s.get<GeneralTracker>()
                val actionTracker = s.get<ActionTracker>()
                val orderTracker = s.get<OrderTracker>()
                val metricsTracker = s.get<MetricsTracker>()
                val messageRepository = s.get<MessageRepository>()
                val limitRepository = s.get<LimitRepository>()
                val imageLoader = s.get<ImageLoader>()
                BundlingInfoPopUpViewModel(
                    product,
                    first,
                    second,
                    notificationRepository,
                    orderRepository,
                    sessionRepository,
                    purchaseTracker,
                    userPreferences,
                    detailsTracker,
                    timingTracker,
                    orderTracker,
                    metricsTracker,
                    goalTracker,
                    generalTracker,
                    actionTracker,
                    messageRepository,
                    limitRepository,
                    imageLoader
                )
            }
            12 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The Product and Pair parameters are the same as in branches 10 and 11. Unlike
                // those branches, this one requests EventTracker and passes no SessionRepository.
                val (product: Product, pair: Pair<String, String>) = p
                SocialSharingViewModel(
                    product,
                    pair.first,
                    pair.second,
                    s.get<NotificationRepository>(),
                    s.get<OrderRepository>(),
                    s.get<ProfileInteractor>(),
                    s.get<PaymentRepository>(),
                    s.get<PurchaseTracker>(),
                    s.get<DetailsTracker>(),
                    s.get<TimingTracker>(),
                    s.get<OrderTracker>(),
                    s.get<EventTracker>(),
                    s.get<MetricsTracker>(),
                    s.get<GoalTracker>(),
                    s.get<GeneralTracker>(),
                    s.get<JoinCampaignUseCase>(),
                    s.get<MessageRepository>(),
                    s.get<RewardManager>(),
                    s.get<EventLogger>(),
                    s.get<OptionRepository>(),
                    s.get<ImageLoader>()
                )
            }
            13 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // FlowArgs then LaunchSource, as in branches 5 and 9. The constructor again
                // receives launchSource first and flowArgs fourth.
                val (flowArgs: FlowArgs, launchSource: LaunchSource) = p
                val accountRepository = s.get<AccountRepository>()
                val sessionRepository = s.get<SessionRepository>()
                val userRepository = s.get<UserRepository>()
                val contentRepository = s.get<ContentRepository>()
                val profileInteractor = s.get<ProfileInteractor>()
                val paymentRepository = s.get<PaymentRepository>()
                val actionTracker = s.get<ActionTracker>()
                val journeyTracker = s.get<JourneyTracker>()
                // actionTracker is passed before journeyTracker here, the reverse of the order
                // branch 9 uses for the same two types.
                ContactViewModel(
                    launchSource,
                    accountRepository,
                    sessionRepository,
                    flowArgs,
                    userRepository,
                    contentRepository,
                    profileInteractor,
                    paymentRepository,
                    actionTracker,
                    journeyTracker
                )
            }
            14 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The holder is read the same way as in branches 10 to 12, so a Pair must be
                // present at index 1 for destructuring to succeed.
                val (product: Product, pair: Pair<String, String>) = p
                val first = pair.first
                val second = pair.second
                val orderRepository = s.get<OrderRepository>()
                val notificationRepository = s.get<NotificationRepository>()
                val profileInteractor = s.get<ProfileInteractor>()
                val paymentRepository = s.get<PaymentRepository>()
                val purchaseTracker = s.get<PurchaseTracker>()
                val detailsTracker = s.get<DetailsTracker>()
                val goalTracker = s.get<GoalTracker>()
                val metricsTracker = s.get<MetricsTracker>()
                val orderTracker = s.get<OrderTracker>()
                val timingTracker = s.get<TimingTracker>()
                val generalTracker = s.get<GeneralTracker>()
                val joinCampaignUseCase = s.get<JoinCampaignUseCase>()
                val messageRepository = s.get<MessageRepository>()
                // notificationRepository goes in ahead of orderRepository, though it was fetched
                // second.
                CountryViewModel(
                    product,
                    notificationRepository,
                    orderRepository,
                    profileInteractor,
                    paymentRepository,
                    purchaseTracker,
                    detailsTracker,
                    goalTracker,
                    metricsTracker,
                    orderTracker,
                    timingTracker,
                    generalTracker,
                    joinCampaignUseCase,
                    messageRepository
                )
            }
            // Like branch 1, no argument is read or cast, so a new instance is returned whatever
            // scope and parameters are supplied.
            15 -> PaymentMethodSelectionViewModel()
            16 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Only index 0 is read. Any further holder values are never inspected.
                val (product: Product) = p
                PackageSelectionViewModel(product, s.get<NotificationRepository>())
            }
            17 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // The holder must hold a Product at index 0 and a String at index 1.
                val (product: Product, label: String) = p
                val notificationRepository = s.get<NotificationRepository>()
                val orderRepository = s.get<OrderRepository>()
                val cacheStore = s.get<CacheStore>()
                // cacheStore is passed third, ahead of both repositories, even though it is
                // resolved last.
                UpdateAppViewModel(product, label, cacheStore, orderRepository, notificationRepository)
            }
            18 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Four positional values: a ProductDetail followed by three Strings. The three
                // texts share a type, so nothing here catches them being passed in another order;
                // they reach the constructor exactly as ordered in the holder.
                val (detail: ProductDetail, firstText: String, secondText: String, thirdText: String) = p
                ProductDetailViewModel(
                    detail,
                    firstText,
                    secondText,
                    thirdText,
                    s.get<OrderRepository>(),
                    s.get<KeyRepository>()
                )
            }
            19 -> {
                // Only the scope is cast. This branch takes no runtime parameters.
                val s = scopeRaw as Scope
                // All forty-three dependencies are resolved into locals before construction, in an
                // order that differs from the constructor's. sessionManager and configProvider,
                // fetched sixth and seventh, become the first two arguments. deviceRepository is
                // passed before balanceRepository, though fetched after it.
                val regionRepository = s.get<RegionRepository>()
                val exchangeRepository = s.get<ExchangeRepository>()
                val sessionRepository = s.get<SessionRepository>()
                val settingsRepository = s.get<SettingsRepository>()
                val appEventBus = s.get<AppEventBus>()
                val sessionManager = s.get<SessionManager>()
                val configProvider = s.get<ConfigProvider>()
                val catalogInteractor = s.get<CatalogInteractor>()
                val profileInteractor = s.get<ProfileInteractor>()
                val accountInteractor = s.get<AccountInteractor>()
                val versionRepository = s.get<VersionRepository>()
                val bannerRepository = s.get<BannerRepository>()
                val balanceRepository = s.get<BalanceRepository>()
                val deviceRepository = s.get<DeviceRepository>()
                val languageRepository = s.get<LanguageRepository>()
                val optionRepository = s.get<OptionRepository>()
                val campaignRepository = s.get<CampaignRepository>()
                val channelRepository = s.get<ChannelRepository>()
                val loadFavoritesUseCase = s.get<LoadFavoritesUseCase>()
                val clearCacheUseCase = s.get<ClearCacheUseCase>()
                val loadOffersUseCase = s.get<LoadOffersUseCase>()
                val updateProfileUseCase = s.get<UpdateProfileUseCase>()
                val loadLimitsUseCase = s.get<LoadLimitsUseCase>()
                val loadOrdersUseCase = s.get<LoadOrdersUseCase>()
                val loadHistoryUseCase = s.get<LoadHistoryUseCase>()
                val initSessionUseCase = s.get<InitSessionUseCase>()
                val syncDataUseCase = s.get<SyncDataUseCase>()
                val checkVersionUseCase = s.get<CheckVersionUseCase>()
                val loadAccountUseCase = s.get<LoadAccountUseCase>()
                val watchBalanceUseCase = s.get<WatchBalanceUseCase>()
                // SavedStateHandle is requested from the scope like any other dependency, so the
                // scope given here must be able to supply one. The same holds for branches 24, 25
                // and 27 and the fallback.
                val handle = s.get<SavedStateHandle>()
                val billingManager = s.get<BillingManager>()
                val dispatcherProvider = s.get<DispatcherProvider>()
                val eventLogger = s.get<EventLogger>()
                val eventQueue = s.get<EventQueue>()
                val preferenceRepository = s.get<PreferenceRepository>()
                val addressRepository = s.get<AddressRepository>()
                val startupChecker = s.get<StartupChecker>()
                val startupLoader = s.get<StartupLoader>()
                val logRepository = s.get<LogRepository>()
                val eventDispatcher = s.get<EventDispatcher>()
                val startupConfig = s.get<StartupConfig>()
                val featureRepository = s.get<FeatureRepository>()
                // The session manager and config provider come first. The repositories and
                // interactors follow, then the use cases in the order they were fetched, then the
                // handle and platform objects. A new dependency must go at its matching
                // constructor position, not just be appended to the locals.
                MainViewModel(
                    sessionManager,
                    configProvider,
                    regionRepository,
                    exchangeRepository,
                    sessionRepository,
                    settingsRepository,
                    appEventBus,
                    catalogInteractor,
                    profileInteractor,
                    accountInteractor,
                    versionRepository,
                    bannerRepository,
                    deviceRepository,
                    balanceRepository,
                    languageRepository,
                    optionRepository,
                    campaignRepository,
                    channelRepository,
                    loadFavoritesUseCase,
                    clearCacheUseCase,
                    loadOffersUseCase,
                    updateProfileUseCase,
                    loadLimitsUseCase,
                    loadOrdersUseCase,
                    loadHistoryUseCase,
                    initSessionUseCase,
                    syncDataUseCase,
                    checkVersionUseCase,
                    loadAccountUseCase,
                    watchBalanceUseCase,
                    handle,
                    billingManager,
                    dispatcherProvider,
                    eventLogger,
                    eventQueue,
                    preferenceRepository,
                    addressRepository,
                    startupChecker,
                    startupLoader,
                    logRepository,
                    eventDispatcher,
                    startupConfig,
                    featureRepository
                )
            }
            20 -> {
                val s = scopeRaw as Scope
                // Sixteen lookups run before construction. Any one the scope cannot supply stops
                // the whole branch before HomeViewModel is created.
                val deviceRepository = s.get<DeviceRepository>()
                val bannerRepository = s.get<BannerRepository>()
                val linkRepository = s.get<LinkRepository>()
                val accountManager = s.get<AccountManager>()
                val languageRepository = s.get<LanguageRepository>()
                val balanceRepository = s.get<BalanceRepository>()
                val visitRepository = s.get<VisitRepository>()
                val loadNotificationsUseCase = s.get<LoadNotificationsUseCase>()
                val loadBannersUseCase = s.get<LoadBannersUseCase>()
                val purchaseUseCase = s.get<PurchaseUseCase>()
                val trackEventUseCase = s.get<TrackEventUseCase>()
                val checkStatusUseCase = s.get<CheckStatusUseCase>()
                val loadZonesUseCase = s.get<LoadZonesUseCase>()
                val billingManager = s.get<BillingManager>()
                val dispatcherProvider = s.get<DispatcherProvider>()
                val locationRepository = s.get<LocationRepository>()
                // balanceRepository is passed fourth, ahead of accountManager and
                // languageRepository, though it was fetched after both.
                HomeViewModel(
                    deviceRepository,
                    bannerRepository,
                    linkRepository,
                    balanceRepository,
                    accountManager,
                    languageRepository,
                    visitRepository,
                    loadNotificationsUseCase,
                    loadBannersUseCase,
                    purchaseUseCase,
                    trackEventUseCase,
                    checkStatusUseCase,
                    loadZonesUseCase,
                    billingManager,
                    dispatcherProvider,
                    locationRepository
                )
            }
            21 -> {
                val s = scopeRaw as Scope
                // No parameters are read. The six lookups run left to right as the arguments are
                // evaluated.
                CartDetailViewModel(
                    s.get<CountryRepository>(),
                    s.get<BannerRepository>(),
                    s.get<AccountManager>(),
                    s.get<RefreshTokenUseCase>(),
                    s.get<QueryCatalogUseCase>(),
                    s.get<DispatcherProvider>()
                )
            }
            22 -> {
                val s = scopeRaw as Scope
                // Only the scope is cast, and the three lookups run in argument order.
                BundleConfirmationViewModel(
                    s.get<ProfileInteractor>(),
                    s.get<BadgeRepository>(),
                    s.get<DispatcherProvider>()
                )
            }
            23 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // A single Transaction value comes first, ahead of ten scope objects. Each invoke
                // asks the scope again for types such as LoadAccountUseCase, which branch 19 also
                // requests, rather than reusing an earlier result.
                val (transaction: Transaction) = p
                EnterDetailsViewModel(
                    transaction,
                    s.get<ProfileInteractor>(),
                    s.get<ListInteractor>(),
                    s.get<SessionRepository>(),
                    s.get<RecordInteractor>(),
                    s.get<RegionRepository>(),
                    s.get<ExchangeRepository>(),
                    s.get<FormValidator>(),
                    s.get<InitPaymentUseCase>(),
                    s.get<LoadAccountUseCase>(),
                    s.get<DispatcherProvider>()
                )
            }
            24 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // FormRequest is read first but passed eighth: after the three interactors,
                // ValidationRepository, SavedStateHandle, FormStateHolder and FormSubmitter, and
                // before FormValidator.
                val (formRequest: FormRequest) = p
                ResetPasswordViewModel(
                    s.get<CatalogInteractor>(),
                    s.get<DetailInteractor>(),
                    s.get<EditInteractor>(),
                    s.get<ValidationRepository>(),
                    s.get<SavedStateHandle>(),
                    s.get<FormStateHolder>(),
                    s.get<FormSubmitter>(),
                    formRequest,
                    s.get<FormValidator>(),
                    s.get<ResetPasswordValidator>(),
                    s.get<FetchConfigUseCase>(),
                    s.get<DispatcherProvider>()
                )
            }
            25 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // formRequest is seventh here, after formSubmitter and before appEventBus. Branch
                // 27 uses the same slot layout, with ProfileInteractor in place of ListInteractor.
                val (formRequest: FormRequest) = p
                val handle = s.get<SavedStateHandle>()
                val recordInteractor = s.get<RecordInteractor>()
                val sessionRepository = s.get<SessionRepository>()
                val formStateHolder = s.get<FormStateHolder>()
                val listInteractor = s.get<ListInteractor>()
                val appEventBus = s.get<AppEventBus>()
                val formSubmitter = s.get<FormSubmitter>()
                val formValidator = s.get<FormValidator>()
                val fetchConfigUseCase = s.get<FetchConfigUseCase>()
                val dispatcherProvider = s.get<DispatcherProvider>()
                ResetPasswordSuccessViewModel(
                    recordInteractor,
                    sessionRepository,
                    handle,
                    listInteractor,
                    formStateHolder,
                    formSubmitter,
                    formRequest,
                    appEventBus,
                    formValidator,
                    fetchConfigUseCase,
                    dispatcherProvider
                )
            }
            26 -> {
                val s = scopeRaw as Scope
                // Parameters are ignored. The document repository, parser and loading use case all
                // come from the scope.
                RegisterViewModel(
                    s.get<DocumentRepository>(),
                    s.get<DocumentParser>(),
                    s.get<LoadDocumentsUseCase>()
                )
            }
            27 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // Same holder layout and argument order as branch 25. Only the fourth slot
                // differs, taking profileInteractor.
                val (formRequest: FormRequest) = p
                val handle = s.get<SavedStateHandle>()
                val recordInteractor = s.get<RecordInteractor>()
                val profileInteractor = s.get<ProfileInteractor>()
                val sessionRepository = s.get<SessionRepository>()
                val formStateHolder = s.get<FormStateHolder>()
                val appEventBus = s.get<AppEventBus>()
                val formSubmitter = s.get<FormSubmitter>()
                val formValidator = s.get<FormValidator>()
                val fetchConfigUseCase = s.get<FetchConfigUseCase>()
                val dispatcherProvider = s.get<DispatcherProvider>()
                ForgotPasswordViewModel(
                    recordInteractor,
                    sessionRepository,
                    handle,
                    profileInteractor,
                    formStateHolder,
                    formSubmitter,
                    formRequest,
                    appEventBus,
                    formValidator,
                    fetchConfigUseCase,
                    dispatcherProvider
                )
            }
            28 -> {
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                // FormRequest sits seventh of thirteen arguments, right after FormStateHolder.
                // FormValidator and FormSubmitter come last, in the reverse of their order in
                // branches 25 and 27.
                val (formRequest: FormRequest) = p
                ForgotPasswordSuccessViewModel(
                    s.get<RecordInteractor>(),
                    s.get<NoteInteractor>(),
                    s.get<ListInteractor>(),
                    s.get<ProfileInteractor>(),
                    s.get<SessionRepository>(),
                    s.get<FormStateHolder>(),
                    formRequest,
                    s.get<AppEventBus>(),
                    s.get<DispatcherProvider>(),
                    s.get<RegionRepository>(),
                    s.get<FetchConfigUseCase>(),
                    s.get<FormValidator>(),
                    s.get<FormSubmitter>()
                )
            }
            else -> {
                // This branch is reached for BILLING_INFORMATION and for any other unlisted
                // scopeType, and it still casts both arguments. A stray scopeType given another
                // view model's parameters throws at the destructuring below, because index 0 must
                // be a BillingInformationArgs.
                val s = scopeRaw as Scope
                val p = paramsRaw as ParametersHolder
                val (args: BillingInformationArgs) = p
                val handle = s.get<SavedStateHandle>()
                val recordInteractor = s.get<RecordInteractor>()
                val sessionRepository = s.get<SessionRepository>()
                val mediaRepository = s.get<MediaRepository>()
                val appEventBus = s.get<AppEventBus>()
                val deleteItemUseCase = s.get<DeleteItemUseCase>()
                val dispatcherProvider = s.get<DispatcherProvider>()
                // handle and dispatcherProvider lead the argument list, and args goes seventh,
                // just before appEventBus, even though it is read before any lookup.
                BillingInformationViewModel(
                    handle,
                    dispatcherProvider,
                    sessionRepository,
                    mediaRepository,
                    deleteItemUseCase,
                    recordInteractor,
                    args,
                    appEventBus
                )
            }
        }
    }
}
