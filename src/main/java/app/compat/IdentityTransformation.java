/*
 * Stateless transformation, shared through INSTANCE. Its b returns the given resource untouched
 * whatever the requested width and height, and its a adds no bytes to the digest.
 */
package app.compat;

import options.m_2;

import com.bumptech.glide.g_2;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements m_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource b(final g_2 context, final Resource resource, final int outWidth, final int outHeight) {
        return resource;
    }

    @Override
    public final void a(final MessageDigest messageDigest) {
    }
}
