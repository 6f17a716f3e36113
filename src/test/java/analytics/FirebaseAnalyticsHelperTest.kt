/*
 * Checks how FirebaseAnalyticsHelper.addParams copies a map into a Firebase ParametersBuilder.
 * Null values are dropped. An array of Bundles is stored as a parcelable array. Numbers are
 * written as strings, with a BigDecimal in plain notation. Any other array is stored as its string
 * form.
 */
package analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseAnalyticsHelperTest {

    @Test
    fun addParamsSkipsNullsKeepsItemBundlesAndWritesAmountsPlainly() {
        val item = Bundle().apply { putString("item_id", "p1") }
        val items = arrayOf(item)
        val builder = ParametersBuilder()

        FirebaseAnalyticsHelper.addParams(
            builder,
            mapOf(
                "promo_code" to null,
                "items" to items,
                "value" to BigDecimal("1E+3"),
                "quantity" to 2,
                "labels" to arrayOf("a", "b"),
            ),
        )

        val bundle = builder.bundle
        assertFalse(bundle.containsKey("promo_code"))
        @Suppress("DEPRECATION")
        val storedItems = bundle.getParcelableArray("items")!!
        assertEquals(1, storedItems.size)
        // assertSame shows that the very Bundle passed in is stored, not a copy of it.
        assertSame(item, storedItems[0])
        // BigDecimal 1E+3 is written as 1000, not in exponent notation.
        assertEquals("1000", bundle.getString("value"))
        // The Int 2 also arrives as a string, not as a numeric bundle value.
        assertEquals("2", bundle.getString("quantity"))
        // An array of anything but bundles is not an items list: it falls back to toString.
        assertEquals(String::class.java, bundle.get("labels")!!.javaClass)
    }
}
