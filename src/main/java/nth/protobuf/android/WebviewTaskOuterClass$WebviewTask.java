/*
 * Protobuf-lite message with a single boolean wrapper field telling whether a certificate is
 * self-issued, plus a static setter and a newBuilder factory. p maps runtime operation codes
 * through OrdinalMapL0 to a new instance, a WebviewTaskBuilder, schema info, the default instance
 * or a shared parser, with the default instance registered at class load.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.i0_2;

import app.checks.OrdinalMapL0;
import checks.WebviewTaskBuilder;

import nth.protobuf.common.Types$BoolValue;

public final class WebviewTaskOuterClass$WebviewTask extends GeneratedMessageLite {
  public static final int CERT_IS_SELF_ISSUED_FIELD_NUMBER = 1;
  private Types$BoolValue certIsSelfIssued_;

  /**
   * Assigns the field in place on the given task without copying; a null value clears it.
   */
  public static void setCertIsSelfIssued(WebviewTaskOuterClass$WebviewTask task, Types$BoolValue value) {
    task.certIsSelfIssued_ = value;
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
    // Code 0 is already rejected, so code 1 reads index 0; codes beyond the table throw
    // ArrayIndexOutOfBoundsException.
    switch (OrdinalMapL0.ordinalMap[method - 1]) {
      case 1: {
        return new WebviewTaskOuterClass$WebviewTask();
      }
      case 2: {
        // newBuilder casts createBuilder's result to WebviewTaskBuilder, so this branch must keep
        // returning that type.
        return new WebviewTaskBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
        Object[] objects = {
          "certIsSelfIssued_",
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
        // Only the first callers, seeing null, reach the lock; the recheck inside makes them all
        // share one parser.
        if (parser == null) {
          synchronized (WebviewTaskOuterClass$WebviewTask.class) {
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

  private static final WebviewTaskOuterClass$WebviewTask DEFAULT_INSTANCE;
  static {
    WebviewTaskOuterClass$WebviewTask defaultInstance = new WebviewTaskOuterClass$WebviewTask();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WebviewTaskOuterClass$WebviewTask.class, defaultInstance);
  }

  public static WebviewTaskBuilder newBuilder() {
    return (WebviewTaskBuilder) DEFAULT_INSTANCE.createBuilder();
  }

}
