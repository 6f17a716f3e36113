package o9;

import options.i_2;

import e9.f0_2;

public interface a_2 {

    /**
     * Maps one f0_2 to another under the given options. An implementation may return the input as
     * is.
     */
    f0_2 f(f0_2 authTypeLinkCoroutine, i_2 options);
}
