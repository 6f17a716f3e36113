/*
 * Compose functions that host a BaseViewModel's screen. ViewModelScreen reads the view model's
 * loadingState and uiState as Compose State and composes the caller's content. It then shows a
 * loading indicator while loading is true and an error dialog while uiState is Visible, and starts
 * effects tied to the view model and navigate. errorMessage turns the stored throwable into the
 * dialog text. Each composable compares its arguments to decide whether it may skip, and registers
 * itself to rerun with the same arguments when state it read changes.
 */
package app.ui.state;

import app.localization.StringIds;

import app.dispatch2.DispatchLambda;

import app.shop.ui.ShopUiHelpers;

import app.splash2.TopFragmentCloseCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import com.seltavan.common.AppError;
import com.seltavan.common.ErrorDetails;

import java.util.UUID;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import ay.Components;

import tp.AbstractUntypedDecoder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public abstract class StateScreens {
    /**
     * viewModel, navigate and content must be non-null. changed carries the caller's change bits,
     * three bits per argument in declaration order.
     */
    public static final void ViewModelScreen(BaseViewModel viewModel, Function1 navigate, Function2 content, Composer composer, int changed) {
        AbstractUntypedDecoder.checkParameterNotNull(viewModel, "viewModel");
        AbstractUntypedDecoder.checkParameterNotNull(navigate, "navigate");
        AbstractUntypedDecoder.checkParameterNotNull(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2074612053);

        // For each argument whose slot is still 0 (unknown), it is compared here, and 4 (changed)
        // or 2 (same) goes into its slot: mask 14 for viewModel, 112 for navigate, 896 for
        // content.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= (composerImpl.changed(viewModel)) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= (composerImpl.changedInstance(navigate)) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (composerImpl.changedInstance(content)) ? 256 : 128;
        }

        // Skip recomposition when no argument changed and skipping is allowed
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            // When all three arguments compare the same, dirty holds 2|16|128 = 146 and the body
            // is skipped. If only navigate changed, its slot holds 32, which 731 masks out, giving
            // 2|128 = 130, so the body runs.
            composerImpl.skipToGroupEnd();
        } else {
            // Both flows are exposed read-only and wrapped as State, and reading getValue below
            // ties this scope to them, so a change to loading or the error state recomposes it.
            State uiState = AbstractUntypedDecoder.rememberLifecycleState(FlowKt.asStateFlow(viewModel.loadingState), composerImpl);
            State uiState2 = AbstractUntypedDecoder.rememberLifecycleState(FlowKt.asStateFlow(viewModel.uiState), composerImpl);
            // Passes changed as 0, so KeyedEffect compares the adapter itself. KeyedEffect keeps
            // the handler from its first composition, so new adapters created on recomposition do
            // not replace it.
            KeyedEffect(new FragmentEventAdapter(viewModel, 0), composerImpl, 0);
            // (dirty >> 6) & 14 moves content's change bits from bits 7-9 down to bits 1-3 and
            // passes them as the lambda's own changed value.
            content.invoke(composerImpl, (dirty >> 6) & 14);
            // Called after content, so the indicator and dialog come after the screen body in
            // composition order.
            ProgressIndicator(((Boolean) uiState.getValue()).booleanValue(), composerImpl, 0);
            // StateContent gets the current UiState value; with Hidden it draws nothing.
            StateContent((UiState) uiState2.getValue(), new FragmentEventAdapter(viewModel, 1), composerImpl, 0);
            // Keyed on Unit, this coroutine starts once when the screen enters composition and
            // ends when it leaves. A recomposition with a different navigate does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new TopFragmentClosedCoroutine(viewModel, navigate, null), composerImpl, 6);
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) new DispatchLambda(viewModel, 29), composerImpl, 6, 0);
        }

        // endRestartGroup returns null when the body can't trigger recomposition. Otherwise the
        // scope is given an object holding the original arguments and the caller's changed, not
        // dirty, so a restart redoes the comparisons.
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ViewModelScreenRestart(viewModel, navigate, content, changed));
        }
    }

    /**
     * Draws the error dialog only for a Visible state, passing handler to the dialog unchanged.
     */
    public static final void StateContent(UiState state, Function0 handler, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1305037131);

        int currentChanged = changed;
        if ((changed & 14) == 0) {
            // Same slot scheme as ViewModelScreen: 4 or 2 in bits 1-3 for state, 32 or 16 in bits
            // 4-6 for handler.
            currentChanged |= (composerImpl.changed(state)) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            currentChanged |= (composerImpl.changedInstance(handler)) ? 32 : 16;
        }

        // With state and handler both unchanged, currentChanged holds 2|16 = 18, which survives
        // mask 91, so the previous output is reused.
        if ((currentChanged & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Any UiState other than Visible, including Hidden, draws nothing. currentChanged &
            // 112 forwards handler's bits, since handler is the second argument of both this
            // function and ErrorDialog.
            if (!AbstractUntypedDecoder.objectsEqual(state, Hidden.INSTANCE) && (state instanceof Visible)) {
                Components.ErrorDialog(errorMessage(((Visible) state).throwable, composerImpl), handler, composerImpl, currentChanged & 112);
            }
        }

        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new StateContentRestart(state, handler, changed));
        }
    }

    public static final void ProgressIndicator(boolean visible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-127896379);

        int currentChanged = changed;
        if ((changed & 14) == 0) {
            currentChanged |= (composerImpl.changed(visible)) ? 4 : 2;
        }

        // An unchanged visible yields 2 and skips. A changed value yields 4, which mask 11 drops
        // to 0, so the body reruns and adds or removes the indicator.
        if ((currentChanged & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (visible) {
                AbstractUntypedDecoder.LoadingIndicator(composerImpl, 0);
            }
        }

        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ScreenContentWrapper(visible, changed));
        }
    }

    public static final void KeyedEffect(Function0 handler, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1153968043);

        int currentChanged = changed;
        if ((changed & 14) == 0) {
            currentChanged |= (composerImpl.changedInstance(handler)) ? 4 : 2;
        }

        if ((currentChanged & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remember a callback keyed by a random id for the lifetime of this composition
            composerImpl.startReplaceableGroup(819734165);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the empty sentinel only on this slot's first composition, so
            // the callback and its random id are built once and reused after that. The handler
            // captured then stays in use even if a later call passes a different instance.
            if (remembered == empty) {
                String randomUUID = UUID.randomUUID().toString();
                AbstractUntypedDecoder.requireNonNullWithMessage(randomUUID, "toString(...)");
                remembered = new TopFragmentCloseCallback(randomUUID, handler);
                composerImpl.updateRememberedValue(remembered);
            }
            TopFragmentCloseCallback confirmationStrategy = (TopFragmentCloseCallback) remembered;
            composerImpl.endReplaceableGroup();

            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(819734351);
            Object remembered2 = composerImpl.rememberedValue();
            // The effect body, which wraps the remembered callback, is remembered the same way
            // against the same empty sentinel.
            if (remembered2 == empty) {
                remembered2 = new ConfigurableLambda(confirmationStrategy, 1);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 action = (Function1) remembered2;
            composerImpl.endReplaceableGroup();

            // Keyed on Unit, so the effect runs when KeyedEffect enters the composition and its
            // disposal runs when it leaves, not on each recomposition.
            EffectsKt.DisposableEffect(unit, action, composerImpl, 6);
        }

        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new KeyedEffectRestart(handler, changed));
        }
    }

    /**
     * Returns the dialog text for throwable. It starts from the unknown-error string and replaces
     * it according to the AppError kind. It reads string resources through the composer, so it
     * must run during composition.
     */
    public static final String errorMessage(Throwable throwable, Composer composer) {
        AbstractUntypedDecoder.checkParameterNotNull(throwable, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(519415939);

        // Default text; every branch that only opens and closes a group keeps it.
        String stringResource = ShopUiHelpers.getStringResource(StringIds.error_message_unknown, composerImpl, 6);
        // Any throwable that is not an AppError becomes null here and reaches the null branch
        // below. For example, an IllegalStateException yields the unknown-error string.
        AppError appError = (throwable instanceof AppError) ? (AppError) throwable : null;

        // Each branch opens its own replaceable group, so branches that read a string resource and
        // branches that don't can replace each other between compositions without misaligning the
        // composer's slots.
        if (appError instanceof AppError.Network.ApiError) {
            composerImpl.startReplaceableGroup(307106722);
            composerImpl.endReplaceableGroup();
            // API errors show the details message when present; a null details object or null
            // message keeps the default.
            ErrorDetails errorDetails = ((AppError.Network.ApiError) appError).getDetails();
            if (errorDetails != null) {
                String message = errorDetails.message;
                if (message != null) {
                    stringResource = message;
                }
            }
        } else if (appError instanceof AppError.Network.NoInternetConnectionError) {
            composerImpl.startReplaceableGroup(307106820);
            stringResource = ShopUiHelpers.getStringResource(StringIds.error_message_no_internet_connection, composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.Network.UnknownNetworkError) {
            composerImpl.startReplaceableGroup(307106946);
            composerImpl.endReplaceableGroup();
        } else if (AbstractUntypedDecoder.objectsEqual(appError, AppError.FirebaseAuthError.UserAlreadyExistError.INSTANCE)) {
            composerImpl.startReplaceableGroup(307107021);
            stringResource = ShopUiHelpers.getStringResource(StringIds.error_message_user_already_exist, composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.FirebaseAuthError.WrongEmailOrPasswordError) {
            composerImpl.startReplaceableGroup(307107159);
            String message2 = ((AppError.FirebaseAuthError.WrongEmailOrPasswordError) appError).getMessage();
            // The error's own message wins; the wrong-email-or-password resource is read only when
            // that message is null.
            stringResource = message2 == null ? ShopUiHelpers.getStringResource(StringIds.error_message_wrong_email_or_password, composerImpl, 6) : message2;
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.TransactionError) {
            composerImpl.startReplaceableGroup(307107305);
            composerImpl.endReplaceableGroup();
            // Transaction, cart, initialization and similar errors follow the same rule: a
            // non-null message replaces the default.
            String message3 = ((AppError.TransactionError) appError).getMessage();
            if (message3 != null) {
                stringResource = message3;
            }
        } else if (appError instanceof AppError.UnexpectedError) {
            composerImpl.startReplaceableGroup(307107376);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.UploadFileTooBigError) {
            composerImpl.startReplaceableGroup(307107436);
            stringResource = ShopUiHelpers.getStringResource(StringIds.error_message_file_too_big, composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.CartError) {
            composerImpl.startReplaceableGroup(307107534);
            composerImpl.endReplaceableGroup();
            String message4 = ((AppError.CartError) appError).getMessage();
            if (message4 != null) {
                stringResource = message4;
            }
        } else if (appError instanceof AppError.SingularInitializationError) {
            composerImpl.startReplaceableGroup(307107617);
            composerImpl.endReplaceableGroup();
            String message5 = ((AppError.SingularInitializationError) appError).getMessage();
            if (message5 != null) {
                stringResource = message5;
            }
        } else if (appError instanceof AppError.CyvoZaError) {
            composerImpl.startReplaceableGroup(307107688);
            composerImpl.endReplaceableGroup();
            String message6 = ((AppError.CyvoZaError) appError).getMessage();
            if (message6 != null) {
                stringResource = message6;
            }
        } else if (appError instanceof AppError.AlgoliaSearchInitializationError) {
            composerImpl.startReplaceableGroup(307107776);
            composerImpl.endReplaceableGroup();
            String message7 = ((AppError.AlgoliaSearchInitializationError) appError).getMessage();
            if (message7 != null) {
                stringResource = message7;
            }
        } else if (appError instanceof AppError.PasswordChangeSamePasswords) {
            composerImpl.startReplaceableGroup(307107859);
            stringResource = ShopUiHelpers.getStringResource(StringIds.error_password_change_same_passwords, composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.BiometricsUnknownError) {
            composerImpl.startReplaceableGroup(307107980);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.Network.NetworkTimeoutError) {
            composerImpl.startReplaceableGroup(307108046);
            composerImpl.endReplaceableGroup();
        } else if (AbstractUntypedDecoder.objectsEqual(appError, AppError.RedirectPaymentFailureError.INSTANCE)) {
            composerImpl.startReplaceableGroup(307108109);
            composerImpl.endReplaceableGroup();
        } else if (AbstractUntypedDecoder.objectsEqual(appError, AppError.ContentNotAvailableError.INSTANCE)) {
            composerImpl.startReplaceableGroup(307108169);
            stringResource = ShopUiHelpers.getStringResource(StringIds.error_content_not_available, composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (AbstractUntypedDecoder.objectsEqual(appError, AppError.Timeout.INSTANCE)) {
            composerImpl.startReplaceableGroup(307108263);
            composerImpl.endReplaceableGroup();
        } else if (appError instanceof AppError.MissingPaymentMethodTypeError) {
            composerImpl.startReplaceableGroup(307108331);
            composerImpl.endReplaceableGroup();
        } else if (appError == null) {
            composerImpl.startReplaceableGroup(307108362);
            composerImpl.endReplaceableGroup();
        } else if (AbstractUntypedDecoder.objectsEqual(appError, AppError.MissingAuthTokenException.INSTANCE)) {
            composerImpl.startReplaceableGroup(307108423);
            composerImpl.endReplaceableGroup();
        } else {
            // An AppError subtype not matched above throws instead of falling back, so each new
            // subtype needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        // Closes the group opened on entry. Each branch has already closed its own group, so
        // nesting balances on every path that returns.
        composerImpl.endReplaceableGroup();
        return stringResource;
    }
}
