package app.repository

import app.model.Country2
import app.ui.state.StartedShop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Country selection (J02) in the started program: a code the shop does not serve takes its default country. */
@RunWith(RobolectricTestRunner::class)
class RegionRepositoryTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun anUnknownCodeTakesTheFlaggedDefaultCountryElseTheLast() = runBlocking {
        // The shop's countries as the start read them from android_v2: Nigeria is flagged the default.
        val region = shop.koin.get<RegionRepository>()
        region.selectCountry("ZA")
        region.selectCountry("ZZ")
        assertEquals("NG", region.getSelectedCountry()!!.countryCode)

        region.setCountries(region.getCountries().map { Country2(it.fakeId, it.countryCode, it.dialCode, it.currencyCode, false) })
        assertEquals("ZA", region.getDefaultCountry().countryCode)
    }
}
