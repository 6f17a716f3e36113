package ay;

/** Route helpers under another shrinker name; u2 is Components.routeWithArgs. */
public final class f_2 {
    private f_2() {}

    public static String u2(String baseRoute, String[] argNames) { return Components.routeWithArgs(baseRoute, argNames); }
}
