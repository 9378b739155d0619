/*
 * Returns the fragment given at construction on every call, so that fragment can stand in wherever
 * a no-argument producer is expected.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
