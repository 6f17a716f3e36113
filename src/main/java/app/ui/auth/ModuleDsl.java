package app.ui.auth;


/**
 * Shrinker outlines of data-class toString endings: sb.append(value).append(tail).toString().
 */
public abstract class ModuleDsl {
    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendAndClose(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendLast(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendLast(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendList(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendList(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendValue(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String appendValue(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String finishMessage(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
    public static String finishMessage(StringBuilder sb, Object value, char tail) {
        return sb.append(value).append(tail).toString();
    }
}
