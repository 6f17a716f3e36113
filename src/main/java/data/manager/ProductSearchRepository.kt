/*
 * Searches the Algolia "products" index and turns the hits into SearchProduct items.
 * searchProducts calls initSearcher first, which builds one HitsSearcher and caches it in a
 * volatile field. Later calls reuse that searcher, so the country filter and credentials are fixed
 * when it is first built. Each search writes the query text and analytics tags onto the shared
 * query, runs it, decodes each hit's JSON and returns the products with the query ID.
 */
package data.manager

import app.checkout.InputSource
import app.model.AlgoliaSearchCredentials
import app.model.ProductsSearchResult
import app.model.SearchProduct
import app.network.dto.SearchProductDto
import app.payments.ProfileRepository
import app.repository.DatabaseManagers
import app.repository.LanguageResolver
import app.repository.RegionRepository
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

class ProductSearchRepository(
    private val firebaseDatabaseRepository: DatabaseManagers,
    private val countryRepository: RegionRepository,
    private val languageRepository: LanguageResolver,
    private val profileRepository: ProfileRepository
) {
    @Volatile
    private var searcher: HitsSearcher? = null

    private suspend fun initSearcher() {
        // Returning early means everything below is read only on the first call that finds no
        // searcher.
        if (searcher != null) return

        // Throws NullPointerException if no country is selected or if the app ID or key is
        // missing.
        val selectedCountry = countryRepository.getSelectedCountry()!!.countryCode
        val algolia = firebaseDatabaseRepository.firebaseDatabaseManager.loadAppInitializationData()
        val algoliaAppId = algolia.algoliaAppId!!
        val algoliaAppKey = algolia.algoliaAppKey!!

        val credentials = AlgoliaSearchCredentials(algoliaAppId, algoliaAppKey)

        val client = ClientSearch(
            applicationID = ApplicationID(credentials.applicationId),
            apiKey = APIKey(credentials.apiKey)
        )

        val indexName = IndexName("products")
        val attributes = listOf(
            Attribute("id"),
            Attribute("name"),
            Attribute("imageLocation"),
            Attribute("displayType")
        )

        // Algolia joins the outer lists with AND and the entries inside each inner list with OR,
        // so a hit must match both the country code and the platforms facet.
        val filters = listOf(
            listOf("countries.code:$selectedCountry"),
            listOf("platforms:AND")
        )

        // clickAnalytics = true asks Algolia to return a query ID, which the code requires further
        // down.
        val query = Query(
            attributesToRetrieve = attributes,
            facetFilters = filters,
            clickAnalytics = true
        )

        searcher = HitsSearcher(
            client = client,
            indexName = indexName,
            query = query,
            requestOptions = null,
            isDisjunctiveFacetingEnabled = true
        )
    }

    private suspend fun getAuthStatus(): String {
        val user = profileRepository.getCurrentUser()
        return if (user != null) "authenticated" else "anonymous"
    }

    suspend fun searchProducts(query: String, inputSource: InputSource): ProductsSearchResult {
        initSearcher()

        val language = languageRepository.getLanguage2()
        val country = countryRepository.getCountryDisplayName("en")!!
        val authStatus = getAuthStatus()

        // Becomes the analytics tags in this order: the literal "AND", the language, the country's
        // English display name, "authenticated" or "anonymous", then the input source name.
        val paywallInfo = listOf("AND", language, country, authStatus, inputSource.name)

        val currentSearcher = searcher!!
        currentSearcher.query.query = query
        currentSearcher.query.analyticsTags = paywallInfo

        val result = currentSearcher.search()

        // Throws if the response has no hits. Each hit is decoded with the Json instance from
        // Koin, a null decode throws, and highlight em tags are swapped for b tags.
        val products = checkNotNull(result.hitsOrNull).map { hit ->
            val jsonString = hit.json.toString()
            GlobalContext.get().get<Json>()
                .decodeFromString(SearchProductDto.Companion.serializer().nullable, jsonString)!!
        }.map { searchHit ->
            SearchProduct(
                searchHit.id.toString(),
                searchHit.name,
                searchHit.imageLocation,
                searchHit.highlightResult?.name?.value?.replace("<em>", "<b>")?.replace("</em>", "</b>")
            )
        }

        // Throws IllegalStateException if Algolia returned no query ID.
        val queryId = checkNotNull(result.queryIDOrNull).raw

        return ProductsSearchResult(queryId, ArrayList(products))
    }
}
