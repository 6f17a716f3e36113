/*
 * Keeps the Application passed to its constructor in a final field for the holder's lifetime.
 */
package app.data;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        tp.d_2.s0(application, "application");
        this.application = application;
    }
}
