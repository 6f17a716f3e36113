package com.seltavan.shop.common.helper

import com.seltavan.shop.R
import f3.n_2

class SeltavanFileProvider : n_2() {
    /**
     * Assigned in init so each instance gets the path resource when it is constructed.
     */
    init {
        // Points the provider at the app's XML path configuration
        b = R.xml.provider_paths
    }
}
