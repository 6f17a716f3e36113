package app.splash2;

import ls.l_2;

public abstract class CloseCallbackRegistry {
    /**
     * A single static registry shared by every listener, so its entries outlive any one fragment.
     */
    public static final l_2 registry = new l_2();
}
