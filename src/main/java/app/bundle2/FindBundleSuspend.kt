package app.bundle2

/**
 * Rebuilds one bundle's rows in place. The bundleId must match an item and existing rows.
 */
suspend fun ProductBundlesViewModel.findBundle(bundleId: String, force: Boolean) {
    val product = bundleLoadState ?: return
    val items = bundleItems ?: return
    val group = items.first { it.groupId == bundleId }

    // Replace this bundle's rows with freshly built ones at the same position
    val current = bundleRows.value.toMutableList()
    // Taken before removal so new rows land where the old block began.
    val startIndex = current.indexOfFirst { it.bundleId == bundleId }
    current.removeAll { it.bundleId == bundleId }

    val updated = buildGroupedItems(product, group, force)
    current.addAll(startIndex, updated)
    bundleRows.value = current
}
