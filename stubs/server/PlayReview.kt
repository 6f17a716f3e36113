package stubs.server

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play's in-app review (a service of the Play Store app, absent under
 * Robolectric; registered in robolectric.properties): ReviewManagerFactory.create hands out the
 * review library's own FakeReviewManager, whose flow completes without Play's rating sheet. The
 * sheet is not rebuilt; its launch is printed, which is what a run can see of it.
 */
@Implements(ReviewManagerFactory::class, isInAndroidSdk = false)
class PlayReview {
    companion object {
        /** How many times a review sheet was launched, as the run prints it. */
        @Volatile @JvmField var launches = 0

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                super.launchReviewFlow(activity, reviewInfo).also { launches++; println("(Google Play's in-app review sheet shown)") }
        }
    }
}
