package app.model

import app.di4.AppModuleSetup
import app.payment2.CartProductInfoEntity
import app.payment2.PaymentFlowTypeEntity
import app.payment2.PaymentFlowTypeEntitySerializer
import com.seltavan.data.persistence.entity.payment.PaymentFlowRawType
import com.seltavan.shop.common.model.CategoryIdentifierDto
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The hand-written serializers of the models, through the app's Json settings. */
class ModelSerializersTest {

    /** The program's JSON codec, as its network module builds it (AppDefinitions.emptyDefinition). */
    private val json = Json(builderAction = AppModuleSetup.JSON_CONFIG)

    @Suppress("UNCHECKED_CAST")
    private val flowSerializer = PaymentFlowTypeEntitySerializer.INSTANCE as KSerializer<PaymentFlowTypeEntity>

    private val cartFlow = PaymentFlowTypeEntity(
        PaymentFlowRawType.CartMultipleProducts,
        null,
        null,
        -1234,
        arrayListOf(
            CartProductInfoEntity("7", "70", 2, BigDecimal("12.50")),
            CartProductInfoEntity("8", "81", 1, BigDecimal("0.99")),
        ),
        BigDecimal("0.125"),
        true,
    )

    @Test
    fun cartFlowRoundTripsWithEnumNullsListAndExactDecimals() {
        val text = json.encodeToString(flowSerializer, cartFlow)

        assertTrue(text, text.contains("\"rawType\":\"CartMultipleProducts\""))
        assertTrue(text, text.contains("\"buyNowProductInfo\":null"))
        assertTrue(text, text.contains("\"originalPrice\":12.50"))
        assertEquals(cartFlow, json.decodeFromString(flowSerializer, text))
    }

    @Test
    fun unknownKeysAreSkippedAndAMissingKeyOrUnknownConstantIsRefused() {
        val text = json.encodeToString(flowSerializer, cartFlow)
        val withExtra = text.replaceFirst("{", "{\"addedLater\":{\"x\":[1,2]},")
        assertEquals(cartFlow, json.decodeFromString(flowSerializer, withExtra))

        val withoutFlag = text.replace(",\"canEarnDiscountPoints\":true", "")
        try {
            json.decodeFromString(flowSerializer, withoutFlag)
            fail("a missing required field must not decode")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("canEarnDiscountPoints"), e.missingFields)
        }
        try {
            json.decodeFromString(flowSerializer, text.replace("CartMultipleProducts", "Layaway"))
            fail("an unknown enum constant must not decode")
        } catch (e: SerializationException) {
            assertTrue(e.message, e.message!!.contains("Layaway"))
        }
    }

    @Test
    fun categoryRouteArgumentDecodesToItsDomainIdentifier() {
        val dto = json.decodeFromString(CategoryIdentifierDto.serializer(), "{\"identifier\":\"gift-cards\",\"type\":\"Slug\",\"extra\":1}")

        assertEquals(CategorySlug("gift-cards"), dto.toDomainModel())
        assertEquals(CategoryId("12"), CategoryIdentifierDto("12", CategoryIdentifierDto.Type.Id).toDomainModel())
    }
}
