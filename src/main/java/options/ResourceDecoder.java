package options;

import engine.AuthTypeLinkCoroutine;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data that will be decoded.
 * @param <Z> The type of resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns {@code true} if this decoder is capable of decoding the given source.
   *
   * @param source The data being decoded.
   * @param options The set of options to apply when decoding.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Decodes a resource from the given source.
   *
   * @param source The data to be decoded.
   * @param width The target width of the image to return when decoding.
   * @param height The target height of the image to return when decoding.
   * @param options The set of options to apply when decoding.
   * @return A resource containing the decoded data.
   */
  AuthTypeLinkCoroutine<Z> decode(
      T source,
      int width,
      int height,
      Options options)
      throws IOException;
}
