package app.util.lambda

// Element transform for groups; it accepts any element, null included, and renders it with toString.
private val NULL_GROUP_GUARD: (Any?) -> CharSequence = { it.toString() }

/**
 * The when has no else, so it compiles only while it covers every Group subtype; adding one means
 * adding its separator here.
 */
val GROUP_FORMATTER: (Group) -> String = { group ->
    when (group) {
        is AndGroup -> " AND "
        is OrGroup -> " OR "
    }.let { separator ->
        group.joinToString(
            prefix = "(",
            postfix = ")",
            separator = separator,
            transform = NULL_GROUP_GUARD
        )
    }
}
