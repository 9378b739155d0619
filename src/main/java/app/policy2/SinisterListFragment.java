/*
 * Shows the home-insurance claims of one policy and opens a claim's status when a row is tapped.
 * The constructor wires a lazily created ClaimsListViewModel whose store, extras and factory all
 * come from one shared owner Lazy that resolves to the fragment itself. onCreateView inflates the
 * list layout, binds the view model and sets a ClaimAdapter that reports taps back through
 * onClaimSelected. onViewCreated then asks the view model to load the claims for the policy number
 * and inciso. The policy must be set through Companion.init before the view is created.
 */
package app.policy2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListLoadingBinding;
import app.ui.BaseAnalyticsFragment;
import app.viewmodel.ClaimsListViewModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityDetalleSiniestro;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;
import mx.dalnetix.mobile.view.adapter.common.ClaimAdapter;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SinisterListFragment extends BaseAnalyticsFragment implements ClaimAdapter.ClaimCallback {
    private final Lazy viewmodel$delegate;
    public static final Factory Companion = new Factory(null);
    public ListLoadingBinding binding;
    public Poliza policy;

    public SinisterListFragment() {
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE skips synchronization; the Lazy resolves the owner once, and the three getters
        // below share that single result.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerGetter(fragmentGetter));
        // Nothing is created here: the view model is built on the first getViewmodel call, from
        // the owner's store, its default extras and its factory.
        this.viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClaimsListViewModel.class),
                new ViewModelStoreGetter(owner), new CreationExtrasGetter(null, owner), new ViewModelFactoryGetter(this, owner));
    }

    private final ClaimsListViewModel getViewmodel() {
        return (ClaimsListViewModel) viewmodel$delegate.getValue();
    }

    public final ListLoadingBinding getBinding() {
        ListLoadingBinding listLoadingBinding = this.binding;
        if (listLoadingBinding != null) {
            return listLoadingBinding;
        }
        // This call always throws, so the return below is never reached; reading the binding
        // before onCreateView has run fails here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws if the fragment was created without Factory.init. After a system re-creation the
     * policy is read back from the arguments.
     */
    public final Poliza getPolicy() {
        Poliza poliza = this.policy;
        if (poliza == null && getArguments() != null) {
            poliza = (Poliza) getArguments().getSerializable("policy");
            // Caching the restored value means later calls skip the arguments bundle.
            this.policy = poliza;
        }
        if (poliza != null) {
            return poliza;
        }
        Intrinsics.throwUninitializedPropertyAccessException("policy");
        return null;
    }

    /**
     * Opens the claim's status (ActivityDetalleSiniestro) with the claim, the policy and the policy's
     * stored detail, the one the claims search read its agent from.
     */
    @Override
    public void onClaimSelected(ClaimData claimData) {
        Intrinsics.checkNotNullParameter(claimData, "item");
        Siniestro siniestro = new Siniestro();
        siniestro.setNumeroSiniestro(claimData.getClaimNumber());
        try {
            // The loss date comes as the row shows it from: yyyy-MM-dd-HH:mm.
            siniestro.setFechaSiniestro(new SimpleDateFormat("yyyy-MM-dd-HH:mm").parse(claimData.getLossDate()).getTime());
        } catch (ParseException e) {
            // An unparsable loss date ends the method without opening any screen.
            return;
        }
        // The stored detail is looked up by a key built from the policy: for example, policy "123"
        // and inciso "1" give "Detalles_123_1".
        DetalleHogarEntity detalle = JsonDocumentDao.getInstance(requireContext())
                .getByKey("Detalles_" + getPolicy().getPoliza() + "_" + getPolicy().getInciso()).getValueObject(DetalleHogarEntity.class);
        startActivity(new Intent(requireActivity(), ActivityDetalleSiniestro.class)
                .putExtra(AppConstants.DataKeys.DATA_SINIESTRO, siniestro)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (Serializable) getPolicy())
                .putExtra(AppConstants.DataKeys.DATA_DETALLE, detalle));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sinister_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026r_list, container, false)");
        // The binding must be stored before the getBinding calls below, which throw while it is
        // unset.
        setBinding((ListLoadingBinding) inflate);
        getBinding().setViewmodel(getViewmodel());
        // Any LiveData the layout observes is tied to the view's lifecycle, not the fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Orientation 1 is vertical, matching the vertical linear layout manager.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 1));
        // The adapter gets the product type "hogar" and this fragment as its ClaimCallback.
        recyclerView.setAdapter(new ClaimAdapter("hogar", this));
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ClaimsListViewModel viewmodel = getViewmodel();
        String poliza = getPolicy().getPoliza();
        // These checks throw if the policy has no number or inciso, before any request is made.
        Intrinsics.checkNotNullExpressionValue(poliza, "policy.poliza");
        String inciso = getPolicy().getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "policy.inciso");
        // Loading runs on every view creation, so a view rebuilt from the back stack requests the
        // list again.
        viewmodel.getList(poliza, inciso, "hogar");
    }

    public final void setBinding(ListLoadingBinding listLoadingBinding) {
        Intrinsics.checkNotNullParameter(listLoadingBinding, "<set-?>");
        this.binding = listLoadingBinding;
    }

    public final void setPolicy(Poliza poliza) {
        Intrinsics.checkNotNullParameter(poliza, "<set-?>");
        this.policy = poliza;
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Requires a non-null policy. The policy is also kept in the arguments bundle.
         */
        public final SinisterListFragment init(Poliza policy) {
            Intrinsics.checkNotNullParameter(policy, "policy");

            SinisterListFragment fragment = new SinisterListFragment();
            fragment.setPolicy(policy);
            // setPolicy fills the field for immediate use; the bundle copy is what survives
            // re-creation.
            Bundle arguments = new Bundle();
            arguments.putSerializable("policy", policy);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
