package a1;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the plain `Modifier`) under the shrinker's name; c is the companion instance. */
public final class m_2 {
    private m_2() {}

    public static final Modifier.Companion c = Modifier.Companion;
}
