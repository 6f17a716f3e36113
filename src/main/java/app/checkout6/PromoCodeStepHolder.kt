package app.checkout6

/** Common type of the one-page checkout's promo step (PromoCodeViewModel). */
interface PromoCodeStepHolder
