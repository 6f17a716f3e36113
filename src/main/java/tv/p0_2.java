package tv;

import kotlinx.coroutines.flow.StateFlow;

/** The shrinker's name of the read-only state flow view; the members are flow.FlowHolder's. */
public final class p0_2<T> extends flow.FlowHolder<T> {
    public p0_2(StateFlow<T> flow) {
        super(flow);
    }
}
