/*
 * Gets an image type by way of a supplied parser, and may fail with an IOException.
 */
package options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeExtractor {
  ImageHeaderParser$ImageType getImageType(ImageTypeParser parser) throws IOException;
}
