/*
 * Holds one coroutine channel, created by wj.l_2.i when each holder is built.
 */
package app.purchase;

import wj.l_2;

public final class ServiceHolder {
    public final kotlinx.coroutines.channels.Channel service = l_2.i();
}
