package app.checkout

import app.repository.PromoCodeRepository

/** ValidatePromoCodeUseCase: the promo screen validates codes through its repository. */
class ApiResponseHandler(@JvmField val repository: PromoCodeRepository)
