/*
 * Reads a Firebase Realtime Database node over its REST interface with OkHttp, attaching an App
 * Check token when one is available. fetchFromDatabase gets the token and reports whether it is
 * null, blank or present. It then performs the GET. With useScheduler, both the token fetch and
 * the request are timed by the app init measurement helper. Token and reporting failures are only
 * logged, so the read goes ahead even without a token.
 */
package api

import checkout.AppCheckTokenState
import checkout.SendAppCheckMeasurementEventUseCase
import com.seltavan.common.TaskAwait
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.database.FirebaseDatabase
import app.core.AppDispatchers
import app.cdp.wallet.FirebaseOkHttpClient
import appinfo.AppInfoProvider
import kotlinx.coroutines.withContext
import timber.log.Timber
import okhttp3.Request
import java.io.IOException
import app.startup.AppInitMeasurementHelper
import app.startup.ScheduleState
import tasks.awaitTask

class FirebaseRepository(
    private val firebaseOkHttpClient: FirebaseOkHttpClient,
    private val dispatcherProvider: AppDispatchers,
    private val appInfoProvider: AppInfoProvider,
    private val sendAppCheckMeasurementEventUseCase: SendAppCheckMeasurementEventUseCase,
    private val appInitMeasurementHelper: AppInitMeasurementHelper
) : DatabaseSource {

    /**
     * Passing false asks App Check not to force a refresh. Any failure, including one from the
     * await helper, is logged and becomes null.
     */
    suspend fun fetchAppCheckToken(): AppCheckToken? {
        return try {
            val task = FirebaseAppCheck.getInstance().getAppCheckToken(false)
            awaitTask(task, TaskAwait.DEFAULT)
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    // Reads the node at [path] through the Realtime Database REST endpoint.
    suspend fun fetchDatabaseContent(
        path: String,
        appCheckToken: AppCheckToken?
    ): String {
        val dbReference = FirebaseDatabase.getInstance().reference
        val databaseSourceUrl = dbReference.toString()
        val client = firebaseOkHttpClient.client
        // The reference's string form is the database URL, and the .json suffix selects the REST
        // endpoint. For example, path users/1 becomes <database-url>/users/1.json.
        val encodedPath = "$databaseSourceUrl/$path.json"
        val client2 = Request.Builder()
        client2.method("GET", null)
        client2.url(encodedPath)
        if (appCheckToken != null) {
            client2.header(
                "X-Firebase-AppCheck",
                appCheckToken.token
            )
        }
        val request = client2.build()
        val call = client.newCall(request)
        val dispatcher = dispatcherProvider.secondary

        // execute blocks the thread, so it runs on the secondary dispatcher instead of the
        // caller's.
        val response = withContext(dispatcher) { call.execute() }
        // A non-2xx status closes the response and throws IOException, for example "Database
        // request failed with HTTP 401".
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Database request failed with HTTP ${response.code}")
        }
        return response.body?.string()!!
    }

    override suspend fun fetchFromDatabase(path: String, useScheduler: Boolean): String {
        // With useScheduler, each step is timed by the app init measurement helper.
        val appCheckToken = if (useScheduler) {
            appInitMeasurementHelper.measure(ScheduleState.FirebaseDatabaseAppCheck) {
                fetchAppCheckToken()
            }
        } else {
            fetchAppCheckToken()
        }

        // Reporting is wrapped so that a failing measurement event cannot stop the database read.
        try {
            // Through the safe call, a null token object and a null token string both map to
            // NULL_TOKEN; a blank string maps to EMPTY_TOKEN.
            val appCheckTokenState = when {
                appCheckToken?.token == null -> {
                    AppCheckTokenState.NULL_TOKEN
                }

                appCheckToken.token.isBlank() -> {
                    AppCheckTokenState.EMPTY_TOKEN
                }

                else -> {
                    AppCheckTokenState.SUCCESS
                }
            }

            sendAppCheckMeasurementEventUseCase(appCheckTokenState)
        } catch (e: Throwable) {
            Timber.e(e)
        }

        if (useScheduler) {
            return appInitMeasurementHelper.measure(ScheduleState.FirebaseDatabaseRequest) {
                fetchDatabaseContent(path, appCheckToken)
            }
        }

        return fetchDatabaseContent(path, appCheckToken)
    }
}
