/*
 * Defines, in one Koin module, how each screen's view model is built. When a view model owner
 * requests one, the matching lambda runs. It takes any call-site values from the parameter holder
 * by position and resolves every other constructor argument from the Koin graph by its declared
 * type. Each get() is looked up when the view model is created, not when the module loads, so a
 * missing definition fails only on the first request for that screen. Android keeps view models
 * per owner, so the lambda runs once per owner, and values passed on later requests from that
 * owner are not applied.
 */
package app.di

import account.InputKind
import app.auth2.AuthModalData
import app.auth2.AuthViewModel
import app.auth.biometrics.BiometricsEnabledViewModel
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData
import app.payment.confirm3ds.Confirm3dsData
import app.payment.confirm3ds.Confirm3dsViewModel
import app.selection.CountrySelectionViewModel
import app.deleteaccount.DeleteAccountSuccessViewModel
import app.earn.CdpViewModel
import app.editinfo.EditInfoViewModel
import app.emailchange.EmailChangeViewModel
import auth.biometric.EnableBiometricLoginViewModel
import app.faq3.NorlaRioContentViewModel
import app.gems.GemsConfirmTransferViewModel
import app.verify.GemsTransferEnterOtpData
import app.verify.GemsTransferEnterOtpViewModel
import app.gems.transfer.GemsConfirmTransferData
import app.gems.transfer.GemsTransferViewModel
import app.helpcontact.HelpAndContactViewModel
import app.linkemail.LinkEmailViewModel
import app.screens2.LoginViewModel
import model.LoadedBundles
import app.order.OrderDetailViewModel
import app.ui.listing.OrderHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import app.splash.SplashViewModel
import app.navigation2.DashboardViewModel
import org.koin.dsl.module
import otpmethods.OtpMethodsViewModel
import otpmethods.VerifyType
import app.password.PasswordViewModel
import paymentresult.PaymentResultViewModel
import app.phone.PhoneVerificationViewModel
import app.auth.otp.PhoneVerifyViewModel
import app.norlario.NorlaRioViewModel
import profile.edit.ProfileViewModel
import app.search2.SearchViewModel
import app.transactions.PaginationViewModel
import emailchange.VerifyEmailChangeViewModel

/**
 * Koin view model definitions. Destructured lambda parameters are the values passed
 * with parametersOf where the view model is requested; the rest comes from the scope.
 */
val viewModelsDef = module {
    // The Boolean is read as the first parameter, and passing a value of another type there fails
    // at creation. Every other argument comes from the graph, so each needs a definition of the
    // matching type in a loaded module.
    viewModel { (app: Boolean) ->
        CdpViewModel(
            app = app,
            gems = get(),
            customerFlags = get(),
            founderGems = get(),
            backendOnly = get(),
            customer = get(),
            border = get(),
            countries = get(),
            editor = get(),
            ledger = get(),
            appearance = get(),
        )
    }
    viewModel { (app: AuthModalData) ->
        AuthViewModel(
            app = app,
            toggles = get(),
        )
    }
    // There are no destructured parameters, so this view model is built only from graph
    // definitions and can be requested without parametersOf.
    viewModel {
        GemsTransferViewModel(
            gems = get(),
            emailValidator = get(),
            getGemsTransferFee = get(),
            customer = get(),
        )
    }
    // Both values come from the call site and nothing comes from the graph. Callers must supply
    // the InputKind first and the Boolean second, because destructuring is positional.
    viewModel { (kind: InputKind, emailFlow: Boolean) ->
        EditInfoViewModel(
            kind = kind,
            emailFlow = emailFlow,
        )
    }
    viewModel {
        ProfileViewModel(
            localeProvider = get(),
            getProfileImageUseCase = get(),
            updateProfileUseCase = get(),
            validationUseCase = get(),
            country = get(),
            alphabeticNameValidator = get(),
            notBlankValidator = get(),
            profileFlow = get(),
        )
    }
    viewModel { (currentEmail: String) ->
        EmailChangeViewModel(
            currentEmail = currentEmail,
            localeProvider = get(),
            validationGateway = get(),
            profileVerify = get(),
            emailValidator = get(),
            valuesNotEqualValidator = get(),
        )
    }
    viewModel { (hasPrefilledPhone: Boolean) ->
        PhoneVerificationViewModel(
            hasPrefilledPhone = hasPrefilledPhone,
            localeProvider = get(),
            profileGateway = get(),
            profileValidation = get(),
            countryLoader = get(),
            profileSyncRepository = get(),
            valuesNotEqualValidator = get(),
            otpMethodsGateway = get(),
        )
    }
    viewModel {
        OtpMethodsViewModel(
            otpMethodsRepo = get(),
        )
    }
    viewModel {
        PasswordViewModel(
            gemsAmountFormatValidator = get(),
            uppercaseLetterValidator = get(),
            specialCharacterValidator = get(),
            numericOnlyValidator = get(),
            passwordLengthValidator = get(),
            notBlankValidator = get(),
            localeProvider = get(),
            loginRepository = get(),
            profileFlow = get(),
            config = get(),
        )
    }
    // The transfer data passed by the caller is handed over as is, and the services that verify
    // and confirm the transfer come from the graph.
    viewModel { (data: GemsConfirmTransferData) ->
        GemsConfirmTransferViewModel(
            data = data,
            verification = get(),
            gemsSync = get(),
            gemsConfirm = get(),
            profileGateway = get(),
            localeProvider = get(),
        )
    }
    // The destructuring order differs from the named-argument order, so callers pass purchaseType
    // first and paymentId second. paymentId must be a Long: parametersOf(type, 42) fails because
    // 42 is an Int, while parametersOf(type, 42L) works.
    viewModel { (purchaseType: String, paymentId: Long) ->
        PaymentResultViewModel(
            paymentId = paymentId,
            purchaseType = purchaseType,
        )
    }
    viewModel { (phoneNumber: String) ->
        VerifyEmailChangeViewModel(
            phoneNumber = phoneNumber,
            profileActions = get(),
            profileVerify = get(),
            loginRepo = get(),
            profileFlow = get(),
        )
    }
    viewModel {
        // This class is qualified by package because another class with the simple name
        // WelcomeViewModel is registered further down. They are different types, so each has its
        // own definition.
        welcome.WelcomeViewModel(
            configStore = get(),
            flags = get(),
        )
    }
    // This definition takes four positional parameters: the VerifyType, the phone number, the user
    // id and the recovery flag. The phone number and user id are both Strings, so swapping them at
    // the call site raises no type error and silently passes wrong values.
    viewModel { (otpType: VerifyType, phoneNumber: String, userId: String, isRecovery: Boolean) ->
        PhoneVerifyViewModel(
            otpType = otpType,
            phoneNumber = phoneNumber,
            userId = userId,
            isRecovery = isRecovery,
            otpRepo = get(),
            profileHolder = get(),
            profileHolder2 = get(),
            phoneVerifyTracker = get(),
            remainingTimeCalculator = get(),
            profileRefresher = get(),
        )
    }
    // As with the confirm step, the caller's data object is the only per-screen input.
    viewModel { (data: GemsTransferEnterOtpData) ->
        GemsTransferEnterOtpViewModel(
            data = data,
            profileRefreshGateway = get(),
            gemsSync = get(),
            gemTransferUseCase = get(),
        )
    }
    // paymentId is the first parameter and pendingData the second, which is the reverse of the
    // argument order below.
    viewModel { (paymentId: String, pendingData: Confirm3dsData) ->
        Confirm3dsViewModel(
            pendingData = pendingData,
            paymentId = paymentId,
            gemsRepository = get(),
        )
    }
    viewModel {
        LinkEmailViewModel(
            profileGateway = get(),
            emailValidator = get(),
            notBlankValidator = get(),
            profileFlow = get(),
        )
    }
    viewModel {
        PaginationViewModel(
            transactionHistoryUseCase = get(),
            coroutineDispatcherProvider = get(),
        )
    }
    viewModel {
        OrderHistoryViewModel(
            ordersDeps = get(),
            getOrdersUseCase = get(),
            appDispatchers = get(),
        )
    }
    // The caller's uuid is the only per-screen input. The order, image and cart collaborators all
    // come from the graph.
    viewModel { (uuid: String) ->
        OrderDetailViewModel(
            uuid = uuid,
            ordersDeps = get(),
            orderImageDeps = get(),
            cart = get(),
            appDispatchers = get(),
        )
    }
    // This definition takes only the caller's image path and no graph dependencies.
    viewModel { (imagePath: String) ->
        NorlaRioContentViewModel(
            imagePath = imagePath,
        )
    }
    viewModel { (productTitle: String) ->
        NorlaRioViewModel(
            productTitle = productTitle,
            faq = get(),
            faqTracker = get(),
            productsUseCase = get(),
        )
    }
    viewModel {
        // This is the onboarding counterpart of welcome.WelcomeViewModel above. Koin tells the two
        // apart by class, so a request must name the fully qualified type it wants.
        onboarding.WelcomeViewModel(
            flow = get(),
        )
    }
    // The email String comes first and the redirection target second. Reversing them fails at
    // creation because the two types differ.
    viewModel { (browseLoggedEmail: String, redirectionTarget: SuccessRedirectionTarget) ->
        LoginViewModel(
            redirectionTarget = redirectionTarget,
            loginFactory = get(),
            browseLoggedEmail = browseLoggedEmail,
            emailValidator = get(),
            passwordValidator = get(),
            biometrics = get(),
            biometricsRemoteConfigRepository = get(),
        )
    }
    viewModel {
        CountrySelectionViewModel(
            loader = get(),
            setSelectedCountryUseCase = get(),
        )
    }
    viewModel {
        // This view model takes no arguments. Registering it still lets screens get it through
        // Koin's view model delegates, with the owner-scoped lifetime those give.
        DeleteAccountSuccessViewModel()
    }
    // LoadedBundles is the only value from the caller. Each remaining argument is resolved
    // separately by its own parameter type.
    viewModel { (loadedBundles: LoadedBundles) ->
        HelpAndContactViewModel(
            loadedBundles = loadedBundles,
            profileFlow = get(),
            socialConfig = get(),
            configProvider = get(),
            configFetcher = get(),
            configReader = get(),
            configRef = get(),
            configUseCase = get(),
            configGetter = get(),
            configSync = get(),
            configNotifier = get(),
            configMetrics = get(),
            configImages = get(),
            demoAvatar = get(),
            demoCollector = get(),
            profileTracker = get(),
            externalAction = get(),
        )
    }
    // hasFullAccess is supplied by the caller, and the remaining collaborators are resolved from
    // the graph by their declared types.
    viewModel { (hasFullAccess: Boolean) ->
        SearchViewModel(
            hasFullAccess = hasFullAccess,
            searchHolder = get(),
            imageHolder = get(),
            screenTrackingUseCase = get(),
            analytics = get(),
            toggles = get(),
            rc = get(),
            insightsHolder = get(),
        )
    }
    // This definition takes the screen data first and the SuccessRedirectionTarget second, and
    // forwards the target unchanged.
    viewModel { (data: EnableBiometricLoginData, redirectionTarget: SuccessRedirectionTarget) ->
        EnableBiometricLoginViewModel(
            data = data,
            redirectionTarget = redirectionTarget,
            biometricsSyncer = get(),
            biometricsManagerHolder = get(),
            toastFeedback = get(),
            clickTracker = get(),
        )
    }
    // The parameter order matches the enable-biometrics definition above, so both screens can pass
    // their data and target the same way.
    viewModel { (data: BiometricsEnabledData, redirectionTarget: SuccessRedirectionTarget) ->
        BiometricsEnabledViewModel(
            data = data,
            redirectionTarget = redirectionTarget,
            clickTracker = get(),
        )
    }
    // The constructor-reference form resolves each SplashViewModel constructor parameter with
    // get(). The constructor can change without editing this line, as long as every parameter type
    // has a definition.
    viewModelOf(::SplashViewModel)
    // Arguments are passed positionally, and each get() infers its type from the constructor
    // parameter in that slot. Adding or removing a constructor parameter means adding or removing
    // a get() here. Reordering parameters needs no change, because each get() follows the type of
    // its slot.
    viewModel { DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
