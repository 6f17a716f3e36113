/*
 * Implements ExecutorService by passing every call, with its arguments and result unchanged, to
 * one executor fixed at construction. That ThreadPoolExecutor handles queuing, threads, shutdown
 * and termination, so this class adds no state of its own to those calls. The collection, list and
 * future types are raw, so task and result types go unchecked at compile time.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A wrapper for {@link ExecutorService Executor Services}. */
public final class DelegatingExecutorService implements ExecutorService {
    public static volatile int activeCount;
    public final ExecutorService delegate;

    /**
     * Ten seconds converted by TimeUnit, which gives 10000 milliseconds.
     */
    public static final long shutdownTimeoutMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * Only a ThreadPoolExecutor is accepted, yet it is stored through the ExecutorService
     * interface, so the methods below rely on that interface alone.
     */
    public DelegatingExecutorService(
            ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(
            long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public List invokeAll(
            Collection tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(
            Collection tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(
            Collection tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public Object invokeAny(
            Collection tasks,
            long timeout,
            TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Returns the tasks the wrapped executor removed from its queue without starting them.
     */
    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    /**
     * Shows the wrapped executor's text, so a log line describes the pool rather than the wrapper.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
}
