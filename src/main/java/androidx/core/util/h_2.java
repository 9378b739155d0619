/*
 * Object pool whose acquire and release run the inherited SimplePool logic while holding one
 * private lock, so concurrent callers cannot interleave inside those calls.
 */
package androidx.core.util;

public class h_2 extends Pools.SimplePool {
    private final Object mLock = new Object();

    public h_2(int i) {
        super(i);
    }

    @Override
    public Object acquire() {
        Object obj;
        synchronized (this.mLock) {
            obj = super.acquire();
        }
        return obj;
    }

    @Override
    public boolean release(Object obj) {
        boolean release;
        synchronized (this.mLock) {
            release = super.release(obj);
        }
        return release;
    }
}
