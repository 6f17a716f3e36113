/*
 * Abstract base for contact form states, itself a kind of ContactChannelState.
 */
package app.helpcontact;

public abstract class ContactFormState extends ContactChannelState {}
