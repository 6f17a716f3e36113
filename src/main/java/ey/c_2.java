package ey;

import timber.log.Timber;

/** timber.log.Timber: field a is Timber.Forest. */
public final class c_2 {
    public static final Timber.Forest a = Timber.Forest;

    private c_2() {
    }
}
