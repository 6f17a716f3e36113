/*
 * Maps an integer selector to a class and returns whatever the owner-based lookup yields for that
 * class. Nothing is stored between calls, so every invoke performs the lookup again.
 */
package app.localization

import android.content.ComponentCallbacks
import app.checkout.FeedPresenter
import app.checkout.NotificationPresenter
import app.checkout.SettingsSnapshotBuilder
import app.core.AppDispatchers
import app.coroutines.EmptyCoroutineScope
import app.notifications.AppContextHolder
import app.calrator.gate.ReminderScheduler

// Resolves the dependency chosen by [selector] from the owner's scope.
class DependencyLookup(private val owner: ComponentCallbacks, private val selector: Int) : Function0<Any?> {

    /**
     * Selectors 1, 4 and every value outside 0..7 all request NotificationPresenter. For example,
     * selector 9 falls to else and yields a NotificationPresenter. A new selector therefore needs
     * its own branch above else, or it silently gets that type.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> com.bumptech.glide.e_2.k0(owner).a(null, AppContextHolder::class, null)
        1 -> com.bumptech.glide.e_2.k0(owner).a(null, NotificationPresenter::class, null)
        2 -> com.bumptech.glide.e_2.k0(owner).a(null, ReminderScheduler::class, null)
        3 -> com.bumptech.glide.e_2.k0(owner).a(null, AppDispatchers::class, null)
        4 -> com.bumptech.glide.e_2.k0(owner).a(null, NotificationPresenter::class, null)
        5 -> com.bumptech.glide.e_2.k0(owner).a(null, EmptyCoroutineScope::class, null)
        6 -> com.bumptech.glide.e_2.k0(owner).a(null, SettingsSnapshotBuilder::class, null)
        7 -> com.bumptech.glide.e_2.k0(owner).a(null, FeedPresenter::class, null)
        else -> com.bumptech.glide.e_2.k0(owner).a(null, NotificationPresenter::class, null)
    }
}
