/*
 * Registers the app's Koin dependency graph as thirty modules, each holding exactly one definition
 * picked by its list index. Each definition is a single, a factory or a worker. A single is
 * created once and then shared by every consumer in the container. A factory is built fresh on
 * each lookup. The worker entry uses Koin's WorkManager support. Constructor dependencies are
 * looked up by type with get, with no qualifier and no parameters, when an instance is first
 * needed. List order therefore does not decide resolution, so an entry can depend on a later one,
 * such as the inbox setup at index 28 on the listener from the last branch.
 */
package app.di

import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.dsl.module

// Builds one module per definition; the index picks which definition the module holds.
fun appModule(): List<Module> = List(size = 30) { index: Int ->
    module {
        // Indices run from 0 to 29 and cases 0 through 28 are explicit, so the else branch handles
        // only index 29. Raising size without adding cases would register the AppInboxListener
        // definition again in each extra module.
        when (index) {
            // As a factory, each lookup builds a new holder around the context obtained for the
            // current scope.
            0 -> factory<app.notifications.AppContextHolder> {
            app.notifications.AppContextHolder(
                nu.AppContextProvider.getContext(scope = this)
            )
        }

            // As a single, the same scope object goes to every consumer, including
            // FreshchatManager at index 27.
            1 -> single<app.coroutines.EmptyCoroutineScope> { app.coroutines.EmptyCoroutineScope() }
            // This parser is shared; LocalNotificationHelper at index 5 receives this same
            // instance.
            2 -> single<app.deeplink.DeeplinkParser> { app.deeplink.DeeplinkParser() }
            // As a factory, each lookup gets a new LocaleManager.
            3 -> factory<app.settings3.LocaleManager> { app.settings3.LocaleManager() }
            // AppSet.getClient from Google Play services is called once, on first lookup, and the
            // resulting client is kept as a single.
            4 -> single<com.google.android.gms.appset.AppSetIdClient> {
            com.google.android.gms.appset.AppSet.getClient(
                nu.AppContextProvider.getContext(scope = this)
            )
        }

            // The helper is created once. Its DeeplinkParser is the shared instance from index 2,
            // while NotificationsRepository and app.data.TimeUtils are looked up by type from
            // whatever the container holds.
            5 -> single<com.seltavan.shop.notifications.LocalNotificationHelper> {
            com.seltavan.shop.notifications.LocalNotificationHelper(
                nu.AppContextProvider.getContext(scope = this),
                notificationsRepository = this.get<app.payments.NotificationsRepository>(
                    qualifier = null,
                    parameters = null
                ),
                deeplinkParser = this.get<app.deeplink.DeeplinkParser>(
                    qualifier = null,
                    parameters = null
                ),
                timeUtils = this.get<app.data.TimeUtils>(qualifier = null, parameters = null)
            )
        }

            // configFetcher is resolved by the type androidx.work.d0_2 as it stands, and the
            // scheduler is created once and reused.
            6 -> single<data.manager.WorkManagerScheduler> {
            data.manager.WorkManagerScheduler(
                configFetcher = this.get<androidx.work.d0_2>(
                    qualifier = null,
                    parameters = null
                ),
                timeUtils = this.get<app.data.TimeUtils>(qualifier = null, parameters = null)
            )
        }

            // One ShareReminder exists per container, built from the network client,
            // app.data.TimeUtils and the remote config holder.
            7 -> single<data.manager.ShareReminder> {
            data.manager.ShareReminder(
                networkClient = this.get<app.repository.NetworkClient>(
                    qualifier = null, parameters = null
                ), timeUtils = this.get<app.data.TimeUtils>(qualifier = null, parameters = null),
                remoteConfigHolder = this.get<app.repository.RemoteConfigHolder>(
                    qualifier = null, parameters = null
                )
            )
        }

            // Whatever ShopClient.getInstance returns for the context is stored as a single, so
            // every Koin consumer sees that one object.
            8 -> single<client.ShopClient> {
            client.ShopClient.getInstance(
                context = nu.AppContextProvider.getContext(scope = this)
            )
        }

            // This worker definition comes from Koin's WorkManager support. Instances are made
            // when work runs, and WorkerParameters and the ReminderScheduler are looked up at that
            // moment.
            9 -> worker<com.seltavan.data.manager.ShowRegisterSuggestionNotificationWorker> {
            com.seltavan.data.manager.ShowRegisterSuggestionNotificationWorker(
                context = nu.AppContextProvider.getContext(scope = this),
                params = this.get<androidx.work.WorkerParameters>(
                    qualifier = null,
                    parameters = null
                ),
                reminderScheduler = this.get<app.calrator.gate.ReminderScheduler>(
                    qualifier = null, parameters = null
                )
            )
        }

            // As a single, every consumer shares one repository built from five prefs types,
            // including CartCheckoutHandler at index 17.
            10 -> single<payment2.DirectPaymentRepository> {
            payment2.DirectPaymentRepository(
                accountEngine = this.get<app.prefs.BaseHandlerAbstract>(
                    qualifier = null, parameters = null
                ), paymentProvider = this.get<app.prefs.AbstractPaymentSetting>(
                    qualifier = null, parameters = null
                ), settingsDataSource = this.get<app.prefs.BaseTertiaryHandler>(
                    qualifier = null, parameters = null
                ), summaryStore = this.get<app.prefs.AbstractSummarySetting>(
                    qualifier = null, parameters = null
                ), tokenStore = this.get<app.prefs.AbstractTokenSetting>(
                    qualifier = null, parameters = null
                )
            )
        }

            // Each new helper gets the email, phone, not-blank and regex validators, the code use
            // case and LocalStorage; regexValidator is bound to the type RegexValidatorKt as
            // named.
            11 -> factory<app.recipient.RecipientIdentifierFieldStateHelper> {
            app.recipient.RecipientIdentifierFieldStateHelper(
                emailValidator = this.get<app.validation.EmailValidator>(
                    qualifier = null, parameters = null
                ), phoneFormatValidator = this.get<app.validation.PhoneFormatValidator>(
                    qualifier = null, parameters = null
                ), notBlankValidator = this.get<app.validation.NotBlankValidator>(
                    qualifier = null, parameters = null
                ), regexValidator = this.get<app.validation.RegexValidatorKt>(
                    qualifier = null, parameters = null
                ), validateCodeUseCase = this.get<app.checkout.ValidateCodeUseCase>(
                    qualifier = null, parameters = null
                ), localStorage = this.get<app.payment3.LocalStorage>(
                    qualifier = null, parameters = null
                )
            )
        }

            // The checkout11 entries here are factories, so each caller gets its own object and no
            // state carries between them through Koin.
            12 -> factory<app.checkout11.CartViewModel> {
            app.checkout11.CartViewModel(
                cartHolder = this.get<app.checkout.CartRepositoryHolder2>(
                    qualifier = null, parameters = null
                )
            )
        }

            13 -> factory<app.checkout11.OrderSummaryHolder> {
            app.checkout11.OrderSummaryHolder(
                validationItemsBuilder = this.get<app.checkout.ValidationItemsBuilder>(
                    qualifier = null, parameters = null
                )
            )
        }

            14 -> factory<app.checkout11.RecipientViewModel> {
            // The view model is built from a recipient holder, an image loader and a recipient
            // loader, each resolved by exact type.
            app.checkout11.RecipientViewModel(
                recipientHolder = this.get<app.checkout.RecipientHolder>(
                    qualifier = null, parameters = null
                ), imageLoader = this.get<app.checkout.ImageLoader>(
                    qualifier = null, parameters = null
                ), recipientLoader = this.get<app.checkout.RecipientLoader>(
                    qualifier = null, parameters = null
                )
            )
        }

            // With no dependencies, each lookup yields a new holder.
            15 -> factory<app.checkout11.ProductDetailsHolder> {
            app.checkout11.ProductDetailsHolder()
        }

            16 -> factory<app.checkout11.CheckoutSummaryStore> {
            app.checkout11.CheckoutSummaryStore(
                validationItemsBuilder = this.get<app.checkout.ValidationItemsBuilder>(
                    qualifier = null, parameters = null
                ), validators = this.get<app.validation.Validators>(
                    qualifier = null, parameters = null
                ), amountScaleValidator = this.get<app.validation.AmountScaleValidator>(
                    qualifier = null, parameters = null
                )
            )
        }

            // Each handler is new per lookup, but its paymentRepository is the shared single from
            // index 10, so all handlers act on one repository.
            17 -> factory<app.checkout11.CartCheckoutHandler> {
            app.checkout11.CartCheckoutHandler(
                cartUseCase = this.get<app.checkout.CartUseCase>(qualifier = null, parameters = null),
                bundlePricing = this.get<app.checkout.BundlePricing>(
                    qualifier = null, parameters = null
                ), paymentRepository = this.get<payment2.DirectPaymentRepository>(
                    qualifier = null, parameters = null
                )
            )
        }

            // The favorites reader, holder and gateway are separate types resolved independently,
            // alongside the add and remove trackers.
            18 -> factory<app.checkout11.BundleDetailViewModel> {
            app.checkout11.BundleDetailViewModel(
                imageRepositoryHolder = this.get<app.checkout.ImageRepositoryHolder3>(
                    qualifier = null, parameters = null
                ), favoritesRepositoryReader = this.get<app.checkout.FavoritesRepositoryReader>(
                    qualifier = null, parameters = null
                ), favoritesRepositoryHolder = this.get<app.checkout.FavoritesRepositoryHolder>(
                    qualifier = null, parameters = null
                ), favoritesGateway = this.get<app.checkout.FavoritesGateway>(
                    qualifier = null, parameters = null
                ), addToFavoritesTracker = this.get<app.analytics3.AddToFavoritesTracker>(
                    qualifier = null, parameters = null
                ), removeFromFavoritesTracker = this.get<app.analytics3.RemoveFromFavoritesTracker>(
                    qualifier = null, parameters = null
                )
            )
        }

            19 -> factory<app.checkout11.PhoneNumberInteractor> {
            app.checkout11.PhoneNumberInteractor(
                phoneFormatValidator = this.get<app.validation.PhoneFormatValidator>(
                    qualifier = null, parameters = null
                ), localStorage = this.get<app.payment3.LocalStorage>(
                    qualifier = null, parameters = null
                )
            )
        }

            20 -> factory<app.checkout11.EmailFieldHolder> {
            app.checkout11.EmailFieldHolder(
                emailValidator = this.get<app.validation.EmailValidator>(
                    qualifier = null, parameters = null
                )
            )
        }

            // With no dependencies, one instance is shared by every consumer, so any state it
            // holds is seen by all of them.
            21 -> single<paymentmethods.BankPaymentMethodDetails> {
            paymentmethods.BankPaymentMethodDetails()
        }

            // This is app.checkout11.TimeUtils, a different type from the app.data.TimeUtils
            // requested at indices 5, 6, 7 and 27, so it does not satisfy those lookups.
            22 -> factory<app.checkout11.TimeUtils> { app.checkout11.TimeUtils() }
            // Both this holder and the one at index 24 ask for EnterDetailsValidationHolder. Index
            // 25 defines that as a factory, so each gets its own validation holder rather than
            // sharing one.
            23 -> factory<app.checkout11.EnterDetailsStateHolder> {
            app.checkout11.EnterDetailsStateHolder(
                validationHolder = this.get<app.checkout11.EnterDetailsValidationHolder>(
                    qualifier = null, parameters = null
                )
            )
        }

            24 -> factory<app.checkout11.EnterDetailsBaseHolder> {
            app.checkout11.EnterDetailsBaseHolder(
                validationHolder = this.get<app.checkout11.EnterDetailsValidationHolder>(
                    qualifier = null, parameters = null
                )
            )
        }

            // Wraps app.checkout.ValidationHolder; as a factory, a new wrapper is made on every
            // lookup, including each one from indices 23 and 24.
            25 -> factory<app.checkout11.EnterDetailsValidationHolder> {
            app.checkout11.EnterDetailsValidationHolder(
                validationHolder = this.get<app.checkout.ValidationHolder>(
                    qualifier = null, parameters = null
                )
            )
        }

            // As a single, one StateHolder is shared across the container.
            26 -> single<app.help.StateHolder> { app.help.StateHolder() }
            // The manager is created once from the Application and the shared coroutine scope from
            // index 1, with its other dependencies looked up by type on first use.
            27 -> single<app.state2.FreshchatManager> {
            app.state2.FreshchatManager(
                application = nu.AppContextProvider.getApplication(scope = this),
                profileRepository = this.get<app.payments.ProfileRepository>(
                    qualifier = null, parameters = null
                ), scope = this.get<app.coroutines.EmptyCoroutineScope>(
                    qualifier = null, parameters = null
                ), firebaseManager = this.get<data.manager.FirebaseManager>(
                    qualifier = null, parameters = null
                ), authStore = this.get<app.prefs.BaseAuthStore>(
                    qualifier = null, parameters = null
                ), suspendTask = this.get<app.prefs.BaseSuspendTask>(
                    qualifier = null, parameters = null
                ), timeUtils = this.get<app.data.TimeUtils>(qualifier = null, parameters = null),
                appInfoProvider = this.get<appinfo.AppInfoProvider>(qualifier = null, parameters = null)
            )
        }

            // The listener passed here is the single from the else branch, so this setup and any
            // other consumer hold the same listener.
            28 -> single<app.inbox.AppInboxSetup> {
            app.inbox.AppInboxSetup(
                context = nu.AppContextProvider.getApplication(scope = this),
                appInboxListener = this.get<app.inbox.AppInboxListener>(
                    qualifier = null, parameters = null
                )
            )
        }

            else -> single<app.inbox.AppInboxListener> {
            // The instance is AppInboxListenerImpl but is registered under AppInboxListener, so
            // lookups must ask for AppInboxListener; a request for the Impl type is not matched by
            // this definition.
            app.inbox.AppInboxListenerImpl(
                serviceHolder = this.get<app.help.ServiceHolder>(qualifier = null, parameters = null)
            )
        }
        }
    }
}
