package app.checkout

import app.model.Country2
import app.model.SingularCredentials
import app.repository.DatabaseManagers

/*
 * The start steps read the Firebase database's start node (android_v2) through DatabaseManagers;
 * these are those reads, under the names the steps call.
 */

/** Loads the start node; every read below needs it loaded first. */
suspend fun DatabaseManagers.loadStartData() = firebaseDatabaseManager.loadAppInitData()

@Suppress("UNCHECKED_CAST")
fun DatabaseManagers.getCountries(): List<Country2>? =
    firebaseDatabaseManager.getAppInitializationData().shopCountries as List<Country2>?

fun DatabaseManagers.getSelvodorMerchantNumber(): String? =
    firebaseDatabaseManager.getAppInitializationData().selvodorMerchantNumber

/** Null unless both the key and the secret are set. */
fun DatabaseManagers.getSingularCredentials(): SingularCredentials? =
    firebaseDatabaseManager.getAppInitializationData().run {
        if (singularKey != null && singularSecret != null) SingularCredentials(singularKey, singularSecret) else null
    }

/** The Freshchat app id, app key and domain; null unless all three are set. */
fun DatabaseManagers.getFreshChatCredentials(): Triple<String, String, String>? =
    firebaseDatabaseManager.getAppInitializationData().run {
        if (freshchatAppId != null && freshchatAppKey != null && freshchatDomain != null) {
            Triple(freshchatAppId, freshchatAppKey, freshchatDomain)
        } else null
    }
