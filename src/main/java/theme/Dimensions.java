package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import util.RememberKt;

public final class Dimensions {
    public static final Dimensions instance = new Dimensions();

    /**
     * The shape is created on the first composition at this call site and stored with
     * updateRememberedValue. Later recompositions return the same instance.
     */
    public static shapes.CornerShape baseShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, -1003010919, 1446268473);
        if (remembered == ComposerConstants.empty) {
            remembered = shapes.CornerShapes.defaultShape;
            composerImpl.updateRememberedValue(remembered);
        }
        shapes.CornerShape shape = (shapes.CornerShape) remembered;
        // Two groups close here while this method opens none itself, so the remembered call above
        // must leave exactly two open. Changing either side unbalances the composer.
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return shape;
    }

    public static shapes.CornerShape mediumShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, -754069031, -724950723);
        if (remembered == ComposerConstants.empty) {
            // Corner sizes are small 6, medium 12 and round 50 percent. Each shape method passes
            // its own distinct key pair to remembered, and a new method should do the same.
            remembered = shapes.CornerShapes.withSize(12);
            composerImpl.updateRememberedValue(remembered);
        }
        shapes.CornerShape shape = (shapes.CornerShape) remembered;
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return shape;
    }

    public static shapes.CornerShape roundShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, 744628375, 1318765878);
        if (remembered == ComposerConstants.empty) {
            remembered = shapes.CornerShapes.withPercent(50);
            composerImpl.updateRememberedValue(remembered);
        }
        shapes.CornerShape shape = (shapes.CornerShape) remembered;
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return shape;
    }

    public static shapes.CornerShape smallShape(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = RememberKt.remembered(composerImpl, 1160011903, 1777735466);
        if (remembered == ComposerConstants.empty) {
            remembered = shapes.CornerShapes.withSize(6);
            composerImpl.updateRememberedValue(remembered);
        }
        shapes.CornerShape shape = (shapes.CornerShape) remembered;
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return shape;
    }
}
