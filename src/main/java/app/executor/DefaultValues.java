/*
 * Holds one shared default IndexedAction, built from 26 and null.
 */
package app.executor;

import actions.IndexedAction;

public interface DefaultValues {
    IndexedAction defaultValue = new IndexedAction(
            26,
            null);
}
