package app.checkbox.tint;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import animation.DrawableCallback;

import com.google.android.material.checkbox.b_2;

import graphics.DrawableTints;

/**
 * Callback that tints a drawable with the checkbox's current button tint,
 * either as a whole tint list or as the color for the current state.
 */
public final class CheckBoxTintApplier extends DrawableCallback {

    public final b_2 checkBox;

    public CheckBoxTintApplier(b_2 checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void applyTint(Drawable drawable) {
        // Without a tint list the drawable is left unchanged and keeps its existing tint.
        ColorStateList tintList = checkBox.o;
        if (tintList != null) {
            DrawableTints.setTintList(drawable, tintList);
        }
    }

    @Override
    public void applyTintWithState(Drawable drawable) {
        ColorStateList tintList = checkBox.o;
        if (tintList != null) {
            // Resolves a single color for the state set in checkBox.s. The list's default color is
            // used when no state in it matches.
            int colorForState = tintList.getColorForState(
                    checkBox.s,
                    tintList.getDefaultColor());
            DrawableTints.setTint(drawable, colorForState);
        }
    }
}
