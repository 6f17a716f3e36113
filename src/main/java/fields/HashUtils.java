package fields;

import app.ui.input.Empty;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shrinker outlines of data-class hashCode and toString steps, written once here; the other outline
 * classes (app.lambdas.HashHelper, hashing.BooleanHasher, app.ui.auth.ModuleDsl, lw.b_2, sp.l_2,
 * the toString helpers and w0_2) extend this class or call it. The call sites give the two steps
 * many names: a hash member folds one field into the running hash, (acc + hash(value)) * mult (a
 * primitive boxes to the same hash); a StringBuilder member appends the last value and the tail
 * and returns the string.
 */
public class HashUtils {
    protected HashUtils() {}

    public static int combine(Object value, int acc, int mult) { return (acc + Objects.hashCode(value)) * mult; }
    public static String finish(StringBuilder builder, Object value, Object tail) { return builder.append(value).append(tail).toString(); }

    public static int accumulate(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int accumulateHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int addBooleanHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int addHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int addLongHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineBoolean(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineHashCode(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineHashes(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineLong(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineObject(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int combineString(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int f(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashBoolean(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashCombine(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashFloat(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashInto(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashLong(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashObject(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashStep(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashString(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashValue(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int hashWithSeed(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int l(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int mixBoolean(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int mixHash(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int mixLong(Object value, int acc, int mult) { return combine(value, acc, mult); }
    public static int mixString(Object value, int acc, int mult) { return combine(value, acc, mult); }

    /** A phone number with its dial code in front ("234" and "8012345678" give "2348012345678"); a missing part is empty. */
    public static String fullPhoneNumber(String dialCode, String phone) { return Objects.toString(dialCode, "") + Objects.toString(phone, ""); }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendAndClose(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendInt(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendIntAndClose(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendLast(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendLongAndBuild(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendList(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendValueAndBuild(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendValue(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String appendWithSuffix(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String build(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String buildString(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String concat(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String finishMessage(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String finishString(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }
    public static String finishToString(StringBuilder builder, Object value, Object tail) { return finish(builder, value, tail); }

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    /** Two-string concatenation outline (currency symbol and formatted amount). */
    public static String concatSymbol(String a, String b) { return a + b; }
    /** The builder holding the two strings, for the caller to append more. */
    public static StringBuilder withPrefix(String a, String b) { return new StringBuilder().append(a).append(b); }

    /**
     * The shrinker's merged flow `map` (app/coroutine3/IndexedFlow, also named
     * account.LinkAccountCoroutine and app.flow.FlowAdapter; b4.FlowSource holds its card kinds 21
     * to 23): collects [flow] into [collector] through the transform of [index], a form field read
     * as its check result (kinds 1, 27 and 29 a text field, 0, 26 and 28 a phone number field: the
     * voucher, Kuda Bank, saved Kuda Bank number and saved MelviRen details forms) or as whether
     * that check passed (kinds 14 to 16 and 18 to 20 a text field, 7, 8, 13 and 17 a phone number
     * field: the phone, Capitec Pay and saved Capitec Pay details forms), kind 11 whether any row
     * of the package selection's subscription list is selected. The other kinds
     * (SuspendLambdaDispatcher2, a reconstruction that does not match these callers) come with
     * their callers.
     */
    public static Object collectIndexed(FlowCollector collector, int index, Flow flow, Continuation continuation) {
        switch (index) {
            case 1: case 25: case 27: case 29:
                return flow.collect((value, c) -> collector.emit(((TextFieldState) value).validationState, c), continuation);
            case 0: case 24: case 26: case 28:
                return flow.collect((value, c) -> collector.emit(((PhoneNumberTextFieldState) value).validationState, c), continuation);
            case 14: case 15: case 16: case 18: case 19: case 20:
                return flow.collect((value, c) -> collector.emit(((TextFieldState) value).validationState instanceof Empty, c), continuation);
            case 7: case 8: case 13: case 17:
                return flow.collect((value, c) -> collector.emit(((PhoneNumberTextFieldState) value).validationState instanceof Empty, c), continuation);
            case 11:
                return flow.collect((value, c) -> collector.emit(((java.util.List<app.packageselection.SubscriptionItem>) value).stream().anyMatch(item -> item.isSelected), c), continuation);
            default:
                throw new IllegalStateException("IndexedFlow kind " + index + " has no transform in the build");
        }
    }
}
