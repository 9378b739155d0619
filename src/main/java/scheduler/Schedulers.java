package scheduler;

import e7.a_2;
import e7.b_2;
import e7.c_2;
import e7.i_2;

import java.util.concurrent.Callable;

import s6.h_2;

/**
 * Each scheduler is wrapped in a Callable that reads a holder class field. That holder's scheduler
 * is built only when call() runs, not when Schedulers loads.
 */
public abstract class Schedulers {
    static final h_2 ioScheduler;

    static final h_2 computationScheduler;

    static final h_2 newThreadScheduler;

    static final h_2 singleScheduler;
    static final h_2 trampolineScheduler;

    abstract static class ComputationHolder {

        static final h_2 scheduler = new a_2();
    }

    abstract static class IoHolder {

        static final h_2 scheduler = new b_2();
    }

    abstract static class NewThreadHolder {

        static final h_2 scheduler = c_2.instance();
    }

    abstract static class SingleHolder {

        static final h_2 scheduler = new e7.h_2();
    }

    static {
        singleScheduler = g7.a_2.initSingleScheduler(new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                return SingleHolder.scheduler;
            }
        });
        computationScheduler = g7.a_2.initComputationScheduler(new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                return ComputationHolder.scheduler;
            }
        });
        ioScheduler = g7.a_2.initIoScheduler(new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                return IoHolder.scheduler;
            }
        });
        // The trampoline scheduler is taken directly, with no holder class or Callable.
        trampolineScheduler = i_2.instance();
        newThreadScheduler = g7.a_2.initNewThreadScheduler(new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                return NewThreadHolder.scheduler;
            }
        });
    }

    /**
     * Goes through g7.a_2.onNewThreadScheduler on every call instead of returning the field
     * directly.
     */
    public static h_2 newThread() {
        return g7.a_2.onNewThreadScheduler(newThreadScheduler);
    }
}
