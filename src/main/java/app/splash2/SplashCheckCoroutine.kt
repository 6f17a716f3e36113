/*
 * When the stored theme mode preference has ordinal 2, asks lazySecond's value to build a settings
 * snapshot; otherwise it does nothing.
 */
package app.splash2

import com.seltavan.shop.ui.main.MainActivity

class SplashCheckCoroutine(
    private val activity: MainActivity
) : SuspendFun {

    override suspend operator fun invoke() {

        if (activity.lazyThird.value.themeModePreference.get().ordinal == 2) {

            activity.lazySecond.value.buildSettingsSnapshot()
        }
    }
}
