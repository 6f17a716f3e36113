/*
 * Drives a DependencyContainer through loading module lists and creating eager instances. When the
 * container's logger passes the tested level, each step runs through a wrapper object and is timed
 * and logged. Otherwise the container does the step directly with no timing.
 */
package injection;

import lambdas.IndexedLambda;

import java.util.List;
import java.util.Map;

import tp.AbstractUntypedDecoder;

public final class ComponentInitializer {

    public final DependencyContainer container = new DependencyContainer();

    /**
     * The constructor always sets this to true, and only the untimed load path passes it on.
     */
    public final boolean allowOverride;

    public ComponentInitializer() {
        allowOverride = true;
    }

    public final void loadModules(List modules) {

        // A null list fails here, before the container is touched.
        AbstractUntypedDecoder.checkParameterNotNull(modules, "modules");

        DependencyContainer container = this.container;

        if (container.logger.isAt(2)) {

            final IndexedLambda loadAction = new IndexedLambda(8, this, modules);

            long nanoTime = System.nanoTime();

            loadAction.invoke();

            // The elapsed nanoseconds are divided by 1E06 to give milliseconds. For example,
            // 2,500,000 ns is logged as 2.5 ms.
            double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();

            // The reported count is the size of the registry's instance map after loading, not the
            // number of modules passed in.
            int totalEntries = ((Map) container.registry.instances)
                    .size();

            container.logger.debug("loaded " + totalEntries + " definitions - " + doubleValue + " ms");
        } else {
            container.loadModules(modules, allowOverride);
        }
    }

    public final void createEagerInstances() {

        DependencyContainer container = this.container;

        // This debug line is written before the level check, so it appears on both paths.
        container.logger.debug("create eager instances ...");

        if (container.logger.isAt(1)) {

            final ScopeCloser action = new ScopeCloser(0, container);

            long nanoTime = System.nanoTime();

            action.invoke();

            double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();

            container.logger.info("eager instances created in " + doubleValue + " ms");

        } else {
            container.registry.createEagerInstances();
        }
    }
}
