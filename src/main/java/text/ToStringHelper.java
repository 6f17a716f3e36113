package text;


/**
 * Shrinker outlines of data-class toString endings: sb.append(value).append(tail).toString().
 */
public abstract class ToStringHelper {
    public static String appendValue(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendValue(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
}
