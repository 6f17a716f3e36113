package types;

/**
 * Base of app.model.AuthType's companion, so Java code can hold it under this name.
 */
public abstract class AuthTypeCompanion {
}
