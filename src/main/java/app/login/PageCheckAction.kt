package app.login

import app.content.PageRepository

class PageCheckAction(
    private val repository: PageRepository,
    private val key: String,
    private val onFound: () -> Unit,
    val variant: Int
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
            // The same position is passed as both bounds, so the lookup covers that single
            // position.
            val value = repository.find(p1, p1, key)
            val data = value.firstOrNull()

            // Run the callback when an entry covers the given position
            if (data != null) {
                onFound()
            }
        }
    }
