/*
 * Inflates one fixed layout and adds no behavior of its own.
 */
package app.ui.amex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;

public final class AmexMinorsSecondFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the fragment manager; container only supplies
        // layout parameters for inflation.
        return inflater.inflate(R.layout.fragment_gmm_amex_menores_2, container, false);
    }
}
