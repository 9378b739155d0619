/*
 * Wraps another zero-argument producer and casts its result to ViewModelStoreOwner, so the owner
 * Lazy in SinisterListFragment yields the fragment that FragmentGetter supplies.
 */
package app.policy2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerGetter(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
