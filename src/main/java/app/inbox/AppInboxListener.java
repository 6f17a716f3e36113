/*
 * CleverTap inbox listener type that declares no members of its own.
 */
package app.inbox;

import com.clevertap.android.sdk.CTInboxListener;

public interface AppInboxListener extends CTInboxListener {
}
