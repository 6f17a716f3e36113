/*
 * Sends search analytics to Algolia Insights: clicks on autocomplete results, item views and
 * search conversions, all against the products index. initBillingClient reads the Algolia
 * application ID and key from app initialization data and builds a ClientInsights once, storing it
 * in the shared billingClient field. syncPurchases runs that setup first on each call, then turns
 * the event into a click, view or conversion for the event's user token. Without stored
 * credentials no client exists and nothing is sent.
 */
package data.manager

import app.analytics.event.ItemsViewedEvent
import app.analytics.event.NamedEvent
import app.analytics.event.SearchItemConversionEvent
import app.analytics.event.SelectedFromAutoCompleteEvent
import app.model.AlgoliaSearchCredentials
import app.analytics4.algoliaEngine
import app.repository.DatabaseManagers
import com.algolia.search.client.ClientInsights
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.InsightsEvent
import com.algolia.search.model.insights.UserToken
import com.seltavan.shop.R

internal class PurchaseSync(
    private val firebaseDatabaseRepository: DatabaseManagers,
) {
    /**
     * Null until both credentials are found; after that it is never replaced, because a client is
     * built only while this field is null. Volatile makes a stored client visible to calls on
     * other threads.
     */
    @Volatile
    private var billingClient: ClientInsights? = null

    suspend fun initBillingClient() {
        // This load runs on every call, even once a client exists, because it comes before the
        // null check.
        val appInitializationData = firebaseDatabaseRepository.firebaseDatabaseManager.loadAppInitializationData()

        val searchCredentials = if (
            appInitializationData.algoliaAppId != null &&
            appInitializationData.algoliaAppKey != null
        ) {
            AlgoliaSearchCredentials(
                applicationId = appInitializationData.algoliaAppId,
                apiKey = appInitializationData.algoliaAppKey,
            )
        } else {
            null
        }

        if (billingClient == null) {
            // When no client exists yet, both values are required. If either is missing, no
            // client is made and syncPurchases sends nothing.
            val credentials = searchCredentials ?: return

            // Sent to the setting algolia_insights_url in place of Algolia's Insights host.
            val billingClient = ClientInsights(
                ConfigurationInsights(ApplicationID(credentials.applicationId), APIKey(credentials.apiKey), engine = algoliaEngine(R.string.algolia_insights_url)),
            )
            this.billingClient = billingClient
        }
    }

    suspend fun syncPurchases(event: NamedEvent) {
        initBillingClient()

        // Any other NamedEvent subtype matches no branch and sends nothing.
        when (event) {
            is SelectedFromAutoCompleteEvent -> {
                // Reading the field once into a local keeps the null check and the use on the same
                // value.
                val billingClient: ClientInsights = billingClient ?: return
                val userToken = UserToken(event.userToken)
                // Binds the event's user token to the shared client for this one send.
                val clientWithToken = ClientInsights.User(billingClient, userToken)

                // A click carries the query ID and a single object together with its position in
                // the results.
                clientWithToken.insights.sendEvent(
                    InsightsEvent.Click(
                        eventName = EventName(event.eventName),
                        indexName = IndexName("products"),
                        userToken = clientWithToken.userToken,
                        timestamp = null,
                        queryID = QueryID(event.queryId),
                        resources = InsightsEvent.Resources.ObjectIDs(
                            listOf(
                                ObjectID(event.item.objectId),
                            ),
                        ),
                        positions = listOf(
                            event.item.position,
                        ),
                    ),
                )
            }

            is ItemsViewedEvent -> {
                val billingClient: ClientInsights = billingClient ?: return
                val userToken = UserToken(event.userToken)
                val clientWithToken = ClientInsights.User(billingClient, userToken)

                // A view carries no query ID and may list several objects.
                clientWithToken.insights.sendEvent(
                    InsightsEvent.View(
                        eventName = EventName(event.eventName),
                        indexName = IndexName("products"),
                        userToken = clientWithToken.userToken,
                        timestamp = null,
                        resources = InsightsEvent.Resources.ObjectIDs(
                            event.objectIds.map {
                                // Each element of objectIds is cast to String; any other element
                                // type throws ClassCastException, and no event is sent.
                                ObjectID(it as String)
                            },
                        ),
                    ),
                )
            }

            is SearchItemConversionEvent -> {
                val billingClient: ClientInsights = billingClient ?: return
                val userToken = UserToken(event.userToken)
                val clientWithToken = ClientInsights.User(billingClient, userToken)

                // A conversion links the listed objects to the search through its query ID.
                clientWithToken.insights.sendEvent(
                    InsightsEvent.Conversion(
                        eventName = EventName(event.eventName),
                        indexName = IndexName("products"),
                        userToken = clientWithToken.userToken,
                        timestamp = null,
                        queryID = QueryID(event.queryId),
                        resources = InsightsEvent.Resources.ObjectIDs(
                            event.objectIds.map {
                                ObjectID(it as String)
                            },
                        ),
                    ),
                )
            }
        }
    }
}
