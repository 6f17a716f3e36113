/*
 * Runs caller-supplied Callables that read platform values and turns each outcome into a typed
 * result builder, so no exception reaches the caller. Each five-argument ExecuteSafe method first
 * checks Build.VERSION.SDK_INT against an optional lower and upper bound through isSdkInRange, and
 * only then calls the Callable. The builder ends in one of four states: a value; a meta with
 * status 5 for a null result; a meta with status 6 for an SDK outside the bounds or a
 * SettingNotFoundException; or an error from buildError, which is also logged. The shorter
 * overloads only fill in null for the tag, lineApiLevel or bounds and delegate. Each call starts
 * from its own newBuilder() result, and no state is shared between calls.
 */
package app.ixrenor;

import android.os.Build;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import fields.BoolFieldValue;
import fields.CpuAarch64FeaturesBuilder;
import fields.DoubleFieldValue;
import fields.FloatFieldValue;
import fields.HashUtils;
import fields.IntFieldValue;
import fields.ListStringFieldValue;
import fields.MessageBase;
import fields.MetaBuilder;
import fields.PaginationEventBase;

import logging.ConfigLogger;

import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.MetaOuterClass$Meta;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$DoubleValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$ListStringValue;
import nth.protobuf.common.Types$StringValue;

/**
 * Holds only static helpers and no instance state, so callers use it through the class name.
 */
public abstract class IxreNorExecutor {
   public static final String LOGGER_NAME = "IxreNorExecutor";

   /**
    * Returns a new Meta builder with status value 2, a value distinct from the 5 and 6 that the
    * ExecuteSafe paths set.
    */
   public static MetaBuilder GetBuilderMetaOsNotSupported() {
      MetaBuilder metaBuilder = MetaOuterClass$Meta.newBuilder();
      metaBuilder.setStatusValue(2);
      return metaBuilder;
   }

   /**
    * Turns any exception into an Error builder that carries its text and the code
    * HashUtils.toErrorCode(1). Every generic catch below goes through here, so all failures share
    * that one code whatever the exception type.
    */
   public static CpuAarch64FeaturesBuilder buildError(Exception e) {
      CpuAarch64FeaturesBuilder errorBuilder = ErrorOuterClass$Error.newBuilder();
      // the proto field does not accept null, so fall back to the exception's description
      String message = e.getMessage() != null ? e.getMessage() : e.toString();
      // copyOnWrite is called before each direct write to a builder's instance field. The same
      // pairing is kept at every such write in this class, so any new direct write should follow
      // it as well.
      errorBuilder.copyOnWrite();
      ErrorOuterClass$Error.setMessage((ErrorOuterClass$Error)errorBuilder.instance, message);
      errorBuilder.copyOnWrite();
      ErrorOuterClass$Error.setCode((ErrorOuterClass$Error)errorBuilder.instance, HashUtils.toErrorCode(1));
      return errorBuilder;
   }

   /**
    * Status 5 marks a Callable that returned null. For string lists it also marks a list that is
    * empty.
    */
   public static MetaBuilder buildNullValueMeta() {
      MetaBuilder metaBuilder = MetaOuterClass$Meta.newBuilder();
      metaBuilder.setStatusValue(5);
      return metaBuilder;
   }

   /**
    * Status 6 is set both when the SDK level falls outside the requested bounds and when the
    * Callable throws Settings.SettingNotFoundException, so the result alone does not tell these
    * two cases apart.
    */
   public static MetaBuilder buildSettingNotFoundMeta() {
      MetaBuilder metaBuilder = MetaOuterClass$Meta.newBuilder();
      metaBuilder.setStatusValue(6);
      return metaBuilder;
   }

   /**
    * apiLevel is the inclusive lower SDK bound and maxApiLevel the inclusive upper one, and either
    * may be null. tag and lineApiLevel play no part in the range check: they reach ConfigLogger
    * only when a generic exception is caught. When the check fails, the Callable is never invoked.
    */
   public static DoubleFieldValue ExecuteSafeDouble(String tag, Integer lineApiLevel, Callable<Double> callable, Integer apiLevel, Integer maxApiLevel) {
      DoubleFieldValue doubleBuilder = Types$DoubleValue.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         doubleBuilder.setMeta(buildSettingNotFoundMeta());
      } else {

         try {
            // fillDouble sets either the value or the status-5 meta. Any exception it lets
            // through, including the one from the Callable, lands in the catches below.
            fillDouble(callable, doubleBuilder);
         } catch (Settings.SettingNotFoundException innerException) {
            // This catch must sit before the generic one because SettingNotFoundException is a
            // subclass of Exception, and a generic catch placed first would make this one
            // unreachable and fail to compile.
            doubleBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception error) {
            // Any other exception, checked or unchecked, is stored as an error on the result and
            // then logged with the method name, tag and lineApiLevel. Nothing is rethrown, so the
            // caller always gets a builder back.
            CpuAarch64FeaturesBuilder errorBuilder = buildError(error);
            doubleBuilder.copyOnWrite();
            Types$DoubleValue.setError((Types$DoubleValue)doubleBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeDouble", tag, lineApiLevel, error);
         }
      }

      return doubleBuilder;
   }

   /**
    * Same flow as ExecuteSafeDouble with the fill step written inline. A non-null Float is unboxed
    * with floatValue and passed to the builder's own setValue; a null one gets the status-5 meta
    * instead.
    */
   public static FloatFieldValue ExecuteSafeFloat(String tag, Integer lineApiLevel, Callable<Float> callable, Integer apiLevel, Integer maxApiLevel) {
      FloatFieldValue floatBuilder = Types$FloatValue.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         floatBuilder.setMeta(buildSettingNotFoundMeta());
      } else {

         try {
            Float value = (Float)callable.call();
            if (value != null) {
               floatBuilder.setValue((value).floatValue());
            } else {
               floatBuilder.setMeta(buildNullValueMeta());
            }
         } catch (Settings.SettingNotFoundException notFound) {
            floatBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);
            floatBuilder.copyOnWrite();
            Types$FloatValue.setError((Types$FloatValue)floatBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeFloat", tag, lineApiLevel, e);
         }
      }

      return floatBuilder;
   }

   /**
    * A null Boolean becomes the status-5 meta, not false, so a missing reading stays distinct from
    * a false one.
    */
   public static BoolFieldValue ExecuteSafeBoolean(String tag, Integer lineApiLevel, Callable<Boolean> callable, Integer apiLevel, Integer maxApiLevel) {
      BoolFieldValue boolBuilder = Types$BoolValue.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         boolBuilder.setMeta(buildSettingNotFoundMeta());
      } else {
         try {
            Boolean value = (Boolean)callable.call();
            if (value != null) {
               boolBuilder.setValue((value).booleanValue());
            } else {
               boolBuilder.setMeta(buildNullValueMeta());
            }
         } catch (Settings.SettingNotFoundException notFound) {
            boolBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);
            boolBuilder.copyOnWrite();
            Types$BoolValue.setError((Types$BoolValue)boolBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeBoolean", tag, lineApiLevel, e);
         }
      }

      return boolBuilder;
   }

   /**
    * Unlike the int, float and boolean versions, this one writes the value straight into instance
    * through the static Types$Int64Value.setValue, which is why a copyOnWrite call comes first in
    * that branch.
    */
   public static MessageBase ExecuteSafeLong(String tag, Integer lineApiLevel, Callable<Long> callable, Integer apiLevel, Integer maxApiLevel) {
      MessageBase longBuilder = Types$Int64Value.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         longBuilder.setMeta(buildSettingNotFoundMeta());
      } else {
         try {
            Long value = (Long)callable.call();
            if (value != null) {
               longBuilder.copyOnWrite();
               Types$Int64Value.setValue((Types$Int64Value)longBuilder.instance, (value).longValue());
            } else {
               longBuilder.setMeta(buildNullValueMeta());
            }
         } catch (Settings.SettingNotFoundException notFound) {
            longBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);
            longBuilder.copyOnWrite();
            Types$Int64Value.setError((Types$Int64Value)longBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeLong", tag, lineApiLevel, e);
         }
      }

      return longBuilder;
   }

   /**
    * Delegates the fill step to fillStringList, which treats an empty list the same as null.
    */
   public static ListStringFieldValue ExecuteSafeListOfStrings(String tag, Integer lineApiLevel, Callable<List<String>> callable, Integer apiLevel, Integer maxApiLevel) {
      ListStringFieldValue listofstringsBuilder = Types$ListStringValue.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         listofstringsBuilder.setMeta(buildSettingNotFoundMeta());
      } else {
         try {
            // If the list's iterator throws partway through, the strings already appended stay on
            // the builder, next to the error that the generic catch then adds.
            fillStringList(callable, listofstringsBuilder);
         } catch (Settings.SettingNotFoundException notFound) {
            listofstringsBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);
            listofstringsBuilder.copyOnWrite();
            Types$ListStringValue.setError((Types$ListStringValue)listofstringsBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeListOfStrings", tag, lineApiLevel, e);
         }
      }

      return listofstringsBuilder;
   }

   /**
    * Any int the Callable returns, including 0 and negative values, is stored as a value. Only
    * null maps to status 5.
    */
   public static IntFieldValue ExecuteSafeInteger(String tag, Integer lineApiLevel, Callable<Integer> callable, Integer apiLevel, Integer maxApiLevel) {
      IntFieldValue intBuilder = Types$Int32Value.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         intBuilder.setMeta(buildSettingNotFoundMeta());
      } else {
         try {
            Integer value = (Integer)callable.call();
            if (value != null) {
               intBuilder.setValue((value).intValue());
            } else {
               intBuilder.setMeta(buildNullValueMeta());
            }
         } catch (Settings.SettingNotFoundException notFound) {
            intBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);
            intBuilder.copyOnWrite();
            Types$Int32Value.setError((Types$Int32Value)intBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeInteger", tag, lineApiLevel, e);
         }
      }

      return intBuilder;
   }

   /**
    * Any non-null String, whatever its length, is stored as the value. Only null maps to status 5,
    * unlike fillStringList, where an empty list does too.
    */
   public static PaginationEventBase ExecuteSafeString(String tag, Integer lineApiLevel, Callable<String> callable, Integer apiLevel, Integer maxApiLevel) {

      PaginationEventBase stringBuilder = Types$StringValue.newBuilder();
      if (!isSdkInRange(apiLevel, maxApiLevel)) {
         stringBuilder.setMeta(buildSettingNotFoundMeta());
      } else {
         try {
            String value = (String)callable.call();
            if (value != null) {
               stringBuilder.setValue(value);
            } else {
               stringBuilder.setMeta(buildNullValueMeta());
            }
         } catch (Settings.SettingNotFoundException error) {
            stringBuilder.setMeta(buildSettingNotFoundMeta());
         } catch (Exception e) {
            CpuAarch64FeaturesBuilder errorBuilder = buildError(e);

            stringBuilder.copyOnWrite();
            Types$StringValue.setError((Types$StringValue)stringBuilder.instance, (ErrorOuterClass$Error) errorBuilder.h());
            ConfigLogger.log("ExecuteSafeString", tag, lineApiLevel, e);
         }
      }

      return stringBuilder;
   }

   /**
    * Calls the Callable exactly once. It either writes the unboxed double into instance after
    * copyOnWrite or sets the status-5 meta. It catches nothing, leaving SettingNotFoundException
    * and every other failure to ExecuteSafeDouble.
    */
   public static void fillDouble(Callable<Double> callable, DoubleFieldValue doubleBuilder) throws Exception {
      Double value = (Double)callable.call();
      if (value != null) {
         doubleBuilder.copyOnWrite();
         Types$DoubleValue.setValue((Types$DoubleValue)doubleBuilder.instance, (value).doubleValue());
      } else {
         doubleBuilder.setMeta(buildNullValueMeta());
      }

   }

   /**
    * Appends the elements in iteration order, with one copyOnWrite per add. Example: ["a","b"]
    * adds "a" and then "b", while [] adds nothing and sets status 5.
    */
   public static void fillStringList(Callable<List<String>> callable, ListStringFieldValue listofstringsBuilder) throws Exception {
      List<String> value = (List)callable.call();
      if (value != null && !value.isEmpty()) {
         Iterator iterator = value.iterator();

         while(iterator.hasNext()) {
            String s = (String)iterator.next();
            listofstringsBuilder.copyOnWrite();
            ((Types$ListStringValue)listofstringsBuilder.instance).addValue(s);
         }
      } else {
         listofstringsBuilder.setMeta(buildNullValueMeta());
      }

   }

   // a null bound leaves that side of the SDK range open
   public static boolean isSdkInRange(Integer lineApiLevel, Integer apiLevel) {
      // The first parameter, lineApiLevel, is the inclusive lower bound and the second, apiLevel,
      // the inclusive upper one. The callers pass their own apiLevel and maxApiLevel in that
      // order.
      if (lineApiLevel == null && apiLevel == null) {
         return true;
      } else if (lineApiLevel != null && apiLevel != null) {
         // Example with SDK_INT 30: bounds (26, 33) give true, (26, null) give true, (null, 28)
         // give false and (31, null) give false.
         return Build.VERSION.SDK_INT >= lineApiLevel && Build.VERSION.SDK_INT <= apiLevel;
      } else if (lineApiLevel != null && apiLevel == null) {
         return Build.VERSION.SDK_INT >= lineApiLevel;
      } else if (lineApiLevel == null && apiLevel != null) {
         return Build.VERSION.SDK_INT <= apiLevel;
      } else {
         return false;
      }
   }

   /**
    * The shortest overloads pass null for tag, lineApiLevel and both bounds. isSdkInRange then
    * returns true, so the Callable always runs and failures are logged with a null tag.
    */
   public static DoubleFieldValue ExecuteSafeDouble(Callable<Double> callable) {
      return ExecuteSafeDouble((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static ListStringFieldValue ExecuteSafeListOfStrings(Callable<List<String>> callable) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static BoolFieldValue ExecuteSafeBoolean(Callable<Boolean> callable) {
      return ExecuteSafeBoolean((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   /**
    * Single-bound overloads like this one pass the extra Integer as the lower bound only. With 26,
    * for example, the Callable runs on SDK 26 and above.
    */
   public static DoubleFieldValue ExecuteSafeDouble(Callable<Double> callable, Integer apiLevel) {
      return ExecuteSafeDouble((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static FloatFieldValue ExecuteSafeFloat(Callable<Float> callable) {
      return ExecuteSafeFloat((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static IntFieldValue ExecuteSafeInteger(Callable<Integer> callable) {
      return ExecuteSafeInteger((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static ListStringFieldValue ExecuteSafeListOfStrings(Callable<List<String>> callable, Integer apiLevel) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static PaginationEventBase ExecuteSafeString(Callable<String> callable) {
      return ExecuteSafeString((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static BoolFieldValue ExecuteSafeBoolean(Callable<Boolean> callable, Integer apiLevel) {
      return ExecuteSafeBoolean((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   /**
    * The two Integers become the lower and upper bound in that order, so the one named minApiLevel
    * is passed on as the upper bound.
    */
   public static DoubleFieldValue ExecuteSafeDouble(Callable<Double> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeDouble((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   public static FloatFieldValue ExecuteSafeFloat(Callable<Float> callable, Integer apiLevel) {
      return ExecuteSafeFloat((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static IntFieldValue ExecuteSafeInteger(Callable<Integer> callable, Integer apiLevel) {
      return ExecuteSafeInteger((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static ListStringFieldValue ExecuteSafeListOfStrings(Callable<List<String>> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeListOfStrings((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   public static PaginationEventBase ExecuteSafeString(Callable<String> callable, Integer apiLevel) {
      return ExecuteSafeString((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static BoolFieldValue ExecuteSafeBoolean(Callable<Boolean> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeBoolean((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   public static FloatFieldValue ExecuteSafeFloat(Callable<Float> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeFloat((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   public static IntFieldValue ExecuteSafeInteger(Callable<Integer> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeInteger((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   public static PaginationEventBase ExecuteSafeString(Callable<String> callable, Integer apiLevel, Integer minApiLevel) {
      return ExecuteSafeString((String)null, (Integer)null, callable, apiLevel, minApiLevel);
   }

   /**
    * Overloads taking tag and lineApiLevel keep both bounds null. They change only what gets
    * logged, not whether the Callable runs.
    */
   public static DoubleFieldValue ExecuteSafeDouble(String tag, Integer lineApiLevel, Callable<Double> callable) {
      return ExecuteSafeDouble(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static ListStringFieldValue ExecuteSafeListOfStrings(String tag, Integer lineApiLevel, Callable<List<String>> callable) {
      return ExecuteSafeListOfStrings(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static BoolFieldValue ExecuteSafeBoolean(String tag, Integer lineApiLevel, Callable<Boolean> callable, Integer apiLevel) {
      return ExecuteSafeBoolean(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   public static FloatFieldValue ExecuteSafeFloat(String tag, Integer lineApiLevel, Callable<Float> callable) {
      return ExecuteSafeFloat(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   /**
    * Delegates with every optional argument null, so the Long Callable runs on any SDK level.
    */
   public static MessageBase ExecuteSafeLong(Callable<Long> callable) {
      return ExecuteSafeLong((String)null, (Integer)null, callable, (Integer)null, (Integer)null);
   }

   public static IntFieldValue ExecuteSafeInteger(String tag, Integer lineApiLevel, Callable<Integer> callable) {
      return ExecuteSafeInteger(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static PaginationEventBase ExecuteSafeString(String tag, Integer lineApiLevel, Callable<String> callable) {
      return ExecuteSafeString(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static MessageBase ExecuteSafeLong(String tag, Integer lineApiLevel, Callable<Long> callable) {
      return ExecuteSafeLong(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static MessageBase ExecuteSafeLong(Callable<Long> callable, Integer apiLevel) {
      return ExecuteSafeLong((String)null, (Integer)null, callable, apiLevel, (Integer)null);
   }

   public static DoubleFieldValue ExecuteSafeDouble(String tag, Integer lineApiLevel, Callable<Double> callable, Integer apiLevel) {
      return ExecuteSafeDouble(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   public static ListStringFieldValue ExecuteSafeListOfStrings(String tag, Integer lineApiLevel, Callable<List<String>> callable, Integer apiLevel) {
      return ExecuteSafeListOfStrings(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   public static FloatFieldValue ExecuteSafeFloat(String tag, Integer lineApiLevel, Callable<Float> callable, Integer apiLevel) {
      return ExecuteSafeFloat(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   /**
    * apiLevel and maxApiLevel are passed on unchanged as the lower and upper bound.
    */
   public static MessageBase ExecuteSafeLong(Callable<Long> callable, Integer apiLevel, Integer maxApiLevel) {
      return ExecuteSafeLong((String)null, (Integer)null, callable, apiLevel, maxApiLevel);
   }

   public static BoolFieldValue ExecuteSafeBoolean(String tag, Integer lineApiLevel, Callable<Boolean> callable) {
      return ExecuteSafeBoolean(tag, lineApiLevel, callable, (Integer)null, (Integer)null);
   }

   public static MessageBase ExecuteSafeLong(String tag, Integer lineApiLevel, Callable<Long> callable, Integer apiLevel) {
      return ExecuteSafeLong(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   public static IntFieldValue ExecuteSafeInteger(String tag, Integer lineApiLevel, Callable<Integer> callable, Integer apiLevel) {
      return ExecuteSafeInteger(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }

   public static PaginationEventBase ExecuteSafeString(String tag, Integer lineApiLevel, Callable<String> callable, Integer apiLevel) {
      return ExecuteSafeString(tag, lineApiLevel, callable, apiLevel, (Integer)null);
   }
}
