/*
 * Protobuf-lite message holding gathered identifiers: Android id, media DRM and gservices strings,
 * and whether the gservices permission was granted, all as wrapper messages. It exposes its
 * default instance through a static getter, and p answers the runtime's operation codes, looked up
 * in OrdinalMapJ0, which the saved-uuid and uuid-task messages also use.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.OrdinalMapJ0;
import checks.SharedBuilder;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$GatheredUuids extends GeneratedMessageLite {
  public static final int ANDROID_ID_FIELD_NUMBER = 1;
  private Types$StringValue androidId_;

  public static final int MEDIA_DRM_FIELD_NUMBER = 2;
  private Types$StringValue mediaDrm_;

  public static final int GSERVICES_FIELD_NUMBER = 3;
  private Types$StringValue gservices_;

  public static final int GSERVICES_PERMISSION_GRANTED_FIELD_NUMBER = 4;
  private Types$BoolValue gservicesPermissionGranted_;

  private static volatile Parser PARSER;

  /**
   * Returns the one instance created and registered in the static block, the same object on every
   * call.
   */
  public static UuidTaskOuterClass$GatheredUuids getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (OrdinalMapJ0.ordinalMap[method - 1]) {
      case 1: {
        return new UuidTaskOuterClass$GatheredUuids();
      }
      case 2: {
        // Unlike the other messages here, the builder is made as a SharedBuilder from the number 1
        // rather than from DEFAULT_INSTANCE.
        return new SharedBuilder(1);
      }
      case 3: {
        // Four field names in field-number order, one per private field; the runtime looks fields
        // up by these names.
        Object[] objects = {
          "androidId_",
          "mediaDrm_",
          "gservices_",
          "gservicesPermissionGranted_",
        };
        String info =
            "";
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UuidTaskOuterClass$GatheredUuids.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new i0_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        // Answers with byte 1, independent of field values.
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final UuidTaskOuterClass$GatheredUuids DEFAULT_INSTANCE;
  static {
    UuidTaskOuterClass$GatheredUuids defaultInstance = new UuidTaskOuterClass$GatheredUuids();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UuidTaskOuterClass$GatheredUuids.class, defaultInstance);
  }
}
