package options;

import engine.AuthTypeLinkCoroutine;

/**
 * Extends CacheKey so a transformation also contributes to the cache key of its output.
 */
public interface Transformation<T> extends CacheKey {
  /**
   * Returns a resource transformed from the given one.
   *
   * @param resource The resource to transform.
   * @param outWidth The target width.
   * @param outHeight The target height.
   * @return The transformed resource.
   */
  AuthTypeLinkCoroutine<T> transform(
      com.bumptech.glide.g_2 context, AuthTypeLinkCoroutine<T> resource, int outWidth, int outHeight);
}
