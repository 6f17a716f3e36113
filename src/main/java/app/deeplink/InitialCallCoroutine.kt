/*
 * Resolves LanguageDependencies from Koin and returns the result of its language repository's
 * initialize().
 */
package app.deeplink

import app.checkout.LanguageDependencies
import org.koin.core.Koin

internal class InitialCallCoroutine(private val scope: Koin) {

  suspend fun run(): Any? {
    val languageDependencies = scope.get<LanguageDependencies>()
    return languageDependencies.languageRepository.initialize()
  }
}
