/*
 * Answers false for every decode error, so ImageDecoder throws instead of returning a partially
 * decoded image.
 */
package app.compat;

import android.graphics.ImageDecoder;

public final class NoOpPartialImageListener implements android.graphics.ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(final ImageDecoder.DecodeException e) {
        return false;
    }
}
