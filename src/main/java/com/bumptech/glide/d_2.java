package com.bumptech.glide;

/**
 * Not Glide: the shrinker merged several of the app's sealed base classes into this one (the
 * validation failures BlankField, ApiValidationFailed, ... and product destinations such as
 * ProductKey), so it is a FailReason.
 */
public abstract class d_2 extends FailReason {

    // Merged static helpers (R8) under this name: Koin's.

    public static androidx.lifecycle.viewmodel.CreationExtras m3(android.os.Bundle bundle, androidx.lifecycle.ViewModelStoreOwner owner) {
        return org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras(bundle, owner);
    }
}
