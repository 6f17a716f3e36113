package app.cdp.wallet

import okhttp3.OkHttpClient

/** The HTTP client of the Realtime Database REST reads (api/FirebaseRepository.kt). */
class FirebaseOkHttpClient(val client: OkHttpClient)
