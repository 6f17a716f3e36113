/*
 * Protobuf-lite message for a single text edit: a timestamp, view id, text before and after the
 * change, removed and added characters, register mode and type, an accessibility class name and a
 * selection flag, each stored as a Timestamp or wrapper message. The protobuf runtime drives the
 * class through p, passing an operation code that selects a new instance, a builder, the schema
 * info, the default instance or the shared parser. The default instance is created and registered
 * once when the class loads, and p hands it to builders and schema info.
 */
package nth.protobuf.android;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;
import com.google.protobuf.j_2;

import app.checks.OrdinalMapD0;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public final class TextChangeMessage$TextChange extends GeneratedMessageLite {
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;

  public static final int VIEW_ID_FIELD_NUMBER = 2;
  private Types$Int32Value viewId_;

  public static final int TEXT_BEFORE_FIELD_NUMBER = 3;
  private Types$StringValue textBefore_;

  public static final int TEXT_AFTER_FIELD_NUMBER = 4;
  private Types$StringValue textAfter_;

  public static final int CHARACTERS_REMOVED_FIELD_NUMBER = 5;
  private Types$StringValue charactersRemoved_;

  public static final int CHARACTERS_ADDED_FIELD_NUMBER = 6;
  private Types$StringValue charactersAdded_;

  public static final int REGISTER_MODE_FIELD_NUMBER = 7;
  private Types$Int32Value registerMode_;

  public static final int REGISTER_TYPE_FIELD_NUMBER = 8;
  private Types$Int32Value registerType_;

  public static final int ACCESSIBILITY_CLASSNAME_FIELD_NUMBER = 9;
  private Types$StringValue accessibilityClassname_;

  public static final int HAS_SELECTION_FIELD_NUMBER = 10;
  private Types$BoolValue hasSelection_;

  private static volatile Parser PARSER;

  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      // throw null raises a NullPointerException, stopping code 0 before the lookup below would
      // read index -1.
      throw null;
    }
    // The code minus one indexes OrdinalMapD0.ordinalMap; an index past its end throws
    // ArrayIndexOutOfBoundsException, and a mapped value other than 1 to 7 reaches the exception
    // at the end.
    switch (OrdinalMapD0.ordinalMap[method - 1]) {
      case 1: {
        return new TextChangeMessage$TextChange();
      }
      case 2: {
        return new j_2(DEFAULT_INSTANCE);
      }
      case 3: {
        // Names of the ten private fields, in field-number order; the runtime finds fields by
        // these names, so renaming a field means changing its entry here too.
        Object[] objects = {
          "timestamp_",
          "viewId_",
          "textBefore_",
          "textAfter_",
          "charactersRemoved_",
          "charactersAdded_",
          "registerMode_",
          "registerType_",
          "accessibilityClassname_",
          "hasSelection_",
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
          synchronized (TextChangeMessage$TextChange.class) {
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
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final TextChangeMessage$TextChange DEFAULT_INSTANCE;
  static {
    TextChangeMessage$TextChange defaultInstance = new TextChangeMessage$TextChange();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TextChangeMessage$TextChange.class, defaultInstance);
  }

}
