package tj;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** GlobalContext.get() under the shrinker's name. */
public final class i_2 {
    private i_2() {}

    public static Koin T() { return GlobalContext.INSTANCE.get(); }
}
