/*
 * Assembles the screen's item list for one provider and publishes it as the loaded state. It
 * fetches the provider and its products, loads every product's bundles concurrently, and builds
 * each section only when the provider marks it enabled. The sections are joined in a fixed order
 * between a top and a bottom spacer. It also stores the provider and the product-to-bundles map on
 * the view model, which the remove and select routines read, so it must run before them.
 */
package app.priletia

internal suspend fun buildScreenContentCoroutine(viewModel: PrileTiaViewModel) {
        val provider = viewModel.getProviderDataUseCase(viewModel.providerIdentifier)
        // Cached before any section is built; removeItemCoroutine later reads its bundles through
        // non-null assertions.
        viewModel.cachedBundles = provider
        val products = viewModel.getProductsUseCase.productRepository.getProductsByCategory(provider.id)
        // Besides returning each product's bundles, this call sets viewModel.cachedPages.
        val prods = loadAllItemsCoroutine(viewModel, products)

        // Each section is null when its config is missing or disabled, so it is skipped in the
        // final list; banners are also null when mapping the product ids yields no banners.
        val bannerItems = provider.banners?.takeIf { it.enabled }?.let {
            val banners = viewModel.getProviderBannersUseCase.mapBanners(ArrayList(products.map { p -> p.id }))
            if (banners.isNotEmpty()) {
                viewModel.buildBannerItems(banners)
            } else null
        }

        val productItems = provider.products?.takeIf { it.enabled }?.let {
            viewModel.buildProductItems(it, products)
        }

        val bundleHeader = provider.bundlesHeader?.takeIf { it.enabled }?.let {
            BundlesGeneralMessageItem(it.heading, it.subheading)
        }

        val bundleItems = provider.bundles?.takeIf { it.enabled }?.let {
            viewModel.buildGroupedBundleItems(it, prods)
        }

        val benefitItems = provider.benefits?.takeIf { it.enabled }?.let { benefits ->
            buildList {
                benefits.heading?.let {
                    add(Header("benefits_title", it))
                    add(HeightSpacer("benefits_height_spacer", 24))
                }
                benefits.benefits?.let { list ->
                    addAll(buildList {
                        // Benefits are laid out two per row: five benefits chunk into [1,2],
                        // [3,4], [5], and the last row gets a null second item.
                        list.chunked(2).forEach { pair ->
                            val first = pair.first()
                            val second = pair.getOrNull(1)
                            // The key joins both hash codes, so a lone last benefit gives a key
                            // ending in _null.
                            val pairKey = "benefits_item_${first.hashCode()}_${second?.hashCode()}"
                            addAll(
                                listOf(
                                    TwoBenefitsItem(
                                        pairKey,
                                        BenefitItem(first.imageUrl, first.heading, first.description),
                                        second?.let { BenefitItem(it.imageUrl, it.heading, it.description) },
                                    ),
                                    HeightSpacer("benefits_spacer_${pair.hashCode()}", 32),
                                ),
                            )
                        }
                    })
                }
            }
        }

        val communityItem = provider.community?.takeIf { it.enabled }?.let {
            CommunityItem(it.heading, it.subheading, it.imageUrl, it.redirectUrl)
        }

        val bottomButtonItems = provider.bottomButton?.takeIf { it.enabled }?.let {
            buildList {
                add(HeightSpacer("bottom_button_separator", 20))
                add(BottomButton(it.text))
            }
        }

        // The add order fixes the on-screen order: banners, products, bundle header, bundles,
        // benefits, community, then the bottom button.
        val result = buildList {
            add(HeightSpacer("top_separator", 20))
            bannerItems?.let(::addAll)
            productItems?.let(::addAll)
            bundleHeader?.let(::add)
            bundleItems?.let(::addAll)
            benefitItems?.let(::addAll)
            communityItem?.let(::add)
            bottomButtonItems?.let(::addAll)
            add(HeightSpacer("bottom_separator", 24))
        }

        viewModel.bundlesState.value = provider.name
        // Assigned directly, unlike the compare-and-set loop in removeItemCoroutine.
        viewModel.selectedBundleState.value = Loaded(result)
}
