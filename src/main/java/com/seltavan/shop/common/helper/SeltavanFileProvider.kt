package com.seltavan.shop.common.helper

import com.seltavan.shop.R
import androidx.core.content.FileProvider

/**
 * Passed to the constructor so each instance gets the path resource when it is constructed.
 */
class SeltavanFileProvider : FileProvider(
    // Points the provider at the app's XML path configuration
    R.xml.provider_paths
)
