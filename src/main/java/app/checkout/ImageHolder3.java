/*
 * Stores a ConfigRepository, checked through checkParameterNotNull, in a public final field with
 * no other behaviour.
 */
package app.checkout;

import runtime.Intrinsics;

public final class ImageHolder3 {
    public final app.payments.ConfigRepository repository;

    public ImageHolder3(app.payments.ConfigRepository imageRepository) {
        Intrinsics.checkParameterNotNull(imageRepository, "imageRepository");
        this.repository = imageRepository;
    }
}
