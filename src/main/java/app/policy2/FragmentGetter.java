package app.policy2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model store owner.
public final class FragmentGetter extends Lambda implements Function0 {
    /**
     * Holds the fragment passed in by SinisterListFragment's constructor.
     */
    final Fragment $this_viewModels;

    public FragmentGetter(Fragment viewModels) {
        super(0);
        this.$this_viewModels = viewModels;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
