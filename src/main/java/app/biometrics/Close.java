/*
 * Stateless registration-flow event shared as one instance; with no equals override, comparisons
 * are by reference.
 */
package app.biometrics;

public final class Close extends RegisterFlowEvent {
    public static final Close instance = new Close();
}
