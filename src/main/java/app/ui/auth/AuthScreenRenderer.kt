/*
 * Acts as one two-argument function object whose behaviour is fixed by screenIndex, with target
 * holding the single captured object that each index casts to the type it needs. invoke handles a
 * few indices directly: alignment offsets, a fraction update, merging applied sets into a pending
 * atomic value, combining modifiers, building a text input pair, comparing catalog items and
 * launching a broadcast task. It hands every other index to renderScreen, with p1 as the Composer
 * and p2 as the changed flags. Most screens resolve a view model from the Koin root scope, prefer
 * extras from a navigation back stack entry, and pass the view model with callbacks to a screen
 * composable. target and screenIndex never change after construction, so an instance always takes
 * the same branch, and a wrongly typed target fails only when that branch casts it.
 */
package app.ui.auth

import android.os.Bundle
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import com.seltavan.shop.R
import com.seltavan.shop.ui.auth.AuthFlowType
import components.CommonComposables
import content.StaticContentType
import k0.t3_2
import androidx.compose.runtime.State
import app.ui.compose2.s3_2
import androidx.compose.runtime.SkippableUpdater

/**
 * Neither constructor argument is checked here; the pairing matters only when a branch casts
 * target. For example, index 12 needs a payment.PaymentFragment and index 9 a sorting.SortOption,
 * and any other type throws ClassCastException at first use. Indices 0, 1, 4, 5, 6, 8, 9 and 10
 * are handled in invoke, and everything else is drawn by renderScreen.
 */
class AuthScreenRenderer(
    @JvmField val target: Any?,
    @JvmField val screenIndex: Int
) : kotlin.jvm.internal.n_2(2), kotlin.jvm.functions.Function2 {

    /**
     * Index 2: after the guard, the only work is calling x on target, which must be a Function3,
     * with a1.m_2.c, the composer and 54, so target decides everything this index emits.
     */
    private fun renderWithModifier(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Guard shared by every render branch: changed and 0xb is compared with 2, so changed = 2
        // or 6 reaches the impl.B() check, while changed = 3 or 10 goes straight to rendering.
        // When B() returns true, impl.U() is called and the method returns before target is cast,
        // so a wrongly typed target goes unnoticed on that path.
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        (target as kotlin.jvm.functions.Function3).x(a1.m_2.c, composer, 54)
    }

    private fun renderUnsupported(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        // Past the guard, this branch has no normal exit: o_2.x(target) runs, and the
        // NullPointerException on the next line is thrown unconditionally. Index 3 therefore
        // returns normally only when the guard returned early.
        o_2.x(target)
        throw NullPointerException()
    }

    /**
     * Index 7: target must be androidx.compose.ui.platform.a_2, and after the guard its a member
     * is called with the composer and 8; no other state of this object is used.
     */
    private fun renderViewContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        (target as androidx.compose.ui.platform.a_2).a(composer, 8)
    }

    /**
     * Index 11: emits one layout node built from the n1_2.a measure policy and the base modifier
     * a1.m_2.c. It holds, in this order, a 16f horizontal spacer, the icon from target sized
     * through d_2.i(modifier, 32f) with an empty description string, and an 8f horizontal spacer.
     */
    private fun renderIconRow(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        // target is cast before the first impl.a0 call, so a target that is not an i1.b_2 throws
        // before any composer call in this method.
        val icon = target as i1.b_2
        val impl = composer as p0.d0_2
        impl.a0(693286680)
        val modifier = a1.m_2.c
        val measurePolicy = n1_2.a(l_2.a, a1.a_2.i, impl)
        impl.a0(-1323940314)
        // keyHash and localMap are read before the node is emitted; keyHash is compared below with
        // impl.E() to decide whether sp.l_2.v must run.
        val keyHash = impl.N
        val localMap = impl.o()
        val factory = u1.l_2.b
        val materializer = androidx.compose.ui.layout.a_2.m(modifier)
        // Emitting the row requires impl.a to be a androidx.compose.runtime.Applier. With any other type the method throws
        // before d0() is reached.
        if (impl.a !is androidx.compose.runtime.Applier) {
            com.bumptech.glide.c_2.I0()
            throw NullPointerException()
        }
        impl.d0()
        // Exactly one of impl.n(factory) and impl.o0() runs, chosen by impl.M. impl.M is read
        // again at the key-hash check, so both decisions use the same flag within one call.
        if (impl.M) {
            impl.n(factory)
        } else {
            impl.o0()
        }
        et.g0_2.z0(impl, measurePolicy, u1.l_2.f)
        et.g0_2.z0(impl, localMap, u1.l_2.e)
        val setKeyHash = u1.l_2.h
        // sp.l_2.v runs when impl.M is true or when impl.E() differs from keyHash; when neither
        // holds, it is skipped.
        if (impl.M || impl.E() != keyHash) {
            sp.l_2.v(keyHash, impl, keyHash, setKeyHash)
        }
        // The materializer from androidx.compose.ui.layout.a_2.m(modifier) is applied through a
        // SkippableUpdater wrapping impl. This call must stay after the node setup above and
        // before the spacers and icon below.
        sp.l_2.w(0, materializer, SkippableUpdater(impl), impl, 2058660585)
        CommonComposables.HorizontalSpacer(16f, impl, 6)
        androidx.compose.foundation.a_2.c(icon, "", androidx.compose.foundation.layout.d_2.i(modifier, 32f), null, null, 0.0f,
            null, impl, 440, 120)
        CommonComposables.HorizontalSpacer(8f, impl, 6)
        // These four impl.t calls, with false, true, false, false, come after the last child and
        // must stay in that order. Indices 20 and 22 end their layouts with the same argument
        // sequence through sp.l_2.y(impl, false, true, false, false).
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
    }

    /**
     * Index 12: target must be a payment.PaymentFragment. The screen gets a PaymentViewModel
     * resolved for the current ViewModelStoreOwner, plus a u1.y0_2 built from the fragment with
     * 25.
     */
    private fun renderPaymentFragment(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        val impl = composer as p0.d0_2
        impl.a0(-101221098)
        // Resolves the view model from Koin, preferring navigation arguments when present
        val owner = o4.b_2.a(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // defaultExtras is computed from the owner on every pass and is used whenever the
        // navigation entry yields no extras.
        val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
        // Koin must be started before this screen composes: a null mx.a_2.b throws
        // IllegalStateException, and the scope handed to H0 is koin.a.d.
        val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = koin.a.d
        impl.a0(-1072256281)
        // Entry extras are taken only when owner is an androidx.navigation.NavBackStackEntry whose a() returns a non-null bundle.
        // In every other case the lookup falls back to defaultExtras.
        val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
        // bundle is filled by also inside the condition, so m3 reuses the non-null value from a()
        // without calling a() a second time. The !! holds because the condition has already
        // checked that value for null.
        var bundle: Bundle? = null
        val entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && backStackEntry.a().also { bundle = it } != null) {
            com.bumptech.glide.d_2.m3(bundle!!, owner)
        } else {
            null
        }
        // Every view model in this file is built the same way. H0 always receives the class, the
        // owner's viewModelStore, the chosen extras, the Koin scope and an optional parameters
        // provider, in that order.
        val viewModelClass = kotlin.jvm.internal.a0_2.a.b(app.navigation.PaymentViewModel::class.java)
        val viewModelStore = owner.viewModelStore
        // No parameters provider is passed here, since the last argument is null. The result is
        // cast to PaymentViewModel at the call below, so an instance of another type throws
        // ClassCastException there.
        val viewModel = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, null)
        impl.t(false)
        impl.t(false)
        com.bumptech.glide.d_2.S(viewModel as app.navigation.PaymentViewModel, u1.y0_2(target as payment.PaymentFragment, 25), impl, 8)
    }

    /**
     * Index 13: target must be the PaymentViewModel itself. ScreenEffect runs first, then loading
     * is collected and the title and start destination are set up once. Everything is then handed
     * to AuthModalLayout with a content lambda.
     */
    private fun renderPaymentContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        shared.ScreenSupport.ScreenEffect(composer, 0)
        val viewModel = target as app.navigation.PaymentViewModel
        // loading comes from viewModel.loading through w.m1_2.p and is read below as a Boolean; a
        // null value throws NullPointerException at that cast.
        val loading: State = w.m1_2.p(viewModel.loading, composer)
        val impl = composer as p0.d0_2
        impl.a0(-2016381757)
        // When impl.E() returns the p0.l_2.a marker, an object made by h0.m1_2.x from an empty
        // string and s3_2.a is handed to impl.m0. On later passes, the object returned by E() is
        // reused.
        var title = impl.E()
        val empty = p0.l_2.a
        if (title === empty) {
            title = h0.m1_2.x("", s3_2.a)
            impl.m0(title)
        }
        // titleState goes into PaymentModalContent and is also read here for the title text, so
        // the content lambda and the layout share one object.
        val titleState: State = title as p0.o1_2
        var start = w.m1_2.l(impl, false, -2016381697)
        // The start destination is computed once and stored, so later changes to the current order
        // do not move it. For example, an order with a cyvoZa gives DIRECT_PAGA_WALLET, an
        // order without one gives DIRECT_PAYMENT, and no current order gives
        // SEAMLESS_PAYMENT_MAIN.
        if (start === empty) {
            val order = viewModel.checkoutSession.currentOrder()
            start = if (order != null) {
                if (order.cyvoZa != null) {
                    paymentroute.PaymentStartDestination.DIRECT_PAGA_WALLET
                } else {
                    paymentroute.PaymentStartDestination.DIRECT_PAYMENT
                }
            } else {
                paymentroute.PaymentStartDestination.SEAMLESS_PAYMENT_MAIN
            }
            impl.m0(start)
        }
        val destination = start as paymentroute.PaymentStartDestination
        impl.t(false)
        // The navigator is built from PaymentActions with 4. The layout receives PaymentActions
        // with 0, 1, 2 and 3 for its back, close, route and event slots, each as a separate object
        // over the same viewModel.
        val navigator = appui.AuthScreens.rememberAuthNavigator(payment.PaymentActions(viewModel, 4), impl)
        val fullSize = androidx.compose.foundation.layout.d_2.c(a1.m_2.c)
        val backAction = payment.PaymentActions(viewModel, 0)
        val closeAction = payment.PaymentActions(viewModel, 1)
        val titleText = titleState.value as String
        val isLoading = loading.value as Boolean
        val routeAction = payment.PaymentActions(viewModel, 2)
        val eventAction = payment.PaymentActions(viewModel, 3)
        // The content lambda is wrapped by kotlin.jvm.internal.l_2.h with a fixed key, around a
        // PaymentModalContent built from the navigator, the stored destination and titleState.
        // viewModel.navigationEvents is passed through wj.l_2.B.
        authui.AuthModalScaffold.AuthModalLayout(fullSize, navigator, backAction, closeAction, isLoading, titleText,
            wj.l_2.B(viewModel.navigationEvents), routeAction, eventAction,
            kotlin.jvm.internal.l_2.h(impl, 1795506632, paymentui.PaymentModalContent(navigator, destination, titleState, 3)),
            impl, 807403590, 0)
    }

    /**
     * Index 14: target must be a details.DetailsFragment whose arguments hold an "EXTRA_DATA"
     * string. That string becomes DetailsArgs before any view model work, so bad arguments fail
     * first.
     */
    private fun renderDetailsFragment(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        val fragment: Fragment = target as details.DetailsFragment
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the !! throws NullPointerException when the key is missing.
        val extraData = fragment.requireArguments().getString("EXTRA_DATA")!!
        val rootScope = shared.ScreenSupport.koin().a.d
        val reflection = kotlin.jvm.internal.a0_2.a
        // fw.b_2 is fetched from the root scope of shared.ScreenSupport.koin(), and its c receives
        // the DetailsArgs serializer wrapped by nu.f0_2.U together with extraData. A null result
        // fails at the !!, and a result of another type fails at the cast below.
        val decoded = (rootScope.a(null, reflection.b(fw.b_2::class.java), null) as fw.b_2)
            .c(nu.f0_2.U(details.DetailsArgs.serializer()), extraData)!!
        val args = decoded as details.DetailsArgs
        val impl = composer as p0.d0_2
        // The view model lookup below repeats renderPaymentFragment step for step for
        // DetailsViewModel, reusing the same reflection object for the class.
        impl.a0(-101221098)
        val owner = o4.b_2.a(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
        val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = koin.a.d
        impl.a0(-1072256281)
        val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
        var bundle: Bundle? = null
        val entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && backStackEntry.a().also { bundle = it } != null) {
            com.bumptech.glide.d_2.m3(bundle!!, owner)
        } else {
            null
        }
        val viewModelClass = reflection.b(details.DetailsViewModel::class.java)
        val viewModelStore = owner.viewModelStore
        val viewModel = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, null)
        impl.t(false)
        impl.t(false)
        // The screen receives the decoded args, the view model, a u1.y0_2 wrapping the fragment
        // with 26, and 64.
        CommonComposables.DetailsScreen(args, viewModel as details.DetailsViewModel, u1.y0_2(fragment, 26), impl, 64)
    }

    /**
     * Index 15: like index 14, but it reads the "authModalData" argument, and the decoded
     * AuthModalData also feeds a parameters provider for AuthModalViewModel.
     */
    private fun renderAuthModalFragment(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val impl = composer as p0.d0_2
            if (impl.B()) {
                impl.U()
                return
            }
        }
        val fragment: Fragment = target as authmodal.AuthModalFragment
        val modalJson = fragment.requireArguments().getString("authModalData")!!
        val rootScope = shared.ScreenSupport.koin().a.d
        val reflection = kotlin.jvm.internal.a0_2.a
        val jsonClass = reflection.b(fw.b_2::class.java)
        var entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = null
        // Unlike index 14, the decoded value is cast to a nullable AuthModalData with no null
        // check, so a null result is passed on into ModalParameters.
        val modalData = (rootScope.a(null, jsonClass, null) as fw.b_2)
            .c(nu.f0_2.U(app.auth2.AuthModalData.serializer()), modalJson) as app.auth2.AuthModalData?
        val impl = composer as p0.d0_2
        impl.a0(-1858009299)
        // ModalParameters is rebuilt when impl.f(modalData) returns true or when E() gives the
        // p0.l_2.a marker. Otherwise, the object stored on an earlier pass is reused as the
        // provider.
        val dataChanged = impl.f(modalData)
        var parameters = impl.E()
        if (dataChanged || parameters === p0.l_2.a) {
            parameters = injection.ModalParameters(modalData, 27)
            impl.m0(parameters)
        }
        val parametersProvider = parameters as kotlin.jvm.functions.Function0
        // This branch gets its owner through o_2.g(impl, false, -101221098, impl) instead of
        // o4.b_2.a. A null result throws the same IllegalStateException as the other lookups.
        val owner = o_2.g(impl, false, -101221098, impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
        val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = koin.a.d
        impl.a0(-1072256281)
        // Same fallback rule as the other lookups: entryExtras stays null unless owner is an
        // androidx.navigation.NavBackStackEntry with a non-null a(), and then defaultExtras is used.
        val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
        if (backStackEntry != null) {
            val bundle: Bundle? = backStackEntry.a()
            if (bundle != null) {
                entryExtras = com.bumptech.glide.d_2.m3(bundle, owner)
            }
        }
        val viewModelClass = reflection.b(authmodal.AuthModalViewModel::class.java)
        val viewModelStore = owner.viewModelStore
        // parametersProvider is passed as the last argument to H0, where the fragment screens
        // without parameters pass null.
        val viewModel = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, parametersProvider)
        impl.t(false)
        impl.t(false)
        // The screen receives the view model and a FragmentCallbacks built from the fragment with
        // 4.
        bq.r_2.c(viewModel as authmodal.AuthModalViewModel, callbacks.FragmentCallbacks(fragment, 4), impl, 8)
    }

    // Each index renders a different screen; every block first skips when nothing changed
    @Suppress("UNCHECKED_CAST")
    fun renderScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
        // These locals are shared by the inline branches. empty is compared by identity with
        // impl.E() results to decide whether a fresh value must be built and handed to m0.
        // structuralPolicy and rectangle feed title objects and backgrounds, and extras is written
        // only by index 27.
        val empty = p0.l_2.a
        val zero: Int = 0
        val structuralPolicy = s3_2.a
        val rectangle = f1.l0.a
        val modifier = a1.m_2.c
        val captured = target
        var extras: androidx.lifecycle.viewmodel.CreationExtras? = null
        // Indices 2, 3, 7 and 11 to 15 go to the private helpers, and 16 to 28 are inline. Any
        // other value falls to the else branch and draws the account screen, including 0, 1, 4 to
        // 6 and 8 to 10 if renderScreen is called directly.
        when (screenIndex) {
            2 -> renderWithModifier(composer, changed)

            3 -> renderUnsupported(composer, changed)

            7 -> renderViewContent(composer, changed)

            11 -> renderIconRow(composer, changed)

            12 -> renderPaymentFragment(composer, changed)

            13 -> renderPaymentContent(composer, changed)

            14 -> renderDetailsFragment(composer, changed)

            15 -> renderAuthModalFragment(composer, changed)

            // Index 16: target must be an authmodal.AuthModalViewModel. Loading and modal events
            // are collected, and the title object, the modal data and the start route are each
            // stored once. The route is therefore chosen from the modal data seen on the first
            // pass.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as authmodal.AuthModalViewModel
                val loading: State = w.m1_2.p(viewModel.loading, composer)
                // modalEvent goes through tv.p0_2 and tp.d_2.z0 instead of w.m1_2.p. Its value is
                // cast to a non-null AuthModalEvent after the layout, so a null value throws
                // NullPointerException there.
                val modalEvent: State = tp.d_2.z0(tv.p0_2(viewModel.modalEvent), composer)
                val impl = composer as p0.d0_2
                impl.a0(1678749155)
                var title = impl.E()
                if (title === empty) {
                    title = h0.m1_2.x("", structuralPolicy)
                    impl.m0(title)
                }
                val titleState = title as p0.o1_2
                impl.t(false)
                val navigator = appui.AuthScreens.rememberAuthNavigator(authmodal.AuthModalActions(viewModel, 5), impl)
                impl.a0(1678749360)
                // modalData is read from the view model only when impl.E() returns the empty
                // marker. Afterwards the stored object is used, and both the route choice and
                // AuthModalContent see that same object.
                var data = impl.E()
                if (data === empty) {
                    data = viewModel.modalData
                    impl.m0(data)
                }
                val modalData = data as app.auth2.AuthModalData
                var route = w.m1_2.l(impl, false, 1678749435)
                if (route === empty) {
                    // The when has no else branch, so each AuthFlowType needs its own route here.
                    // For example, Login maps to "login_methods" and ResetPassword to
                    // "reset_password", while VerifyEmail takes app.auth2.VerifyEmailRoute.route.
                    route = when (modalData.flowType) {
                        AuthFlowType.Welcome -> "welcome"
                        AuthFlowType.Register -> "register_methods"
                        AuthFlowType.Login -> "login_methods"
                        AuthFlowType.ResetPassword -> "reset_password"
                        AuthFlowType.VerifyEmail -> app.auth2.VerifyEmailRoute.route
                    }
                    impl.m0(route)
                }
                val startRoute = route as String
                impl.t(false)
                // The background comes from foundation a_2.e, given the full-size modifier, the
                // theme background colour and rectangle. AuthModalActions 0 to 3 fill the back,
                // close, route and event slots, 5 went to the navigator, and 4 is kept for the
                // event call below.
                authui.AuthModalScaffold.AuthModalLayout(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                        appui.Theme.colors(impl).background, rectangle), navigator,
                    authmodal.AuthModalActions(viewModel, 0), authmodal.AuthModalActions(viewModel, 1),
                    loading.value as Boolean, titleState.value as String, wj.l_2.B(viewModel.navigationEvents),
                    authmodal.AuthModalActions(viewModel, 2), authmodal.AuthModalActions(viewModel, 3),
                    kotlin.jvm.internal.l_2.h(impl, -104813599,
                        details.AuthModalContent(modalData, viewModel, navigator, startRoute, titleState)), impl,
                    807403584, 0)
                // bq.r_2.E0 runs after AuthModalLayout on every pass, with the current modal event
                // and AuthModalActions with 4.
                bq.r_2.E0(modalEvent.value as authmodal.AuthModalEvent, authmodal.AuthModalActions(viewModel, 4), impl, 0)
            }

            // Index 17: a single et.g0_2.m call with the success illustration and three localized
            // biometrics-enabled strings. The done action is a DoneButtonReference bound to
            // doneButtonClicked on target, which must be a BiometricsEnabledViewModel; it is built
            // anew on each pass, not stored.
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                et.g0_2.m(androidx.compose.foundation.layout.d_2.c(modifier), appui.Illustrations.success(composer),
                    appui.Widgets.localizedString(localization.Strings.biometrics_enabled_title, composer, 6),
                    appui.Widgets.localizedString(localization.Strings.biometrics_enabled_message, composer, 6),
                    appui.Widgets.localizedString(localization.Strings.biometrics_enabled_done, composer, 6),
                    biometricsenabled.DoneButtonReference(0, captured as app.auth.biometrics.BiometricsEnabledViewModel,
                        app.auth.biometrics.BiometricsEnabledViewModel::class.java, "doneButtonClicked",
                        "doneButtonClicked()V", 0), null,
                    null, null, composer, 70, 448)
            }

            // Index 18: target must be a BiometricSuggestionViewModel. BiometricPromptEffect is
            // set up before the layout, with viewModel.biometricPromptRequests and a reference to
            // onBiometricResult. et.g0_2.m then shows the enable choice with
            // BiometricSuggestionActions 0, and the skip choice with 1 and the BORDERED secondary
            // style.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as biometricsuggestion.BiometricSuggestionViewModel
                val promptRequests = wj.l_2.B(viewModel.biometricPromptRequests)
                CommonComposables.BiometricPromptEffect(8, composer,
                    biometricsuggestion.BiometricResultReference(1, viewModel,
                        biometricsuggestion.BiometricSuggestionViewModel::class.java, "onBiometricResult",
                        "onBiometricResult(Lcom/seltavan/shop/ui/auth/loginmethods/BiometricPromptResult;)V", 0),
                    promptRequests)
                // The illustration is R.drawable.icon_biometrics loaded through et.g0_2.o0,
                // wrapped in appui.IllustrationIcon with Theme.colors iconColor and f1.r_2.g.
                et.g0_2.m(androidx.compose.foundation.layout.d_2.c(modifier),
                    appui.IllustrationIcon(et.g0_2.o0(R.drawable.icon_biometrics, composer),
                        appui.Theme.colors(composer).iconColor, f1.r_2.g),
                    appui.Widgets.localizedString(localization.Strings.biometric_login_suggestion_title, composer, 6),
                    appui.Widgets.localizedString(localization.Strings.biometric_login_suggestion_message, composer, 6),
                    appui.Widgets.localizedString(localization.Strings.biometric_login_suggestion_enable, composer, 6),
                    biometricsuggestion.BiometricSuggestionActions(viewModel, 0),
                    appui.SecondaryButtonStyle.BORDERED,
                    appui.Widgets.localizedString(localization.Strings.biometric_login_suggestion_skip, composer, 6),
                    biometricsuggestion.BiometricSuggestionActions(viewModel, 1),
                    composer, 1572934, 0)
            }

            // Index 19: target must be an EmailSentViewModel. Unlike index 17, the close action is
            // stored: a new CloseButtonReference is made only when impl.f(viewModel) returns true
            // or E() gives the empty marker, so the same function object reaches et.g0_2.m across
            // passes.
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // The illustration pairs R.drawable.email_sent with Theme.colors contentColor and
                // accentColor. The modifier argument of et.g0_2.m is null here, where indices 17
                // and 18 pass a full-size modifier.
                val illustration = appui.IllustrationIcon(et.g0_2.o0(R.drawable.email_sent, composer),
                    appui.Theme.colors(composer).contentColor, appui.Theme.colors(composer).accentColor)
                val title = appui.Widgets.localizedString(localization.Strings.forgot_password_email_sent_title, composer, 6)
                val message = appui.Widgets.localizedString(localization.Strings.forgot_password_email_sent_message, composer, 6)
                val buttonText = appui.Widgets.localizedString(localization.Strings.forgot_password_email_sent_button_text, composer, 6)
                val viewModel = captured as forgotpassword.EmailSentViewModel
                val impl = composer as p0.d0_2
                impl.a0(2067391984)
                val viewModelChanged = impl.f(viewModel)
                var onClose = impl.E()
                if (viewModelChanged || onClose === empty) {
                    onClose = forgotpassword.CloseButtonReference(0, viewModel, forgotpassword.EmailSentViewModel::class.java,
                        "closeButtonClicked", "closeButtonClicked()V", 0)
                    impl.m0(onClose)
                }
                impl.t(false)
                et.g0_2.m(null, illustration, title, message, buttonText, onClose as kotlin.jvm.functions.Function0, null, null, null, impl, 64, 449)
            }

            // Index 20: target must be a RegistrationCompleteViewModel. Two nested layout nodes
            // are emitted here. The outer one carries the themed, padded background. The inner one
            // holds the illustration, title and message, and the optional biometrics section and
            // the completion button follow in the outer node.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as registration.RegistrationCompleteViewModel
                // biometricsAvailable decides below whether the divider and enable-biometrics
                // button are added; the prompt effect is set up on every pass regardless of its
                // value.
                val biometricsAvailable: State = w.m1_2.p(viewModel.biometricsAvailable, composer)
                val promptRequests = wj.l_2.B(viewModel.biometricPromptRequests)
                CommonComposables.BiometricPromptEffect(8, composer,
                    registration.BiometricResultReference(1, viewModel,
                        registration.RegistrationCompleteViewModel::class.java, "onBiometricResult",
                        "onBiometricResult(Lcom/seltavan/shop/ui/auth/loginmethods/BiometricPromptResult;)V", 0),
                    promptRequests)
                val background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                    appui.Theme.colors(composer).background, rectangle)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.t(background, spacing, 0.0f, spacing, spacing, 2)
                val horizontalAlignment = a1.a_2.m
                val impl = composer as p0.d0_2
                impl.a0(-483455358)
                val verticalArrangement: e_2 = l_2.c
                val outerPolicy = b0_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.a0(-1323940314)
                val outerKeyHash = impl.N
                val outerLocals = impl.o()
                val factory = u1.l_2.b
                val outerMaterializer = androidx.compose.ui.layout.a_2.m(padded)
                // hasApplier is read once and used for both the outer and inner node checks. When
                // it is false, c_2.I0 runs and a NullPointerException is thrown before d0 is
                // reached.
                val hasApplier = impl.a is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = u1.l_2.f
                et.g0_2.z0(impl, outerPolicy, setMeasurePolicy)
                val setLocals = u1.l_2.e
                et.g0_2.z0(impl, outerLocals, setLocals)
                val setKeyHash = u1.l_2.h
                if (impl.M || impl.E() != outerKeyHash) {
                    sp.l_2.v(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                sp.l_2.x(impl, outerMaterializer, impl, zero, 2058660585)
                // The inner node uses the full-size modifier passed through c0_2.a and a_2.r with
                // spacing. It shares the outer verticalArrangement and horizontalAlignment but
                // reads its own key hash, locals and materializer before it is emitted.
                val contentModifier = androidx.compose.foundation.layout.a_2.r(
                    c0_2.a(androidx.compose.foundation.layout.d_2.c(modifier)), spacing, 0.0f, 2)
                impl.a0(-483455358)
                val innerPolicy = b0_2.a(verticalArrangement, horizontalAlignment, impl)
                impl.a0(-1323940314)
                val innerKeyHash = impl.N
                val innerLocals = impl.o()
                val innerMaterializer = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.o0()
                }
                et.g0_2.z0(impl, innerPolicy, setMeasurePolicy)
                et.g0_2.z0(impl, innerLocals, setLocals)
                if (impl.M || impl.E() != innerKeyHash) {
                    sp.l_2.v(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                sp.l_2.x(impl, innerMaterializer, impl, zero, 2058660585)
                // Inner content order: a 58f item, the success illustration, a 32f item, the
                // title, an 8f item and the message. Both texts use contentColor and l2.l_2(3),
                // with styles from bq.r_2.L1 and bq.r_2.C1.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 58f), impl, 6)
                et.g0_2.o(modifier, appui.Illustrations.success(impl), 0.0f, 0.0f, impl, 70, 12)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 32f), impl, 6)
                val title = appui.Widgets.localizedString(localization.Strings.registration_complete_title, impl, 6)
                val titleStyle = bq.r_2.L1(impl)
                t3_2.b(title, null, appui.Theme.colors(impl).contentColor, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0,
                    false, 0, 0, null, titleStyle, impl, 0, 0, 65018)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 8f), impl, 6)
                val message = appui.Widgets.localizedString(localization.Strings.registration_complete_message, impl, 6)
                val messageStyle = bq.r_2.C1(impl)
                t3_2.b(message, null, appui.Theme.colors(impl).contentColor, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0,
                    false, 0, 0, null, messageStyle, impl, 0, 0, 65018)
                // This first sp.l_2.y call follows the inner node's last item. The biometrics
                // section and the button below come before the second call at the end, which pairs
                // with the outer node.
                sp.l_2.y(impl, false, true, false, false)
                impl.a0(-184638523)
                // With biometricsAvailable false, only the impl.a0 and impl.t pair around this
                // block runs, and the layout goes straight to the completion button. With true, it
                // adds 16f spacers around a full-width divider, the IconTextButton with
                // RegistrationCompleteActions 0, and a final 16f spacer.
                if (biometricsAvailable.value as Boolean) {
                    CommonComposables.VerticalSpacer(spacing, impl, 6)
                    CommonComposables.HorizontalDivider(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), impl, 6)
                    CommonComposables.VerticalSpacer(spacing, impl, 6)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val biometricsIcon = et.g0_2.o0(R.drawable.icon_biometrics, impl)
                    CommonComposables.IconTextButton(fullWidth,
                        appui.Widgets.localizedString(localization.Strings.register_complete_enable_biometric_login, impl, 6),
                        0L, registration.RegistrationCompleteActions(viewModel, 0), biometricsIcon, false, 0.0f, 0.0f, null,
                        false, impl, 32774, 996)
                    CommonComposables.VerticalSpacer(spacing, impl, 6)
                }
                impl.t(false)
                // The completion button takes RegistrationCompleteActions with 1 and the localized
                // registration_complete_button_text at full width. It is added whether or not
                // biometrics are available.
                com.bumptech.glide.c_2.W(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    appui.Widgets.localizedString(localization.Strings.registration_complete_button_text, impl, 6),
                    registration.RegistrationCompleteActions(viewModel, 1), false, 0.0f,
                    0.0f, 0L, null, impl, 6, 248)
                sp.l_2.y(impl, false, true, false, false)
            }

            // Index 21: same structure as index 19, with the reset-password success strings and
            // the success illustration. Its CloseButtonReference, bound to closeButtonClicked on a
            // ResetPasswordSuccessViewModel, is stored and rebuilt only when impl.f(viewModel) is
            // true or E() gives the empty marker.
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val illustration = appui.Illustrations.success(composer)
                val title = appui.Widgets.localizedString(localization.Strings.reset_password_success_title, composer, 6)
                val message = appui.Widgets.localizedString(localization.Strings.reset_password_success_message, composer, 6)
                val buttonText = appui.Widgets.localizedString(localization.Strings.reset_password_success_button_text, composer, 6)
                val viewModel = captured as passwordreset.ResetPasswordSuccessViewModel
                val impl = composer as p0.d0_2
                impl.a0(1717202114)
                val viewModelChanged = impl.f(viewModel)
                var onClose = impl.E()
                if (viewModelChanged || onClose === empty) {
                    onClose = resetpassword.CloseButtonReference(0, viewModel,
                        passwordreset.ResetPasswordSuccessViewModel::class.java, "closeButtonClicked",
                        "closeButtonClicked()V", 0)
                    impl.m0(onClose)
                }
                impl.t(false)
                et.g0_2.m(null, illustration, title, message, buttonText, onClose as kotlin.jvm.functions.Function0, null, null, null, impl, 64, 449)
            }

            // Index 22: target must be a WelcomeViewModel. One layout node, with the
            // "welcome_screen" string applied through n1_2.E, holds either the saved-accounts
            // section or the d_2.K0 content. The choice follows showSavedAccounts, and the d_2.x0
            // content with WelcomeActions 4 follows in both cases.
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as app.welcome.WelcomeViewModel
                // uiState.value is cast to session.WelcomeState twice below, once for
                // showSavedAccounts and once for savedAccounts; a value of another type throws
                // ClassCastException.
                val uiState: State = w.m1_2.p(viewModel.uiState, composer)
                val background = androidx.compose.foundation.a_2.e(modifier, appui.Theme.colors(composer).background, rectangle)
                val spacing = 16f
                // The background here is applied to the base modifier, not a full-size one. The
                // padding values passed are spacing, 0, spacing and 24f.
                val padded = androidx.compose.ui.platform.n1_2.E(androidx.compose.foundation.layout.a_2.t(background, spacing,
                    0.0f, spacing, 24f, 2), "welcome_screen")
                val arrangement: f_2 = l_2.g
                val impl = composer as p0.d0_2
                impl.a0(-483455358)
                val measurePolicy = b0_2.a(arrangement, a1.a_2.l, impl)
                impl.a0(-1323940314)
                val keyHash = impl.N
                val localMap = impl.o()
                val factory = u1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.m(padded)
                if (impl.a !is androidx.compose.runtime.Applier) {
                    com.bumptech.glide.c_2.I0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.o0()
                }
                et.g0_2.z0(impl, measurePolicy, u1.l_2.f)
                et.g0_2.z0(impl, localMap, u1.l_2.e)
                val setKeyHash = u1.l_2.h
                if (impl.M || impl.E() != keyHash) {
                    sp.l_2.v(keyHash, impl, keyHash, setKeyHash)
                }
                sp.l_2.x(impl, materializer, impl, zero, 2058660585)
                // Each choice runs between its own impl.a0 key and impl.t(false): -1497281277 for
                // saved accounts, -1497279725 otherwise. Saved accounts use WelcomeActions 0 and 1
                // plus WelcomeSingletons.panelContent, and the other block uses WelcomeActions 2
                // and 3.
                if ((uiState.value as session.WelcomeState).showSavedAccounts) {
                    impl.a0(-1497281277)
                    appui.Widgets.SavedAccountsSection(c0_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
                        welcome.WelcomeActions(viewModel, 0), welcome.WelcomeActions(viewModel, 1),
                        (uiState.value as session.WelcomeState).savedAccounts, welcome.WelcomeSingletons.panelContent,
                        impl, 24576, 0)
                    impl.t(false)
                } else {
                    impl.a0(-1497279725)
                    com.bumptech.glide.d_2.K0(c0_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)),
                        welcome.WelcomeActions(viewModel, 2), welcome.WelcomeActions(viewModel, 3), impl, 0, 0)
                    impl.t(false)
                }
                com.bumptech.glide.d_2.x0(null, welcome.WelcomeActions(viewModel, 4), impl, 0, 1)
                sp.l_2.y(impl, false, true, false, false)
            }

            // Index 23: resolves a LoginFormViewModel with the same back stack entry and Koin
            // steps as index 12. It then stores the event handler FragmentCallbacks(fragment, 5),
            // rebuilt only when impl.f(fragment) returns true or E() gives the empty marker.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as p0.d0_2
                impl.a0(-101221098)
                val owner = o4.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
                val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koin.a.d
                impl.a0(-1072256281)
                val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                var bundle: Bundle? = null
                val entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && backStackEntry.a().also { bundle = it } != null) {
                    com.bumptech.glide.d_2.m3(bundle!!, owner)
                } else {
                    null
                }
                val viewModelClass = kotlin.jvm.internal.a0_2.a.b(loginform.LoginFormViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val resolved = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, null)
                impl.t(false)
                impl.t(false)
                val viewModel = resolved as loginform.LoginFormViewModel
                impl.a0(-1127714736)
                val fragment = captured as loginform.LoginFormFragment
                val fragmentChanged = impl.f(fragment)
                var onEvent = impl.E()
                if (fragmentChanged || onEvent === empty) {
                    onEvent = callbacks.FragmentCallbacks(fragment, 5)
                    impl.m0(onEvent)
                }
                val eventHandler = onEvent as kotlin.jvm.functions.Function1
                impl.t(false)
                // LoginFormScreen receives the view model, the stored handler as a Function1, and
                // 8.
                appui.AuthScreens.LoginFormScreen(viewModel, eventHandler, impl, 8)
            }

            // Index 24: the login form counterpart of index 13. It uses LoginFormActions 4 for the
            // navigator, 0 to 3 for the layout slots, a themed full-size background, and
            // FormModalContent(navigator, titleState, 0) as content. There is no ScreenEffect call
            // and no stored start destination here.
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as loginform.LoginFormViewModel
                val loading: State = w.m1_2.p(viewModel.loading, composer)
                val impl = composer as p0.d0_2
                impl.a0(1652631141)
                var title = impl.E()
                if (title === empty) {
                    title = h0.m1_2.x("", structuralPolicy)
                    impl.m0(title)
                }
                val titleState = title as p0.o1_2
                impl.t(false)
                val navigator = appui.AuthScreens.rememberAuthNavigator(loginform.LoginFormActions(viewModel, 4), impl)
                val background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                    appui.Theme.colors(impl).background, rectangle)
                val backAction = loginform.LoginFormActions(viewModel, 0)
                val closeAction = loginform.LoginFormActions(viewModel, 1)
                val titleText = titleState.value as String
                val isLoading = loading.value as Boolean
                val routeAction = loginform.LoginFormActions(viewModel, 2)
                val eventAction = loginform.LoginFormActions(viewModel, 3)
                authui.AuthModalScaffold.AuthModalLayout(background, navigator, backAction, closeAction, isLoading, titleText,
                    wj.l_2.B(viewModel.navigationEvents), routeAction, eventAction,
                    kotlin.jvm.internal.l_2.h(impl, 676877359, loginform.FormModalContent(navigator, titleState, 0)), impl,
                    807403584, 0)
            }

            // Index 25: same as index 23, for SignupFormViewModel, with
            // FragmentCallbacks(fragment, 7) stored against the fragment and SignupFormScreen as
            // the screen.
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as p0.d0_2
                impl.a0(-101221098)
                val owner = o4.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
                val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koin.a.d
                impl.a0(-1072256281)
                val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                var bundle: Bundle? = null
                val entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && backStackEntry.a().also { bundle = it } != null) {
                    com.bumptech.glide.d_2.m3(bundle!!, owner)
                } else {
                    null
                }
                val viewModelClass = kotlin.jvm.internal.a0_2.a.b(signupform.SignupFormViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val resolved = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, null)
                impl.t(false)
                impl.t(false)
                val viewModel = resolved as signupform.SignupFormViewModel
                impl.a0(-828266197)
                val fragment = captured as signupform.SignupFormFragment
                val fragmentChanged = impl.f(fragment)
                var onEvent = impl.E()
                if (fragmentChanged || onEvent === empty) {
                    onEvent = callbacks.FragmentCallbacks(fragment, 7)
                    impl.m0(onEvent)
                }
                val eventHandler = onEvent as kotlin.jvm.functions.Function1
                impl.t(false)
                appui.AuthScreens.SignupFormScreen(viewModel, eventHandler, impl, 8)
            }

            // Index 26: same as index 24, for SignupFormViewModel with SignupFormActions, using
            // FormModalContent with 1 instead of 0 as the content.
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as signupform.SignupFormViewModel
                val loading: State = w.m1_2.p(viewModel.loading, composer)
                val impl = composer as p0.d0_2
                impl.a0(-1888550922)
                var title = impl.E()
                if (title === empty) {
                    title = h0.m1_2.x("", structuralPolicy)
                    impl.m0(title)
                }
                val titleState = title as p0.o1_2
                impl.t(false)
                val navigator = appui.AuthScreens.rememberAuthNavigator(signupform.SignupFormActions(viewModel, 4), impl)
                authui.AuthModalScaffold.AuthModalLayout(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                        appui.Theme.colors(impl).background, rectangle), navigator,
                    signupform.SignupFormActions(viewModel, 0), signupform.SignupFormActions(viewModel, 1),
                    loading.value as Boolean, titleState.value as String, wj.l_2.B(viewModel.navigationEvents),
                    signupform.SignupFormActions(viewModel, 2), signupform.SignupFormActions(viewModel, 3),
                    kotlin.jvm.internal.l_2.h(impl, 1429310991, loginform.FormModalContent(navigator, titleState, 1)), impl,
                    807403584, 0)
            }

            // Index 27: target must be a StaticContentFragment whose "staticContentType" argument
            // matches the key of a StaticContentType. The matched type feeds a stored parameters
            // provider for StaticContentViewModel, and the fragment feeds a stored event handler.
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val fragment: Fragment = captured as staticcontent.StaticContentFragment
                val typeKey = fragment.requireArguments().getString("staticContentType")!!
                val types = StaticContentType.values()
                val count = types.size
                // Linear search over StaticContentType.values() in declaration order; the first
                // entry whose key equals typeKey wins. If typeKey matches the second entry's key,
                // the loop stops at index 1. If it matches none, index reaches count, contentType
                // becomes null, and the !! below throws NullPointerException.
                var index = 0
                var contentType: StaticContentType?
                while (true) {
                    if (index >= count) {
                        contentType = null
                        break
                    }
                    contentType = types[index]
                    if (contentType.key == typeKey) {
                        break
                    }
                    index++
                }
                val staticContentType = contentType!!
                val impl = composer as p0.d0_2
                impl.a0(171932824)
                // StaticContentParameters is rebuilt only when impl.f(staticContentType) returns
                // true or E() gives the empty marker; otherwise the stored provider is handed to
                // H0 again.
                val typeChanged = impl.f(staticContentType)
                var parameters = impl.E()
                if (typeChanged || parameters === empty) {
                    parameters = staticcontent.StaticContentParameters(staticContentType, 0)
                    impl.m0(parameters)
                }
                val parametersProvider = parameters as kotlin.jvm.functions.Function0
                val owner = o_2.g(impl, false, -101221098, impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
                val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koin.a.d
                impl.a0(-1072256281)
                // This branch writes the extras variable declared at the top of renderScreen. It
                // starts as null on each call, so a value from an earlier call is never reused.
                val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                if (backStackEntry != null) {
                    val bundle: Bundle? = backStackEntry.a()
                    if (bundle != null) {
                        extras = com.bumptech.glide.d_2.m3(bundle, owner)
                    }
                }
                val viewModelClass = kotlin.jvm.internal.a0_2.a.b(app.orderflow.StaticContentViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                // parametersProvider goes to H0 as the last argument, and extras falls back to
                // defaultExtras when the back stack entry gives nothing.
                val resolved = mk.a_2.H0(viewModelClass, viewModelStore, extras ?: defaultExtras, scope, parametersProvider)
                impl.t(false)
                impl.t(false)
                val viewModel = resolved as app.orderflow.StaticContentViewModel
                impl.a0(171932954)
                val fragmentChanged = impl.f(fragment)
                var onEvent = impl.E()
                if (fragmentChanged || onEvent === empty) {
                    // FragmentCallbacks with 8 is stored against the fragment under its own
                    // impl.a0 key, separately from the parameters provider.
                    onEvent = callbacks.FragmentCallbacks(fragment, 8)
                    impl.m0(onEvent)
                }
                val eventHandler = onEvent as kotlin.jvm.functions.Function1
                impl.t(false)
                CommonComposables.StaticContentRoute(viewModel, eventHandler, impl, 8)
            }

            // Index 28: target must be a StaticContentViewModel. Content, type and loading are
            // collected, and the title string is chosen from the type. StaticContentScreen then
            // gets the background, both actions, the title, the text and the loading flag.
            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val viewModel = captured as app.orderflow.StaticContentViewModel
                // content is collected through w.m1_2.p, while contentType and loading go through
                // tv.p0_2 and tp.d_2.z0. All three values are cast to non-null types below, so a
                // null value throws NullPointerException.
                val content: State = w.m1_2.p(viewModel.content, composer)
                val contentType: State = tp.d_2.z0(tv.p0_2(viewModel.contentType), composer)
                val loading: State = tp.d_2.z0(tv.p0_2(viewModel.loading), composer)
                val background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier),
                    appui.Theme.colors(composer).background, rectangle)
                val text = content.value as String
                val isLoading = loading.value as Boolean
                val ordinal = (contentType.value as StaticContentType).ordinal
                val title: String
                // The title follows the type's ordinal: 0 gives the terms and conditions title, 1
                // the privacy policy title and 2 the about us title, each localized inside its own
                // impl.a0 key. For example, a type with ordinal 1 takes the -1090716059 block. Any
                // other ordinal throws the exception returned by sp.l_2.g, so a new
                // StaticContentType entry needs its own case here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw sp.l_2.g(composer as p0.d0_2, -1090717593, false)
                        }
                        val impl = composer as p0.d0_2
                        impl.a0(-1090715951)
                        title = appui.Widgets.localizedString(localization.Strings.content_about_us_title, impl, 6)
                        impl.t(false)
                    } else {
                        val impl = composer as p0.d0_2
                        impl.a0(-1090716059)
                        title = appui.Widgets.localizedString(localization.Strings.content_privacy_policy_title, impl, 6)
                        impl.t(false)
                    }
                } else {
                    val impl = composer as p0.d0_2
                    impl.a0(-1090716179)
                    title = appui.Widgets.localizedString(localization.Strings.content_terms_and_conditions_title, impl, 6)
                    impl.t(false)
                }
                val backAction = staticcontent.StaticContentActions(viewModel, 0)
                // StaticContentActions with 1 is passed before backAction, which uses 0, in the
                // argument list; keep that order when changing the call.
                shared.ScreenSupport.StaticContentScreen(background, staticcontent.StaticContentActions(viewModel, 1),
                    backAction, title, text, isLoading, composer, 0, 0)
            }

            else -> {
                // Fallback branch: target must be an account.AccountFragment. An AccountViewModel
                // is resolved with the same steps as index 12 and passed to AccountScreen with
                // FragmentCallbacks(fragment, 9).
                if ((changed and 0xb) == 2) {
                    val impl = composer as p0.d0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val impl = composer as p0.d0_2
                impl.a0(-101221098)
                val owner = o4.b_2.a(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = com.bumptech.glide.e_2.W(owner, impl)
                val koin = mx.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koin.a.d
                impl.a0(-1072256281)
                val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                var bundle: Bundle? = null
                val entryExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && backStackEntry.a().also { bundle = it } != null) {
                    com.bumptech.glide.d_2.m3(bundle!!, owner)
                } else {
                    null
                }
                val viewModelClass = kotlin.jvm.internal.a0_2.a.b(account.AccountViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val resolved = mk.a_2.H0(viewModelClass, viewModelStore, entryExtras ?: defaultExtras, scope, null)
                impl.t(false)
                impl.t(false)
                CommonComposables.AccountScreen(resolved as account.AccountViewModel,
                    callbacks.FragmentCallbacks(captured as account.AccountFragment, 9), impl, 8)
            }
        }
    }

    /**
     * p1 and p2 take their meaning from screenIndex. They are alignment inputs for 0 and 1, a
     * fraction for 4, an applied set for 5, an accumulated modifier and an element for 6, a text
     * input argument for 8, two catalog items for 9, unused for 10, and a Composer with changed
     * flags for everything else. Branches that only act return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val captured = target
        when (screenIndex) {
            // Indices 0 and 1 share this code. The difference lies in alignmentOffset, which takes
            // its first path for 0 and its second for 1, and the result is wrapped in o2.g_2.
            0 -> {
                val offset = alignmentOffset((p1 as o2.i_2).a, p2 as androidx.compose.ui.unit.LayoutDirection)
                return o2.g_2(offset)
            }

            1 -> {
                val offset = alignmentOffset((p1 as o2.i_2).a, p2 as androidx.compose.ui.unit.LayoutDirection)
                return o2.g_2(offset)
            }

            // p1 must be a Number and is converted with toFloat, so an Int 1 becomes 1.0f. It is
            // passed to d on the e member of target cast to n0.n_2.
            4 -> {
                val fraction = (p1 as Number).toFloat()
                (captured as n0.n_2).e.d(fraction)
                return unit
            }

            5 -> {
                val applied = p1 as Set<*>
                val observer = captured as y0.a0_2
                // Queues the applied set, retrying while another thread changed the pending value
                while (true) {
                    // pending is read fresh on each outer pass, so updated is always built from
                    // the value that the compareAndSet below checks against.
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    // The pending value can take three shapes. If it is null, the applied set is
                    // stored as is. If it is a Set, it is combined with applied through mk.a_2.s0.
                    // If it is a List, applied is joined after the existing changes. Any
                    // other type ends in the "Unexpected notification" failure.
                    if (old == null) {
                        updated = applied
                    } else if (old is Set<*>) {
                        updated = mk.a_2.s0(arrayOf(old, applied)) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            p0.e0_2.h("Unexpected notification")
                            throw NullPointerException()
                        }
                        val oldChanges = old as Collection<*>
                        updated = ls.r_2.L1(oldChanges, mk.a_2.r0(applied) as Collection<*>)
                    }
                    // If compareAndSet fails while pending still holds the same old object, the
                    // inner loop retries with the same updated value. Once another thread has
                    // replaced it, the outer loop rebuilds updated from the new value. For
                    // example, with pending null and applied {x}, one pass stores {x} and returns.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // observer.a is invoked with a v.i0_2 built from the observer only
                            // when y0.a0_2.a(observer) returns true after the set is stored;
                            // either way the branch returns Unit.
                            if (y0.a0_2.a(observer)) {
                                val notify = v.i0_2(observer, 11)
                                observer.a.invoke(notify)
                            }
                            return unit
                        }
                    } while (pending.get() === old)
                }
            }

            // The accumulated modifier gets the element appended through n. An a1.j_2 element is
            // first replaced: its d factory runs on the empty modifier with target as the
            // Composer, and the result passes through bq.r_2.S1. Other elements are appended
            // unchanged, and target is cast only in the a1.j_2 case.
            6 -> {
                val accumulated = p1 as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = p2 as a1.n_2
                if (element is a1.j_2) {
                    val factory = element.d
                    val emptyModifier = a1.m_2.c
                    val composer = captured as androidx.compose.runtime.Composer
                    element = bq.r_2.S1(composer, factory.x(emptyModifier, composer, 0) as androidx.compose.ui.Modifier)
                }
                return accumulated.n(element)
            }

            // p1 is ignored; p2 must be a g2.v_2 and target the AndroidComposeView. One g2.j0_2 is
            // built from both and used twice to make the returned g2.a_2, once wrapped in g2.g0_2
            // and once as is.
            8 -> {
                val platformTextInput = p2 as g2.v_2
                val view = captured as AndroidComposeView
                val inputService = g2.j0_2(view, platformTextInput)
                return g2.a_2(g2.g0_2(inputService), inputService)
            }

            // Compares two CatalogItem values by the property named in the SortOption target, with
            // the sign set by the order's ordinal. Ordinal 0 keeps the result, 1 flips it, and any
            // other ordinal throws q1_2(0, 0).
            9 -> {
                val first = p1 as catalog.CatalogItem
                val second = p2 as catalog.CatalogItem
                val sortOption = captured as sorting.SortOption
                val ordinal = sortOption.order.ordinal
                val direction: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.datastore.preferences.protobuf.q1_2(0, 0)
                    }
                    direction = -1
                } else {
                    direction = 1
                }
                // Looks up the sort property by name through reflection on both items
                val properties = mk.a_2.Z(kotlin.jvm.internal.a0_2.a.b(catalog.CatalogItem::class.java)).iterator()
                // propertyName is assigned before the hasNext check on every pass, so it holds
                // sortOption.propertyName even when the property list is empty; the second search
                // below relies on it.
                var propertyName: String
                var firstMatch: Any?
                do {
                    val hasNext = properties.hasNext()
                    propertyName = sortOption.propertyName
                    if (!hasNext) {
                        firstMatch = null
                        break
                    }
                    firstMatch = properties.next()
                } while ((firstMatch as et.r_2).name != propertyName)
                // When no property has that name, firstProperty is null and firstValue is null;
                // the second item is handled the same way.
                val firstProperty = firstMatch as et.r_2?
                val firstValue: Any?
                if (firstProperty == null) {
                    firstValue = null
                } else if (zj.f_2.B0(firstProperty)) {
                    firstValue = firstProperty.get(first)
                } else {
                    zj.f_2.Q0(firstProperty, true)
                    firstValue = firstProperty.get(first)
                    zj.f_2.Q0(firstProperty, false)
                }
                // The property list is built and searched again for the second item instead of
                // reusing firstProperty, so each comparison runs two searches.
                val secondProperties = mk.a_2.Z(kotlin.jvm.internal.a0_2.a.b(catalog.CatalogItem::class.java)).iterator()
                var secondMatch: Any?
                do {
                    if (!secondProperties.hasNext()) {
                        secondMatch = null
                        break
                    }
                    secondMatch = secondProperties.next()
                } while ((secondMatch as et.r_2).name != propertyName)
                val secondProperty = secondMatch as et.r_2?
                val secondValue: Any?
                if (secondProperty == null) {
                    secondValue = null
                } else if (zj.f_2.B0(secondProperty)) {
                    secondValue = secondProperty.get(second)
                } else {
                    zj.f_2.Q0(secondProperty, true)
                    secondValue = secondProperty.get(second)
                    zj.f_2.Q0(secondProperty, false)
                }
                // Values that are not Comparable become null through as?, and both go to d_2.s1
                // with the first item first. The result is multiplied by direction, so a result of
                // 1 with ordinal 1 returns -1.
                return com.bumptech.glide.d_2.s1(firstValue as? Comparable<*>, secondValue as? Comparable<*>) * direction
            }

            // target must be a broadcast.BroadcastHandler, and p1 and p2 are ignored. A
            // HandleBroadcast for the handler is given to launchTask on handler.scope with three
            // nulls and 7, after which Unit is returned.
            10 -> {
                val handler = captured as broadcast.BroadcastHandler
                com.seltavan.common.Coroutines.launchTask(handler.scope, null, null, null,
                    broadcast.HandleBroadcast(handler, null), 7)
                return unit
            }

            else -> {
                // Any index not handled above is treated as a render call. p2 must be a Number and
                // is converted with toInt before being used as changed.
                renderScreen(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    // Offset of content of the given size inside the available space
    fun alignmentOffset(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
        // Index 0 casts target to both a1.d_2 and a1.g_2 and passes 0L, the full size and the
        // direction. Any other index casts target to both a1.b_2 and a1.e_2 and passes only the
        // upper 32 bits of size as an Int. For size = (100L shl 32) or 50L that is 100, the 50 is
        // dropped, and qj.j_2.b pairs the result with 0.
        val alignment = target
        return when (screenIndex) {
            0 -> (alignment as a1.d_2 as a1.g_2).a(0L, size, layoutDirection)
            else -> qj.j_2.b((alignment as a1.b_2 as a1.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }
}
