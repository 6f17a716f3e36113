/*
 * Protobuf-lite message with one boolean wrapper field, the unknown-source switch, plus a static
 * setter and a newBuilder factory. p maps operation codes through OrdinalMapH0 and returns
 * instances, an UnknownSourceTaskBuilder, schema info, the default instance or a lazily created
 * shared parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.OrdinalMapH0;
import checks.UnknownSourceTaskBuilder;

import nth.protobuf.common.Types$BoolValue;

public final class UnknownSourceTaskOuterClass$UnknownSourceTask extends GeneratedMessageLite {
  public static final int UNKNOWN_SOURCE_SWITCH_FIELD_NUMBER = 1;
  private Types$BoolValue unknownSourceSwitch_;

  /**
   * Writes the field directly on the given message, with no copy or check; passing null clears it,
   * and a null task throws NullPointerException.
   */
  public static void setUnknownSourceSwitch(UnknownSourceTaskOuterClass$UnknownSourceTask task, Types$BoolValue value) {
    task.unknownSourceSwitch_ = value;
  }

  private static volatile Parser PARSER;

  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    switch (OrdinalMapH0.ordinalMap[method - 1]) {
      case 1: {
        return new UnknownSourceTaskOuterClass$UnknownSourceTask();
      }
      case 2: {
        // Returns an UnknownSourceTaskBuilder seeded with the default instance; newBuilder below
        // casts to this type, so changing it breaks that cast.
        return new UnknownSourceTaskBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
        Object[] objects = {
          "unknownSourceSwitch_",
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
          // The lock is taken only while PARSER is still null, and the second read inside it keeps
          // two first callers from installing different parsers.
          synchronized (UnknownSourceTaskOuterClass$UnknownSourceTask.class) {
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

  private static final UnknownSourceTaskOuterClass$UnknownSourceTask DEFAULT_INSTANCE;
  static {
    UnknownSourceTaskOuterClass$UnknownSourceTask defaultInstance = new UnknownSourceTaskOuterClass$UnknownSourceTask();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UnknownSourceTaskOuterClass$UnknownSourceTask.class, defaultInstance);
  }
  /**
   * The cast holds only if createBuilder yields an UnknownSourceTaskBuilder, the type p's builder
   * branch creates; otherwise it throws ClassCastException.
   */
  public static UnknownSourceTaskBuilder newBuilder() {
    return (UnknownSourceTaskBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
