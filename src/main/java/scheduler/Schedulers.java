/*
 * Builds the shared RxJava schedulers once, when the class is initialized. Each default scheduler
 * sits in its own holder class and is created only when a Callable handed to an RxJavaPlugins init
 * hook reads it. The trampoline scheduler bypasses the plugins. The new-thread scheduler is the
 * only one exposed publicly, through newThread.
 */
package scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public abstract class Schedulers {
    static final Scheduler ioScheduler;

    static final Scheduler computationScheduler;

    static final Scheduler newThreadScheduler;

    static final Scheduler singleScheduler;
    static final Scheduler trampolineScheduler;

    /**
     * A holder class is initialized on its first access, so its default scheduler is created only
     * if the init hook calls the Callable; a plugin handler that supplies its own scheduler leaves
     * the default uncreated.
     */
    abstract static class ComputationHolder {

        static final Scheduler scheduler = new ComputationScheduler();
    }

    abstract static class IoHolder {

        static final Scheduler scheduler = new IoScheduler();
    }

    abstract static class NewThreadHolder {

        static final Scheduler scheduler = new NewThreadScheduler();
    }

    abstract static class SingleHolder {

        static final Scheduler scheduler = new io.reactivex.internal.schedulers.SingleScheduler();
    }

    static {
        // Each init call runs any installed RxJavaPlugins init handler with the Callable; with no
        // handler, the Callable's result is stored in the field.
        singleScheduler = io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return SingleHolder.scheduler;
            }
        });
        computationScheduler = io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return ComputationHolder.scheduler;
            }
        });
        ioScheduler = io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return IoHolder.scheduler;
            }
        });
        // The shared trampoline instance is taken directly, with no plugin init hook.
        trampolineScheduler = TrampolineScheduler.instance();
        newThreadScheduler = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new Callable<Scheduler>() {
            @Override
            public Scheduler call() throws Exception {
                return NewThreadHolder.scheduler;
            }
        });
    }

    /**
     * Goes through io.reactivex.plugins.RxJavaPlugins.onNewThreadScheduler on every call instead of returning the field
     * directly.
     */
    public static Scheduler newThread() {
        // With no new-thread handler installed, the stored scheduler is returned unchanged; a
        // handler installed after class initialization still takes effect on later calls.
        return io.reactivex.plugins.RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }
}
