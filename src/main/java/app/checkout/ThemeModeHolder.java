/*
 * Holds a CalraTorProvider in a public final field, rejected when null at construction.
 */
package app.checkout;

import runtime.Intrinsics;

public final class ThemeModeHolder {
    public final app.calrator.gate.CalraTorProvider manager;

    public ThemeModeHolder(app.calrator.gate.CalraTorProvider themeModeManager) {
        Intrinsics.checkParameterNotNull(themeModeManager, "themeModeManager");
        this.manager = themeModeManager;
    }
}
