package sp;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shrinker outlines. e and f: data-class hashCode folding, fields.HashUtils' members. v, w, x, y, g:
 * the steps of an inlined Compose Layout (key-hash write, materializer call, group ends).
 */
public abstract class l_2 extends fields.HashUtils {
    public static int e(Object value, int acc, int multiplier) { return combine(value, acc, multiplier); }

    /** The composite key hash write of a layout node: remember hash, then apply the setter with value. */
    public static void v(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** Runs the node's modifier materializer with the given updater, then opens the content group. */
    public static void w(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** As w, with the updater built around composer. */
    public static void x(Composer composer, Function3 content, Composer contentComposer, int changed, int key) {
        w(changed, content, p0.ComposerNamesKt.skippableUpdaterOf(composer), contentComposer, key);
    }

    /** Four group ends in a row, each ending a node when its flag is set and a group otherwise. */
    public static void y(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** A when-branch no ordinal matches: opens and closes the branch group, then gives the error to throw. */
    public static NoWhenBranchMatchedException g(Composer composer, int key, boolean isNode) {
        composer.startReplaceableGroup(key);
        end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
