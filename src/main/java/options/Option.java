package options;

import android.text.TextUtils;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import updaters.DefaultCacheKeyUpdater;

/**
 * A key that can be used to store and retrieve typed values from an {@link
 * options.Options} object.
 *
 * @param <T> The type of data stored with this option.
 */
public final class Option<T> {
  public static final DefaultCacheKeyUpdater DEFAULT_UPDATER =
      new DefaultCacheKeyUpdater();

  public final T defaultValue;
  public final CacheKeyUpdater updater;
  public final String key;

  /**
   * Filled lazily by Options.updateDiskCacheKey. It is volatile so other threads see the array
   * once it is set. A race only recomputes identical bytes.
   */
  public volatile byte[] cachedKeyBytes;

  /**
   * Returns an Option that uses the default {@link CacheKeyUpdater}.
   *
   * @param defaultValue The default value.
   * @param key The key to use.
   * @param <T> The data type of the Option.
   */
  public static <T> Option<T> of(T defaultValue, String key) {
    return new Option<>(key, defaultValue, DEFAULT_UPDATER);
  }

  public Option(String key, T defaultValue, CacheKeyUpdater updater) {
    // A null or empty key is rejected because equality and hashing depend on the key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Options with the same key are equal even if their defaults or updaters differ.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return w0_2.j(new StringBuilder("Option{key='"), key, "'}");
  }
}
