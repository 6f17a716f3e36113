package app.checkout

import app.payments.ConfigRepository

/** Gives the transfer confirmation its image repository for the recipient's profile image. */
class ProfileImageUrlUseCase(@JvmField val imageRepository: ConfigRepository)
