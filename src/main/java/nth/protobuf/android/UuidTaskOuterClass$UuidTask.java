/*
 * Protobuf-lite message that nests a SavedUuids message as field 7 and a GatheredUuids message as
 * field 8. A static setter fills the saved part, newBuilder returns a UuidTaskBuilder, and p
 * handles the runtime's operation codes through OrdinalMapJ0.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.OrdinalMapJ0;
import checks.UuidTaskBuilder;

public final class UuidTaskOuterClass$UuidTask extends GeneratedMessageLite {
  /**
   * Field numbers here are 7 and 8 rather than starting at 1.
   */
  public static final int SAVED_UUIDS_FIELD_NUMBER = 7;
  private UuidTaskOuterClass$SavedUuids savedUuids_;

  /**
   * Stores the given SavedUuids reference itself on the task, so later changes to that object, for
   * example through its static setters, are seen through this task.
   */
  public static void setSavedUuids(UuidTaskOuterClass$UuidTask task, UuidTaskOuterClass$SavedUuids value) {
    task.savedUuids_ = value;
  }

  public static final int GATHERED_UUIDS_FIELD_NUMBER = 8;
  /**
   * Nested GatheredUuids message; unlike savedUuids_, this class has no static setter for it.
   */
  private UuidTaskOuterClass$GatheredUuids gatheredUuids_;

  private static volatile Parser PARSER;

  @Override
  public final Object p(
      int method,
      GeneratedMessageLite message) {
    // operation codes start at 1
    if (method == 0) {
      throw null;
    }
    // Shares OrdinalMapJ0 with the two UUID messages it nests.
    switch (OrdinalMapJ0.ordinalMap[method - 1]) {
      case 1: {
        return new UuidTaskOuterClass$UuidTask();
      }
      case 2: {
        return new UuidTaskBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
        Object[] objects = {
          "savedUuids_",
          "gatheredUuids_",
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
        // Lazy parser creation under double-checked locking on this class's lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UuidTaskOuterClass$UuidTask.class) {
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

  private static final UuidTaskOuterClass$UuidTask DEFAULT_INSTANCE;
  static {
    UuidTaskOuterClass$UuidTask defaultInstance = new UuidTaskOuterClass$UuidTask();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UuidTaskOuterClass$UuidTask.class, defaultInstance);
  }

  /**
   * Casts createBuilder's result to UuidTaskBuilder, the type p's builder branch creates; a
   * mismatch would throw ClassCastException.
   */
  public static UuidTaskBuilder newBuilder() {
    return (UuidTaskBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
