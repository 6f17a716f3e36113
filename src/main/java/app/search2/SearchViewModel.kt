/*
 * Holds the search screen's state and wires queries to searches. After onInitialize, each new
 * searchQueryState value cancels the running search job and starts performSearch. That call writes
 * resultsState, queryId and searchResults, and the click handlers later read queryId and userToken
 * from here to tag their events.
 */
package app.search2

import app.analytics4.CheckoutDependencies
import app.checkout.ImageHolder
import app.checkout.RemoteConfigAccessor
import app.checkout.ScreenTrackerDependencies
import app.checkout.ScreenTrackingUseCase2
import app.checkout.SearchHolder
import app.checkout.SearchInputType
import app.checkout.SearchInsightsHolder
import app.checkout.invoke
import wj.EventBus.createEventChannel
import wj.EventBus.sendEvent
import androidx.lifecycle.viewModelScope
import app.payment4.launchWithProgress
import com.seltavan.common.launchWithCallbacks
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.SearchProduct
import app.analytics.event.ScreenName
import app.ui.state.BaseViewModel

internal class SearchViewModel(
    private val isVoiceSearchMode: Boolean,
    val searchForProductsUseCase: SearchHolder,
    private val getSearchResultImageUseCase: ImageHolder,
    val sendSearchBarClickEventUseCase: ScreenTrackingUseCase2,
    val sendSearchBarInputEventUseCase: ScreenTrackerDependencies,
    val sendSearchResultsShownEventUseCase: CheckoutDependencies,
    private val isVoiceSearchEnabledUseCase: RemoteConfigAccessor,
    val sendSearchItemClickedEventUseCase: SearchInsightsHolder,
) : BaseViewModel() {

    override fun getScreenName(): ScreenName = ScreenName.Search

    /**
     * Cancelled and replaced on each new query, so at most the latest search job is left
     * uncancelled.
     */
    var searchJob: Job? = null

    /**
     * Ids of the last non-empty result list. It stays unchanged when a search finds nothing or the
     * query is blank.
     */
    @Volatile
    var searchResults: List<String>? = null

    val resultsState: MutableStateFlow<SearchState> =
        MutableStateFlow(InitialSearchState.instance)

    val voiceSearchEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    /**
     * The collector in onInitialize receives this blank starting query at once, so the first
     * search only sets the initial state.
     */
    val searchQueryState: MutableStateFlow<SearchQueryWithType> =
        MutableStateFlow(SearchQueryWithType("", SearchInputType.Keyboard))

    /**
     * Keyboard search events
     */
    val keyboardSearchEvents: Channel<Unit> = createEventChannel()

    /**
     * Voice Search events
     */
    val voiceSearchEvents: Channel<Unit> = createEventChannel()

    @Volatile
    var userToken: String = ""

    @Volatile
    var queryId: String = ""

    /**
     * Steps run in this order: start collecting queries, publish the voice search flag, open the
     * initial input, then create the user token. The blank starting query sends no events that
     * would read the token.
     */
    override fun onInitialize() {
        viewModelScope.launchWithCallbacks(
            onError = { resultsState.value = EmptySearchState.instance },
        ) {
            searchQueryState.collect { query ->
                searchJob?.cancel()
                searchJob = launchWithProgress { performSearch(query, this@SearchViewModel) }
            }
        }

        // Publish whether voice search is available
        voiceSearchEnabledState.value = isVoiceSearchEnabledUseCase()

        // Open the initial search input
        if (isVoiceSearchMode) {
            // This voice-mode path signals the same channel that SearchClickListener sends on in
            // mode 0.
            sendEvent(keyboardSearchEvents)
        } else {
            sendEvent(voiceSearchEvents)
        }

        // Set up a user token
        userToken = buildString {
            // Yields anonymous- followed by a random UUID, generated anew on each onInitialize
            // call.
            append("anonymous")
            append('-')
            append(UUID.randomUUID())
        }
    }

    /**
     * Sends BackNavigation on the event flow instead of loading data.
     */
    override fun load() = Unit.also { eventFlow.trySend(BackNavigation.instance) }

    suspend fun buildResultItem(
        searchProduct: SearchProduct,
    ): SearchResultItem {
        // Stays null when the product has no image location. Otherwise it is resolved at
        // search-result size from the products bucket.
        val imageUrl = searchProduct.imageLocation
            ?.let {
                getSearchResultImageUseCase(
                    imageLocation = it,
                    size = ImageSpec.SEARCH_RESULT_IMAGE,
                    imageBucket = ImageBucket.PRODUCTS,
                )
            }
        return SearchResultItem(
            searchProduct.id,
            imageUrl,
            searchProduct.name,
            searchProduct.highlight,
        )
    }
}
