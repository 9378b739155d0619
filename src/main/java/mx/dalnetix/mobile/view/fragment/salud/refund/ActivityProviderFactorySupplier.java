/*
 * Hands out the host activity's default ViewModelProvider.Factory, so a view model requested
 * through it is built the way the activity builds one by default.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProviderFactorySupplier extends Lambda implements Function0 {
    final Fragment $this_activityViewModels;

    public ActivityProviderFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read on each call instead of in the constructor, because a fragment has no activity
        // until it is attached and requireActivity throws IllegalStateException before that.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
