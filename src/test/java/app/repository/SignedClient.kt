package app.repository

import app.network.ApiErrorInterceptor
import app.network.ContentTypeInterceptor
import app.network.ResponseCodeInterceptor
import java.security.MessageDigest
import java.util.Base64
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * A Retrofit for the server stand-in with the client headers the app's signing interceptor adds
 * (values of the stand-in's android_v2 node) and the session token once [token] returns one.
 */
internal fun signedRetrofit(baseUrl: String, json: Json, token: () -> String?): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                val time = System.currentTimeMillis().toString()
                val signature = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest((body + "stand-in-salt" + time).toByteArray()),
                )
                val signed = request.newBuilder()
                    .header("Authorization", "Basic c2hvcC1hcHA6c3RhbmQtaW4=")
                    .header("X-PLATFORM", "AND").header("X-DEVICE-ID", "device-1").header("X-APP-VERSION", "AND-1.0(1)")
                    .header("X-CLIENT-TIME", time).header("X-CLIENT-DATA", signature)
                token()?.let { signed.header("accessToken", "Bearer $it") }
                chain.proceed(signed.build())
            }
            .addInterceptor(ContentTypeInterceptor())
            .addInterceptor(ApiErrorInterceptor())
            .addInterceptor(ResponseCodeInterceptor())
            .build(),
    )
    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    .build()
