package options;

import java.security.MessageDigest;

import util.IndexedArrayMap;

public final class Options implements CacheKey {
  public final IndexedArrayMap values = new IndexedArrayMap(0);

  /**
   * Returns a value for the given Option if one exists, or the default value for the given Option
   * if one does not.
   *
   * @param option The Option to lookup the value for. The option's default value is used as a
   *     fallback if a value has not been set.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // Presence decides. Once an option is set, its stored value is returned instead of the
    // default.
    return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest digest) {
    // Digest input follows the map's iteration order, so the cache key depends on that order as
    // well as on the keys and values.
    for (int i = 0; i < values.size; i++) {
      Option<?> option = (Option<?>) values.keyAt(i);
      Object value = values.valueAt(i);
      CacheKeyUpdater keyUpdater = option.updater;
      // Key bytes are computed lazily and cached on the option.
      if (option.cachedKeyBytes == null) {
        // Encoding with the shared CacheKey.CHARSET keeps the key bytes identical across runs for
        // the same key string.
        option.cachedKeyBytes = option.key.getBytes(CacheKey.CHARSET);
      }
      keyUpdater.updateDiskCacheKey(
          option.cachedKeyBytes,
          value,
          digest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
