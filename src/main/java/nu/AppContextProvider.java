package nu;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Merged static helpers (R8) from kotlinx-serialization and Koin.
 */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    /** The started Koin container (KoinComponent's default getKoin()). */
    public static Koin defaultKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
