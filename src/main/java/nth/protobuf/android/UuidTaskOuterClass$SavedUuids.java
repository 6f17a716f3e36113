/*
 * Protobuf-lite message for six directory and preference strings: files, cache, external files,
 * external cache, external public storage and shared preferences, each as a string wrapper. Static
 * setters write each field straight onto a given message, newBuilder returns a SavedUuidsBuilder
 * from the default instance, and p maps runtime operation codes through OrdinalMapJ0 to instances,
 * builders, schema info, the default instance or a cached parser.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.OrdinalMapJ0;
import checks.SavedUuidsBuilder;

import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$SavedUuids extends GeneratedMessageLite {
  public static final int FILES_DIR_FIELD_NUMBER = 1;
  private Types$StringValue filesDir_;

  /**
   * Each static setter here assigns the field in place on the given message, with no copy,
   * validation or null check; null clears the field, and a null target throws
   * NullPointerException.
   */
  public static void setFilesDir(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.filesDir_ = value;
  }

  public static final int CACHE_DIR_FIELD_NUMBER = 2;
  private Types$StringValue cacheDir_;

  public static void setCacheDir(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.cacheDir_ = value;
  }

  public static final int EXTERNAL_FILES_DIR_FIELD_NUMBER = 3;
  private Types$StringValue externalFilesDir_;

  public static void setExternalFilesDir(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.externalFilesDir_ = value;
  }

  public static final int EXTERNAL_CACHE_DIR_FIELD_NUMBER = 4;
  private Types$StringValue externalCacheDir_;

  public static void setExternalCacheDir(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.externalCacheDir_ = value;
  }

  public static final int EXTERNAL_STORAGE_PUBLIC_DIR_FIELD_NUMBER = 5;
  private Types$StringValue externalStoragePublicDir_;

  public static void setExternalStoragePublicDir(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.externalStoragePublicDir_ = value;
  }

  public static final int SHARED_PREFERENCES_FIELD_NUMBER = 6;
  private Types$StringValue sharedPreferences_;

  /**
   * Same in-place assignment as the other setters, for field 6.
   */
  public static void setSharedPreferences(UuidTaskOuterClass$SavedUuids uuids, Types$StringValue value) {
    uuids.sharedPreferences_ = value;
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
    // Zero-based index from the code; out-of-range codes throw ArrayIndexOutOfBoundsException, and
    // unmapped values fall to the exception at the end.
    switch (OrdinalMapJ0.ordinalMap[method - 1]) {
      case 1: {
        return new UuidTaskOuterClass$SavedUuids();
      }
      case 2: {
        // The builder type here must stay SavedUuidsBuilder, since newBuilder casts
        // createBuilder's result to it.
        return new SavedUuidsBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
        // Six names, one per private field in field-number order, so the runtime can find each
        // field by name.
        Object[] objects = {
          "filesDir_",
          "cacheDir_",
          "externalFilesDir_",
          "externalCacheDir_",
          "externalStoragePublicDir_",
          "sharedPreferences_",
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
        // Volatile read first; the class lock and second read run only until a parser has been
        // stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UuidTaskOuterClass$SavedUuids.class) {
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

  private static final UuidTaskOuterClass$SavedUuids DEFAULT_INSTANCE;
  static {
    UuidTaskOuterClass$SavedUuids defaultInstance = new UuidTaskOuterClass$SavedUuids();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UuidTaskOuterClass$SavedUuids.class, defaultInstance);
  }

  public static SavedUuidsBuilder newBuilder() {
    return (SavedUuidsBuilder) DEFAULT_INSTANCE.createBuilder();
  }
}
