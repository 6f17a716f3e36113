package app.ui.auth;

/** R8 outlines: data-class toString tails. */
public final class ModuleDsl {
    private ModuleDsl() {}

    public static String build(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }

    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }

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
