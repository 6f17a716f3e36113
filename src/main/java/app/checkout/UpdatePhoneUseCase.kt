package app.checkout

import app.payments.ProfileRepository

/** Adds or changes the phone number; callers use its repository. */
class UpdatePhoneUseCase(@JvmField val repository: ProfileRepository)
