/*
 * Maps a provider DTO to ProviderData. Each optional section is wrapped only when present, through
 * ?.let, so an absent section stays null. A missing benefits list becomes an empty ArrayList, and
 * each of its elements is cast to BenefitDataDto, which throws ClassCastException for any other
 * type.
 */
package data.manager

import app.model.BannersData
import app.model.BenefitData
import app.model.BenefitsData
import app.model.BottomButtonData
import app.model.BundlesData
import app.model.BundlesHeaderData
import app.model.CommunityData
import app.model.LocalizedString
import app.model.ProductsData
import app.model.ProviderData

/** A provider page of the Realtime Database's providers node; a section left out is null. */
fun ProviderDataDto.toDomainModel(): ProviderData =
    ProviderData(
        id,
        slugs,
        localized(name),
        banners?.let { BannersData(it.enabled) },
        products?.let { ProductsData(it.enabled, localized(it.heading)) },
        bundlesHeader?.let { BundlesHeaderData(it.enabled, localized(it.heading), localized(it.subheading)) },
        bundles?.let { BundlesData(it.enabled, localized(it.heading)) },
        benefits?.let { section ->
            BenefitsData(
                section.enabled,
                localized(section.heading),
                ArrayList(section.benefits.orEmpty().map { (it as BenefitDataDto).run { BenefitData(localized(imageUrl), localized(heading), localized(description)) } }),
            )
        },
        community?.let { CommunityData(it.enabled, localized(it.heading), localized(it.subheading), localized(it.imageUrl), localized(it.redirectUrl)) },
        bottomButton?.let { BottomButtonData(it.enabled, localized(it.text)) },
    )

/**
 * A null map becomes an empty map, so LocalizedString always gets one. The unchecked cast does not
 * check the keys or values at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun localized(texts: Map<*, *>?) = LocalizedString(texts.orEmpty() as Map<String, String?>)
