package app.checkout

import app.payments.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** ObserveUserAuthStateUseCase: whether a user is signed in (holds an auth token). */
class ImageLoader(private val authRepository: AuthRepository) {
    operator fun invoke(): Flow<Boolean> = flow { emit(authRepository.hasAuthToken()) }
}
