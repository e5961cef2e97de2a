/*
 * Stand-in for AdMob's internal executor task under the renamed remote.ExecutorTask (used only by
 * util.StringHelper): the work and the executor it is meant to run on.
 */
package remote;

import java.util.concurrent.Executor;

public class ExecutorTask<T> {
    public final Object run;
    public final Executor executor;

    public ExecutorTask(Object run, Executor executor) {
        this.run = run;
        this.executor = executor;
    }
}
