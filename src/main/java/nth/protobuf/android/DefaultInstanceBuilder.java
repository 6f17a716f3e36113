/*
 * Builder that hands the given message default instance unchanged to its h0_2 base constructor.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.h0_2;

public final class DefaultInstanceBuilder extends h0_2 {
  public DefaultInstanceBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
