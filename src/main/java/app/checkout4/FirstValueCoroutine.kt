/*
 * Hands the view model's profile flow to X and returns the result.
 */
package app.checkout4

suspend fun firstValueCoroutine(viewModel: CheckoutViewModel): Any? {
    val profileFlow = viewModel.observeProfileUseCase.getProfileFlow()
    return com.bumptech.glide.e_2.X(profileFlow)
}
