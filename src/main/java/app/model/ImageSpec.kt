package app.model

/** Where an image is shown, with its size in dp (scaled by density when the URL is built). */
enum class ImageSpec(val width: Int, val height: Int) {
    PROFILE_IMAGE(96, 96),
    HOME_TILE(120, 120),
    BUNDLE_LIST_TILE(64, 64),
    SELECTED_METHOD_TILE(40, 40),
    SEARCH_RESULT_IMAGE(56, 56),
    PRODUCT_BUNDLE_INFO_TILE(96, 96),
    HOME_BANNER(360, 160),
    GEMS_CONFIRM_TRANSFER_PROFILE_IMAGE(72, 72),
    CATEGORY_TILE(120, 120),
    BUNDLE_GRID_TILE(104, 104),
    ALL_METHODS_TILE(40, 40),
    CART_BUNDLE(64, 64),
}
