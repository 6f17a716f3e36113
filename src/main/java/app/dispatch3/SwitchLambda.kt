/*
 * Routes one argument to one of many unrelated actions, picked by the integer kind fixed at
 * construction, and applies it to the captured target. Compose layers and semantics, preference
 * writes, future and continuation completion, dialog events, deep-link checks and modal flows each
 * have a kind. invoke is the entry point: it casts the argument and target to the types that kind
 * expects and either acts inline or forwards to applyToEditor, handleFailure, resumeContinuation
 * or onEvent. Those helpers switch on kind again, and each ends in an else branch that takes every
 * kind not listed before it. A target or argument of the wrong type fails at its cast with
 * ClassCastException.
 */
package app.dispatch3

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager

import com.seltavan.data.persistence.cache.OneTapPromptDataDto
import com.seltavan.shop.ShopApplication

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

import app.auth.BillingInfoCoroutine
import app.auth.BillingInformationViewModel
import app.cache.DiskCache
import app.checkout6.UiDefaults
import app.di.DefaultConfig
import app.di.StrictConfig
import app.flow.SignalChannel
import app.help.ConfirmationDialog
import app.help.DialogEvent
import app.help.RedirectionHolder
import app.mapping.toStringType
import app.model.CustomerInfo
import app.model.OneTapPromptData
import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.ThemeMode
import app.model.VerificationStatus
import app.navigation.DeepLinkPattern
import app.network.HttpLogger
import app.network.HttpResponse
import app.network.LoggingConfig
import app.payment.card.CardFormViewModel
import app.payment.card.ConfigLoadCoroutine
import app.payment.form.CountryCoroutine
import app.payment.form.PaymentFormViewModel
import app.payment2.CustomerInfoEntity
import app.payment2.PaymentOptionEntity
import app.persistence.entity.ProfileDto
import app.prefs.ExtraPaymentChannelInfoEntity
import app.prefs.JsonCodec
import app.registry.ModuleRegistry
import app.scroll.ReferenceInvoker
import app.help.LayoutDirection
import app.session.ProfileNavigationEvent
import app.store.FileStore
import app.store.FinalState
import app.text.FontRequest
import app.text.FontResolver
import app.ui.CastSupport
import payment2.ExtraPaymentChannelInfo
import app.ui.effect.EffectDisposer
import app.ui.focus.FocusController
import app.ui.focus.FocusControllerImpl
import app.ui.layout.LayerTransform
import app.ui.node.UiNode
import app.ui.screen.HostFragment
import app.ui.sheet.SheetConfirmed
import app.ui.sheet.SheetDismissed
import app.ui.sheet.SheetEvent
import app.edit.ShopDialogFragment
import app.ui.span.ContentHolder
import app.navigation.ComposeStateHolder
import app.ui.text.ActionScope
import app.ui.unit.ScreenDensity
import app.util.handleModalFlow
import app.util.toEntity
import checkout.ui.CheckoutUi

/**
 * Single-argument callback shared by many call sites; [kind] selects the behaviour
 * and [target] is the captured object it works on.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Writes one string entry into the editor, chosen by kind: 14 to 18 as listed, and 22 or any
     * other kind through the layout-direction branch. Nothing is saved until the caller commits or
     * applies the editor. The JSON branches fetch the JsonCodec from Koin on every call, so Koin
     * must already be started.
     */
    fun applyToEditor(editor: SharedPreferences.Editor) {
        when (kind) {
            14 -> {
                // The optional extra info goes through toEntity only when present; a null stays
                // null inside the entity.
                val info = target as CustomerInfo
                editor.putString(
                    "CUSTOMER_INFO_KEY",
                    CheckoutUi.koin().get<JsonCodec>().encode(
                        CustomerInfoEntity.serializer(),
                        CustomerInfoEntity(
                            info.recipientIdentifier,
                            info.name,
                            info.freeTokens,
                            info.address,
                            info.provider,
                            info.reference,
                            info.nickname,
                            info.userName,
                            info.country,
                            info.recipientExtraInfo?.toEntity(),
                        ),
                    ),
                )
            }

            15 -> {
                // A null target is allowed here, unlike in the other branches.
                val channelInfo = target as ExtraPaymentChannelInfo?
                val json = channelInfo?.let {
                    val paymentOption = it.paymentOption
                    val optionEntity = paymentOption?.let { p ->
                        PaymentOptionEntity(p.id, p.name, p.code, p.status)
                    }
                    val name = it.name
                    val isGems = it.isGems
                    val isCapitecPay = it.isCapitecPay
                    val entity = ExtraPaymentChannelInfoEntity(name, isGems, isCapitecPay, optionEntity)
                    CheckoutUi.koin().get<JsonCodec>().encode(
                        ExtraPaymentChannelInfoEntity.serializer(),
                        entity,
                    )
                }
                // When the target was null, json is null, and putString with a null value removes
                // the key instead of writing an empty string.
                editor.putString("EXTRA_PAYMENT_CHANNEL_INFO", json)
            }

            16 -> {
                val promptData = target as OneTapPromptData
                editor.putString(
                    "KEY_ONE_TAP_PROMPT_DATA",
                    CheckoutUi.koin().get<JsonCodec>().encode(
                        OneTapPromptDataDto.serializer(),
                        OneTapPromptDataDto(promptData.promptsShownCount, promptData.lastShownTimestamp),
                    ),
                )
            }

            17 -> {
                val profile = target as Profile
                // The explicit enum-to-text mapping stores fixed strings, so renaming an enum
                // constant does not change what is already saved. Adding a constant breaks
                // compilation of this exhaustive when.
                val emailStatus =
                    when (profile.emailVerificationStatus) {
                        VerificationStatus.VERIFIED -> "VERIFIED"
                        VerificationStatus.PENDING -> "PENDING"
                    }
                val authProviders = profile.authProviders.map { it.toStringType() }
                val phoneStatus =
                    when (profile.phoneVerificationStatus) {
                        PhoneVerificationStatus.VERIFIED -> "VERIFIED"
                        PhoneVerificationStatus.PENDING -> "PENDING"
                    }
                editor.putString(
                    "PROFILE_KEY",
                    CheckoutUi.koin().get<JsonCodec>().encode(
                        ProfileDto.serializer(),
                        ProfileDto(
                            profile.id,
                            profile.email,
                            emailStatus,
                            profile.firstName,
                            profile.lastName,
                            profile.userName,
                            profile.countryCode,
                            profile.countryName,
                            profile.languageCode,
                            profile.imageLocation,
                            profile.phone,
                            profile.dialCode,
                            authProviders,
                            profile.freshchatRestoreId,
                            phoneStatus,
                        ),
                    ),
                )
            }

            18 -> {
                // The same fixed-string rule applies: for example, ThemeMode.AUTOMATIC is always
                // stored as "AUTOMATIC".
                val themeName =
                    when (target as ThemeMode) {
                        ThemeMode.LIGHT -> "LIGHT"
                        ThemeMode.DARK -> "DARK"
                        ThemeMode.AUTOMATIC -> "AUTOMATIC"
                    }
                editor.putString("THEME_MODE_KEY", themeName)
            }

            else -> {
                // Reached by kind 22 and by any kind that is not 14 to 18.
                val directionName = when (target as LayoutDirection) {
                    LayoutDirection.LTR -> "LTR"
                    LayoutDirection.RTL -> "RTL"
                }
                editor.putString("KEY_LAYOUT_DIRECTION", directionName)
            }
        }
    }

    /**
     * Completion handler for kinds 9 and 11. Kind 9 finishes a FileStore; every other kind treats
     * the target as androidx.work.n_2.
     */
    fun handleFailure(e: Throwable?) {
        when (kind) {
            9 -> {
                // A non-null error is published as a FinalState before the file is released. A
                // null error publishes nothing.
                e?.let { (target as FileStore).downstream.update(FinalState(it)) }
                val store = target as FileStore
                // The file's path is removed from the shared activeFiles set on success and on
                // failure alike. The removal holds FileStore.lock so it is serialised with other
                // code that locks the same object.
                synchronized(FileStore.lock) {
                    FileStore.activeFiles.remove(store.file().absolutePath)
                }
            }

            else -> {
                // Reached by kind 11 and any other kind not handled above.
                val job = target as androidx.work.n_2
                if (e == null) {
                    // A null error means normal completion, so the future must already be done;
                    // otherwise require throws IllegalArgumentException.
                    require(job.a.isDone)
                } else {
                    // Kotlin's CancellationException aliases this class, so coroutine cancellation
                    // cancels the future. Other errors are unwrapped one level: a wrapper whose
                    // cause is an IOException stores the IOException, and an error with no cause
                    // is stored as is.
                    if (e is CancellationException) job.a.cancel(true) else job.a.setException(e.cause ?: e)
                }
            }
        }
    }

    /**
     * The event's contents are never read; kind alone picks the view model, the two
     * ReferenceInvoker numbers and the coroutine handed to handleModalFlow. Kind 27 and 28 are
     * listed; any other kind, including anything above 28, takes the CardFormViewModel branch.
     */
    fun onEvent(event: ProfileNavigationEvent) {
        when (kind) {
            27 -> {
                val viewModel = target as BillingInformationViewModel
                handleModalFlow(
                    viewModel,
                    ReferenceInvoker(viewModel, 2),
                    ReferenceInvoker(viewModel, 3),
                    BillingInfoCoroutine(viewModel, null),
                    4,
                )
            }

            28 -> {
                val viewModel = target as PaymentFormViewModel
                handleModalFlow(
                    viewModel,
                    ReferenceInvoker(viewModel, 4),
                    ReferenceInvoker(viewModel, 5),
                    CountryCoroutine(viewModel, null),
                    4,
                )
            }

            else -> {
                val viewModel = target as CardFormViewModel
                handleModalFlow(
                    viewModel,
                    ReferenceInvoker(viewModel, 8),
                    ReferenceInvoker(viewModel, 9),
                    ConfigLoadCoroutine(viewModel, null),
                    4,
                )
            }
        }
    }

    /**
     * Kind 19 resumes with the captured IOException as a failure; every other kind, in practice
     * 20, resumes with the captured HttpResponse. kotlinx.coroutines rejects resuming the same
     * continuation twice, so each continuation should be passed here only once.
     */
    fun resumeContinuation(continuation: CancellableContinuation<Any?>) {
        when (kind) {
            19 -> continuation.resumeWith(Result.failure(target as IOException))
            else -> continuation.resumeWith(Result.success(target as HttpResponse))
        }
    }

    /**
     * Most kinds return Unit. Kind 0 returns true, kind 2 returns a disposer, kind 5 returns the
     * resolved value and kind 10 returns a Boolean.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ComposeStateHolder).visit(o as UiNode)
                return true
            }

            1 -> {
                // Nothing happens unless the argument is found in its own b collection; otherwise
                // the call just returns Unit.
                val scope = o as j2_2
                val delegate = target as androidx.compose.ui.platform.k0_2
                if (scope.b.contains(scope)) {
                    val snapshotObserver = delegate.d.snapshotObserver
                    val onChanged = androidx.compose.ui.platform.v_2(1, scope, delegate)
                    snapshotObserver.a(scope, delegate.J, onChanged)
                }
            }

            2 -> {
                o as DisposableEffectScope
                // Becomes the DisposableEffect result; the scope is only type-checked.
                return EffectDisposer(target as androidx.compose.ui.platform.m1_2, 8)
            }

            // The result of trySend is discarded, so a failed send goes unnoticed and invoke still
            // returns Unit.
            3 -> (target as SignalChannel).trySend(Unit)
            4 -> (o as SemanticsPropertyReceiver).role = target as Role
            5 -> {
                val request = o as FontRequest
                val resolver = target as FontResolver
                // Resolves a copy of the request whose first constructor argument is null, with
                // weight, style, synthesis and cache key kept.
                return resolver.resolve(
                    FontRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey),
                ).value
            }

            6 -> {
                // The argument type cannot occur here; the call always fails.
                CastSupport.rejectCast(o)
                throw NullPointerException("setting")
            }

            7 -> (target as androidx.compose.ui.node.a_2).U(o as ScreenDensity)
            8 -> {
                val layer = o as GraphicsLayerScope
                val transform = target as LayerTransform
                // NaN marks an unset value, and only set values are written to the layer. If one
                // pivot is set, the other defaults to the centre: pivotX 0.2 with pivotY NaN gives
                // TransformOrigin(0.2, 0.5).
                if (!transform.pivotX.isNaN() || !transform.pivotY.isNaN()) {
                    layer.transformOrigin = TransformOrigin(
                        if (transform.pivotX.isNaN()) {
                            0.5f
                        } else {
                            transform.pivotX
                        },
                        if (transform.pivotY.isNaN()) {
                            0.5f
                        } else {
                            transform.pivotY
                        },
                    )
                }
                if (!transform.rotationX.isNaN()) {
                    layer.rotationX = transform.rotationX
                }
                if (!transform.rotationY.isNaN()) {
                    layer.rotationY = transform.rotationY
                }
                if (!transform.rotationZ.isNaN()) {
                    layer.rotationZ = transform.rotationZ
                }
                if (!transform.translationX.isNaN()) {
                    layer.translationX = transform.translationX
                }
                if (!transform.translationY.isNaN()) {
                    layer.translationY = transform.translationY
                }
                if (!transform.translationZ.isNaN()) {
                    // translationZ drives the layer's shadow elevation, not a translation.
                    layer.shadowElevation = transform.translationZ
                }
                // Scale follows the pivot rule with a default of 1: scaleX 2 with scaleY NaN sets
                // scaleX 2 and scaleY 1.
                if (!transform.scaleX.isNaN() || !transform.scaleY.isNaN()) {
                    layer.scaleX = if (transform.scaleX.isNaN()) {
                        1f
                    } else {
                        transform.scaleX
                    }
                    layer.scaleY =
                        if (transform.scaleY.isNaN()) {
                            1f
                        } else {
                            transform.scaleY
                        }
                }
                if (!transform.alpha.isNaN()) {
                    layer.alpha = transform.alpha
                }
            }

            // Kinds 9 and 11 both reach handleFailure; only kind 9 takes its FileStore branch.
            9 -> handleFailure(o as Throwable?)
            10 -> {
                val key = o as String
                val deepLink = target as DeepLinkPattern
                val pathArgs = deepLink.pathArgs
                val queryArgs = ArrayList<String>()
                // The query arguments are collected from every query parameter, and several names
                // per parameter are possible.
                for (param in deepLink.queryArgs.value.values) {
                    queryArgs.addAll(param.arguments)
                }
                // Example: with path args [id], query args [q] and fragment args [f], the key "id"
                // gives false and "page" gives true. Duplicates across the lists do not change the
                // result.
                val knownArgs = queryArgs + pathArgs
                // True when the key is not one of the deep link's argument names.
                return !(deepLink.fragmentArgs.value + knownArgs).contains(key)
            }

            11 -> handleFailure(o as Throwable?)
            12 -> {
                // Any IO error sets the cache's journalErrors flag; nothing here clears it.
                o as IOException
                (target as DiskCache).journalErrors = true
            }

            13 -> {
                val config = o as LoggingConfig
                val level = target as ContentHolder
                config.level =
                    when (level.ordinal) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        else -> throw NoWhenBranchMatchedException()
                    }
                // Each call installs a new HttpLogger.
                config.logger = HttpLogger()
            }

            // Kind 22 falls into applyToEditor's final branch and writes the layout direction.
            14, 15, 16, 17, 18, 22 -> applyToEditor(o as SharedPreferences.Editor)
            19, 20 -> resumeContinuation(o as CancellableContinuation<Any?>)
            // Builds a fresh StartKoinBlock for the application each time and applies it to the
            // given KoinApplication.
            21 -> StartKoinBlock(target as ShopApplication).invoke(o as KoinApplication)

            23 -> {
                // The callback is only type-checked; the back press is forwarded to the hosting
                // activity's dispatcher. requireActivity throws if the fragment is not attached.
                o as OnBackPressedCallback
                (
                    target as HostFragment
                    ).requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            24 -> {
                o as ActionScope
                val focusController = target as FocusController
                val focusImpl = focusController as FocusControllerImpl
                // Clearing focus is the fallback, used only when moveFocus reports failure.
                if (!focusImpl.moveFocus(6)) {
                    focusImpl.clearFocus(false, true)
                }
            }

            25 -> {
                val event = o as DialogEvent
                // Only the RedirectionHolder event acts; onConfirm runs before the dialog is
                // dismissed. dismissAllowingStateLoss also works after the host state has been
                // saved.
                if (event == RedirectionHolder) {
                    (target as ConfirmationDialog).onConfirm.invoke()
                    (target as ConfirmationDialog).dismissAllowingStateLoss()
                }
            }

            26 -> {
                val event = o as SheetEvent
                when (event) {
                    // Dismissal alone skips onConfirm. On confirmation, onConfirm runs first and
                    // the sheet is then dismissed, and other sheet events are ignored.
                    SheetDismissed -> (target as ShopDialogFragment).dismissAllowingStateLoss()
                    SheetConfirmed -> {
                        (target as ShopDialogFragment).onConfirm.invoke()
                        (target as ShopDialogFragment).dismissAllowingStateLoss()
                    }

                    else -> Unit
                }
            }

            else -> onEvent(o as ProfileNavigationEvent)
        }
        // Branches that do not return a value earlier, including kind 1 when its check fails, end
        // here with Unit.
        return Unit
    }
}
