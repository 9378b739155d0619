/*
 * Supplies the CreationExtras for a view model kept in the host activity's store. It returns the
 * extras from the given producer when there is a producer and it yields a non-null value.
 * Otherwise it returns the activity's default extras.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
    /**
     * May be null. RefundBaseFragment passes null, so there the activity's default extras are the
     * ones used.
     */
    final Function0 $extrasProducer;
    final Fragment $this_activityViewModels;

    public ActivityCreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this call must come after attachment.
            CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
        return extras;
    }
}
