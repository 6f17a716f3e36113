package app.checkout6

/** What the profile still has to verify before a promo code can be used (PromoCodeViewModel.requiredVerification). */
enum class PromoVerificationType { Email, Phone, Full }
