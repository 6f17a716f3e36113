package options;

import java.security.MessageDigest;

/** An interface for updating disk cache key for an option. */
public interface CacheKeyUpdater {
  /**
   * Updates disk cache key for the given option in a manner defined by the implementation.
   *
   * @param keyBytes key bytes for the option.
   * @param value option value that should be used while updating disk cache keyBytes.
   * @param messageDigest the {@link java.security.MessageDigest} to use.
   */
  void updateDiskCacheKey(
      byte[] keyBytes, Object value, MessageDigest messageDigest);
}
