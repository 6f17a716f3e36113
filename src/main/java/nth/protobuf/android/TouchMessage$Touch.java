/*
 * Protobuf-lite message for one touch event: timestamp, masked action type, pointer count,
 * pressure, a nested position, source, gesture classification, device id, down time, flags,
 * history size, orientation, tool major, minor and type, x and y precision, button state and size.
 * Every field is a message reference, so one that was never set is null rather than zero. p
 * answers the runtime's operation codes, translated through OrdinalMapF0, with instances,
 * builders, schema info, the default instance or the cached parser; the default instance is
 * registered at class load.
 */
package nth.protobuf.android;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;
import com.google.protobuf.j_2;

import app.checks.OrdinalMapF0;

import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$Int64Value;

public final class TouchMessage$Touch extends GeneratedMessageLite {
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;

  public static final int ACTION_MASKED_TYPE_FIELD_NUMBER = 2;
  private Types$Int32Value actionMaskedType_;

  public static final int POINTER_COUNT_FIELD_NUMBER = 3;
  private Types$Int32Value pointerCount_;

  public static final int PRESSURE_FIELD_NUMBER = 4;
  private Types$FloatValue pressure_;

  public static final int POSITION_FIELD_NUMBER = 5;
  /**
   * Nested TouchMessage$Position message rather than a wrapper, carrying the x and y coordinates.
   */
  private TouchMessage$Position position_;

  public static final int SOURCE_FIELD_NUMBER = 6;
  private Types$Int32Value source_;

  public static final int GESTURE_CLASSIFICATION_FIELD_NUMBER = 7;
  private Types$Int32Value gestureClassification_;

  public static final int DEVICE_ID_FIELD_NUMBER = 8;
  private Types$Int32Value deviceId_;

  public static final int DOWN_TIMESTAMP_FIELD_NUMBER = 9;
  /**
   * The only 64-bit integer field here; the other integer fields use Types$Int32Value.
   */
  private Types$Int64Value downTimestamp_;

  public static final int FLAGS_FIELD_NUMBER = 10;
  private Types$Int32Value flags_;

  public static final int HISTORY_SIZE_FIELD_NUMBER = 11;
  private Types$Int32Value historySize_;

  public static final int ORIENTATION_FIELD_NUMBER = 12;
  private Types$FloatValue orientation_;

  public static final int TOOL_MAJOR_FIELD_NUMBER = 13;
  private Types$FloatValue toolMajor_;

  public static final int TOOL_MINOR_FIELD_NUMBER = 14;
  private Types$FloatValue toolMinor_;

  public static final int TOOL_TYPE_FIELD_NUMBER = 15;
  private Types$Int32Value toolType_;

  public static final int X_PRECISION_FIELD_NUMBER = 16;
  private Types$FloatValue xPrecision_;

  public static final int Y_PRECISION_FIELD_NUMBER = 17;
  private Types$FloatValue yPrecision_;

  public static final int BUTTON_STATE_FIELD_NUMBER = 18;
  private Types$Int32Value buttonState_;

  public static final int SIZE_FIELD_NUMBER = 19;
  private Types$FloatValue size_;

  private static volatile Parser PARSER;

  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      // Code 0 has no slot in the table, so it is rejected here with a NullPointerException from
      // throw null.
      throw null;
    }
    switch (OrdinalMapF0.ordinalMap[method - 1]) {
      case 1: {
        return new TouchMessage$Touch();
      }
      case 2: {
        // Builders are seeded with the shared default instance through j_2.
        return new j_2(DEFAULT_INSTANCE);
      }
      case 3: {
        // Nineteen field names, matching the nineteen private fields in field-number order; the
        // runtime resolves each field by name, so a rename must be mirrored here.
        Object[] objects = {
          "timestamp_",
          "actionMaskedType_",
          "pointerCount_",
          "pressure_",
          "position_",
          "source_",
          "gestureClassification_",
          "deviceId_",
          "downTimestamp_",
          "flags_",
          "historySize_",
          "orientation_",
          "toolMajor_",
          "toolMinor_",
          "toolType_",
          "xPrecision_",
          "yPrecision_",
          "buttonState_",
          "size_",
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
          synchronized (TouchMessage$Touch.class) {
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
        // Returns the byte 1 without looking at any field.
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    // Reached when the mapped value is none of 1 to 7.
    throw new UnsupportedOperationException();
  }

  private static final TouchMessage$Touch DEFAULT_INSTANCE;
  static {
    TouchMessage$Touch defaultInstance = new TouchMessage$Touch();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TouchMessage$Touch.class, defaultInstance);
  }

}
