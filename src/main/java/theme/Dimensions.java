/*
 * Shared corner shapes for composables. Each accessor keeps its shape in the composition's slot
 * table: on first composition the slot holds the Empty sentinel, so the shape is created and
 * stored. Later recompositions at the same call site get the same instance back. The two
 * endReplaceableGroup calls in each method pair with the two group keys passed to
 * RememberKt.remembered, and must stay matched with them.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import util.RememberKt;

public final class Dimensions {
    /**
     * Singleton reached as AppTheme.dimensions; the shape accessors themselves are static.
     */
    public static final Dimensions instance = new Dimensions();

    public static androidx.compose.foundation.shape.RoundedCornerShape baseShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each method passes its own pair of keys, so the four shapes never share slots.
        Object remembered = RememberKt.remembered(composerImpl, -1003010919, 1446268473);
        if (remembered == Composer.Companion.getEmpty()) {
            // Stores the prebuilt default shape rather than building a new one.
            remembered = shapes.CornerShapes.defaultShape;
            composerImpl.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) remembered;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return shape;
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape mediumShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, -754069031, -724950723);
        if (remembered == Composer.Companion.getEmpty()) {
            // Size 12 here; smallShape passes 6 to the same builder.
            remembered = shapes.CornerShapes.withSize(12);
            composerImpl.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) remembered;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return shape;
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape roundShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, 744628375, 1318765878);
        if (remembered == Composer.Companion.getEmpty()) {
            // Built through withPercent with 50, where the other accessors use withSize or the
            // default shape.
            remembered = shapes.CornerShapes.withPercent(50);
            composerImpl.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) remembered;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return shape;
    }

    public static androidx.compose.foundation.shape.RoundedCornerShape smallShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, 1160011903, 1777735466);
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = shapes.CornerShapes.withSize(6);
            composerImpl.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) remembered;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return shape;
    }
}
