/*
 * Suspends on the view model's selected-country use case and returns its result untyped.
 */
package app.home

suspend fun ShopViewModel.loadDataCoroutine(): Any? {
    return observeSelectedCountryUseCase.invoke()
}
