package com.bumptech.glide;

/**
 * Not Glide: an invented name that, as a type, is the wallet screen's balance item (gems balance,
 * CDP balance, transaction history).
 */
public abstract class c_2 {

    // Merged static helpers (R8) under this name: Compose's.

    public static int X0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void I0() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static long N(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static androidx.compose.ui.graphics.painter.Painter Y0(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    // Animation's: Crossfade(targetState, modifier, content) with the default tween and label.

    public static void d(androidx.compose.ui.Modifier modifier, Object targetState, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, null, null, content, composer, 0, 12);
    }

    // Navigation's: NavController.navigate(route, navOptions) in its $default form (no extras).

    public static void U0(androidx.navigation.NavController navController, String route, androidx.navigation.NavOptions navOptions) {
        navController.navigate(route, navOptions, null);
    }
}
