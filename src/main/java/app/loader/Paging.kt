package app.loader

/** Which page to load: PagingLoading (the first) or NextPage; their common base under the shrinker's name. */
typealias Paging = runtime.AbstractUntypedDecoder
typealias PageCursor = runtime.AbstractUntypedDecoder
