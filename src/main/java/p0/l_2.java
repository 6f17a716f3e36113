package p0;

import androidx.compose.runtime.Composer;

/** Composer.Companion under the shrinker's name: a is Composer.Empty, the remember-slot sentinel. */
public final class l_2 {
    private l_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
