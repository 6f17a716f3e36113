package app.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.help.LocaleHolder
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

/** The text for [key] in the app's current language (LocaleHolder); follows language changes. */
@Composable
fun stringResource(key: StringIds): String {
    val localeHolder = remember { GlobalContext.get().get<LocaleHolder>(LocaleHolder::class) }
    @Suppress("UNCHECKED_CAST")
    val languageCode = (localeHolder.defaultLocale as StateFlow<String>).collectAsState().value
    return remember(key, languageCode) { StringResources.getString(languageCode, key) }
}
