/*
 * Field-less EmailPromptState singleton; VerifyEmailViewModel seeds its email prompt flow with it.
 */
package app.verification2;

public final class EmailPromptEmpty extends EmailPromptState {
    public static final EmailPromptEmpty INSTANCE = new EmailPromptEmpty();
}
