/*
 * Runs as a callback on a CommonBundleInfo. It gathers the owner's bundleItems whose groupId
 * equals the bundle's id and, inside launchWithProgress, passes them to ensureBundleData. Both tag
 * branches run the same steps.
 */
package app.bundle2

import app.payment4.launchWithProgress

class BundleInfoLambda(
    val owner: ProductBundlesViewModel,
    val tag: Int,
) : Function1<CommonBundleInfo, Unit> {
    override fun invoke(bundleInfo: CommonBundleInfo) {
        when (tag) {
            0 -> {
                val groupId = bundleInfo.bundleId
                // If bundleItems is null, nothing is launched.
                owner.bundleItems?.let { items ->
                    owner.launchWithProgress {
                        val productsInGroup = items.filter { it.groupId == groupId }
                        // If no items share the group id, ensureBundleData is skipped.
                        if (productsInGroup.isNotEmpty()) {
                            owner.ensureBundleData(groupId, productsInGroup)
                        }
                    }
                }
            }

            else -> {
                val groupId = bundleInfo.bundleId
                owner.bundleItems?.let { items ->
                    owner.launchWithProgress {
                        val productsInGroup = items.filter { it.groupId == groupId }
                        if (productsInGroup.isNotEmpty()) {
                            owner.ensureBundleData(groupId, productsInGroup)
                        }
                    }
                }
            }
        }
    }
}
