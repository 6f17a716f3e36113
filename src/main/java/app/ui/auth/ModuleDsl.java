package app.ui.auth;

/** R8 outlines: data-class toString tails; the members are fields.HashUtils'. */
public final class ModuleDsl extends fields.HashUtils {
    private ModuleDsl() {}
}
