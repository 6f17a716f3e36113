package app.checkout

import androidx.datastore.preferences.protobuf.q1_2
import app.model.AbstractPlaceholder
import app.model.Defaults
import app.model.Product
import kotlinx.coroutines.runBlocking
import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product use cases (J12/J14/J16) as the started program builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun deepLinkIdsLoadTheProductByIdOrSlugWithForceRefreshPassedOn() = runBlocking {
        val getProductUseCase = shop.koin.get<ProductUseCase>()
        suspend fun fetch(id: AbstractPlaceholder, forceRefresh: Boolean): Product =
            getProductUseCase.fetchProduct(id, forceRefresh) as Product

        // "1" is all digits, so it is an id; a slug finds the product just cached, unless forced.
        val byId = fetch(Defaults.productIdentifier("1"), false)
        assertEquals("playzone-credits", byId.urlSlug)
        assertSame(byId, fetch(Defaults.productIdentifier("playzone-credits"), false))
        val refreshed = fetch(Defaults.productIdentifier("playzone-credits"), true)
        assertNotSame(byId, refreshed)
        assertEquals("1", refreshed.id)
        // Any other kind of identifier is refused before the repository is asked.
        assertThrows(q1_2::class.java) { runBlocking { fetch(object : AbstractPlaceholder() {}, false) } }
        Unit
    }

    @Test
    fun discountedBundlesComeFirstAndEachGroupIsOrderedByItsResolvedPrice() = runBlocking {
        // The server lists NGN 1,000 first; the dearer NGN 2,000 has an amount discount.
        val sorted = shop.koin.get<ProductPriceLoader>().loadSortedProducts("2")
        assertEquals(listOf("NGN 2,000 Airtime", "NGN 1,000 Airtime"), sorted.map { it.name })
    }
}
