package app.checkout

import app.payments.ProfileRepository

/** UpdatePhoneUseCase as the phone verification screen names it; callers use its repository. */
class UpdatePhoneRepository(@JvmField val repository: ProfileRepository)
