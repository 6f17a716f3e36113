package app.ui.auth;

/** R8 outlines: data-class toString tails. */
public final class ModuleDsl {
    private ModuleDsl() {}

    public static String build(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }

    public static String appendAndBuild(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }

    public static String appendWithSuffix(StringBuilder builder, Object value, String tail) { return builder.append(value).append(tail).toString(); }
}
