package app.cyvoza;

/** The common type of VerificationLoading, WebView2. */
public abstract class CyvoZaEvent {
}
