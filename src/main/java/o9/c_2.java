/*
 * Implements a_2 by returning the Resource it is given and ignoring the options; a holds one
 * shared instance.
 */
package o9;

import options.i_2;

import com.bumptech.glide.load.engine.Resource;

public final class c_2 implements a_2 {
    public static final c_2 a = new c_2();

    @Override
    public final Resource f(Resource authTypeLinkCoroutine, i_2 options) {
        return authTypeLinkCoroutine;
    }
}
