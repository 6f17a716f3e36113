package options;

/**
 * A {@link FileEncoder} that also reports which encoding strategy to use.
 *
 * @param <T> The type of data being encoded.
 */
public interface ResourceEncoder<T> extends FileEncoder {

  /** Returns the encoding strategy appropriate for the given options. */
  int getEncodeStrategy(Options options);
}
