/*
 * Maps a ProductDto to the app's Product inside withContext on the dispatchers' secondary context,
 * so callers suspend instead of doing the work on their own thread. The validation input type
 * string picks one of the input-type objects. "REGEX" builds a RegexInputValidation from the
 * placeholder, pattern and error message, and any unmatched value means no validation.
 */
package app.converter

import app.core.AppDispatchers
import app.mapper.displayTypeOf
import app.mapper.enumOrNull
import app.model.Product
import app.model.ProductType
import app.model.Promo
import app.model.RegexInputValidation
import app.model.product.ProductDto
import com.seltavan.domain.model.EmailValidationInputType
import com.seltavan.domain.model.MsisdnValidationInputType
import com.seltavan.domain.model.NoneValidationInputType
import com.seltavan.domain.model.PhoneValidationInputType
import kotlinx.coroutines.withContext

/** A product as the app shows it, mapped off the main thread. */
suspend fun mapProductDto(dto: ProductDto, dispatchers: AppDispatchers): Product = withContext(dispatchers.secondary) {
    // ProductType.valueOf throws for a type string that is not an exact constant name, and that
    // exception propagates out of withContext to the caller. A null promoLabel gives a null promo.
    Product(
        dto.id.toString(), dto.urlSlug, dto.name, ProductType.valueOf(dto.type),
        when (dto.validationInputType) {
            "MSISDN" -> MsisdnValidationInputType.MSISDN
            "EMAIL" -> EmailValidationInputType.EMAIL
            "PHONE" -> PhoneValidationInputType.PHONE
            "REGEX" -> RegexInputValidation(dto.playerIdPlaceholder, dto.validationInputTypeRegex, dto.validationInputTypeRegexErrorMessage)
            else -> NoneValidationInputType.NONE
        },
        displayTypeOf(dto.displayType), dto.playerIdLabel, dto.playerIdInfo, dto.playerIdInfoGifLocation,
        dto.secondaryName, dto.socialUrl, dto.imageLocation, dto.promoLabel?.let(::Promo), dto.promoStartDate, dto.promoEndDate,
        dto.terms, enumOrNull(dto.validationType),
    )
}
