/*
 * Builds one n_2 at construction from a q_2 initializer made with 3 and the given context, and
 * keeps it for the holder's lifetime.
 */
package app.data;

import android.content.Context;

import ks.n_2;

public final class NavigatorHolder {
    public final n_2 navigator;

    public NavigatorHolder(Context context) {
        tp.d_2.s0(context, "context");
        androidx.navigation.compose.q_2 initializer = new androidx.navigation.compose.q_2(3, context);
        this.navigator = new n_2(initializer);
    }
}
