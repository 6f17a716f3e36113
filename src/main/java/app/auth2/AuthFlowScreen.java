/*
 * Renders the auth flow as a Compose navigation host. authFlow opens a restart group and resolves
 * the modifier. It then starts toolbar-title observation on the wrapped NavController and builds a
 * nav host rooted at "auth_flow_root", whose graph comes from an AuthNavGraphBuilder that captures
 * every flow argument. After the group closes, the call's arguments are stored in a
 * PaymentStateHolder on the returned scope.
 */
package app.auth2;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import app.session.AppComposablesKt;
import state.PaymentStateHolder;
import app.work.AmountOption;

public final class AuthFlowScreen {

    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final AuthFlowScreen instance = new AuthFlowScreen();

    public final void authFlow(Modifier modifier, NavControllerWithCloseAction navControllerWithCloseAction, String startDestination, String suggestedEmail, boolean isMultiVerification, String resetPasswordHash, xs.k_2 requestToolbarTitle, xs.k_2 onLoginOrRegisterSuccess, SuccessRedirectionTarget successRedirectionTarget, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(startDestination, "startDestination");
        Intrinsics.checkNotNullParameter(requestToolbarTitle, "requestToolbarTitle");
        Intrinsics.checkNotNullParameter(onLoginOrRegisterSuccess, "onLoginOrRegisterSuccess");
        Intrinsics.checkNotNullParameter(successRedirectionTarget, "successRedirectionTarget");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1210731472);
        // A set bit 0 in defaults means the caller left modifier out, so Modifier.Companion is
        // used in its place.
        Modifier appliedModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // Moves bits 19–21 of changed down to bits 4–6 and sets bit 3; for changed = 0x100000 this
        // gives 0x20 | 8 = 0x28.
        int toolbarChanged = ((changed >> 15) & 0x70) | 8;
        ComposerImpl composerImpl2 = composerImpl;
        AppComposablesKt.observeToolbarTitle(navControllerWithCloseAction.navController, requestToolbarTitle, composerImpl2, toolbarChanged);
        // The toolbar observer above and this host use the same NavController, so both see the
        // same navigation state.
        AmountOption.navHost(appliedModifier, navControllerWithCloseAction.navController, "auth_flow_root", "auth_root", null, new AuthNavGraphBuilder(navControllerWithCloseAction, startDestination, suggestedEmail, resetPasswordHash, isMultiVerification, requestToolbarTitle, successRedirectionTarget, onLoginOrRegisterSuccess), composerImpl2, (changed & 0xe) | 0xdc0, 16);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // With no scope nothing is stored; otherwise the holder receives appliedModifier rather
        // than the raw modifier, along with the unchanged changed and defaults values.
        if (scope != null) {
            scope.d = new PaymentStateHolder(this, appliedModifier, navControllerWithCloseAction, startDestination, suggestedEmail, isMultiVerification, resetPasswordHash, requestToolbarTitle, onLoginOrRegisterSuccess, successRedirectionTarget, changed, defaults);
        }
    }
}
