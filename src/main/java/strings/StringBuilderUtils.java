package strings;


/**
 * Shrinker outlines of data-class toString endings: sb.append(value).append(tail).toString().
 */
public abstract class StringBuilderUtils {
    public static String finish(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String finish(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
}
