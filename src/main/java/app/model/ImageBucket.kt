package app.model

/** Storage bucket of an image: product images or account (profile) images. */
enum class ImageBucket {
    PRODUCTS,
    ACCOUNTS,
}
