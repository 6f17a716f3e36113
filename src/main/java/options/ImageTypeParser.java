package options;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import pool.MessageBase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads image metadata from either a stream or a buffer. A failed read propagates as IOException
 * to the caller.
 */
public interface ImageTypeParser {
  /** Returns the image type read from the given stream. */
  ImageHeaderParser$ImageType getImageType(InputStream is) throws IOException;

  /** Returns the image type read from the given buffer. */
  ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

  /** Returns the orientation read from the given stream. */
  int getOrientation(InputStream is, MessageBase byteArrayPool) throws IOException;
}
