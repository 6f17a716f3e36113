package app.auth.screens;

/** The common type of PhoneChangeViewModel's messages (PhoneChangeIdle). */
public abstract class MessageBase {
}
