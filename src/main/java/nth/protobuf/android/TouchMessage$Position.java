/*
 * Protobuf-lite message for a two-dimensional position, with x and y each held as a float wrapper
 * message. As in the other messages here, p switches on an operation code mapped through an
 * ordinal table to return a new instance, a builder, schema info, the default instance or a lazily
 * made parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;
import com.google.protobuf.j_2;

import app.checks.OrdinalMapF0;

import nth.protobuf.common.Types$FloatValue;

public final class TouchMessage$Position extends GeneratedMessageLite {
  public static final int X_FIELD_NUMBER = 1;
  private Types$FloatValue x_;

  public static final int Y_FIELD_NUMBER = 2;
  private Types$FloatValue y_;

  private static volatile Parser PARSER;

  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    // Unlike the text-change message, this lookup uses OrdinalMapF0, the same table the touch
    // message uses.
    switch (OrdinalMapF0.ordinalMap[method - 1]) {
      case 1: {
        return new TouchMessage$Position();
      }
      case 2: {
        return new j_2(DEFAULT_INSTANCE);
      }
      case 3: {
        Object[] objects = {
          "",
          "",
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
        // Double-checked locking: the volatile field is read once without a lock, and rechecked
        // under the class lock so concurrent first callers share one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TouchMessage$Position.class) {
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

  private static final TouchMessage$Position DEFAULT_INSTANCE;
  static {
    TouchMessage$Position defaultInstance = new TouchMessage$Position();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TouchMessage$Position.class, defaultInstance);
  }

}
