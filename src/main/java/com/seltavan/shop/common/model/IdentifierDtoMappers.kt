@file:JvmName("IdentifierDtoMappers")

package com.seltavan.shop.common.model

import app.model.AbstractPlaceholder
import app.model.ProductIdentifier

// Kotlin forms (extension and plain call) of the Java statics in ProductBundleIdentifierMapperKt
// and ProductIdentifierMapperKt, which Kotlin callers import as top-level functions.

fun ProductIdentifier.toProductBundleIdentifierDto(): ProductBundleIdentifierDto =
    ProductBundleIdentifierMapperKt.toProductBundleIdentifierDto(this)

@JvmName("productBundleIdentifierDtoOf")
fun toProductBundleIdentifierDto(identifier: ProductIdentifier): ProductBundleIdentifierDto =
    ProductBundleIdentifierMapperKt.toProductBundleIdentifierDto(identifier)

fun AbstractPlaceholder.toProductIdentifierDto(): ProductIdentifierDto =
    ProductIdentifierMapperKt.toProductIdentifierDto(this)

@JvmName("productIdentifierDtoOf")
fun toProductIdentifierDto(identifier: AbstractPlaceholder): ProductIdentifierDto =
    ProductIdentifierMapperKt.toProductIdentifierDto(identifier)
