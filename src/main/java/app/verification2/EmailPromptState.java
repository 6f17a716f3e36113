package app.verification2;

/** The common type of EmailPromptEmpty, EmailPromptVisible. */
public abstract class EmailPromptState {
}
