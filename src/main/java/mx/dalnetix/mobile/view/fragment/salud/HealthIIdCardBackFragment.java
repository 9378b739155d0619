/*
 * Shows the back of a health ID card and lets the user share it. onCreateView inflates a
 * data-bound layout, fills it with the detail from the navigation arguments and the parent view
 * model, attaches an empty text list and makes the accept button go back. Arguments are parsed
 * lazily from the fragment's bundle on the first getArgs call, so they must be present before the
 * view is built. The share item of the options menu logs an analytics event, then passes the
 * policy number, certificate and insured number from those arguments to downloadIdCard.
 */
package mx.dalnetix.mobile.view.fragment.salud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TextListAdapter;
import app.binding.GmmDetailBinding;
import app.healthcard.nav.HealthCardBackFragmentArgs;
import app.passbook.PassbookFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.BusinessLine;

public final class HealthIIdCardBackFragment extends PassbookFragment {

    private GmmDetailBinding binding;
    /**
     * Parses HealthCardBackFragmentArgs from the bundle supplied by ArgumentsProvider on the first
     * getValue call and returns that same instance afterwards.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HealthCardBackFragmentArgs.class), new ArgumentsProvider(this));

    public HealthIIdCardBackFragment() {
    }

    // Supplies the fragment's arguments bundle to the navigation args delegate
    private static final class ArgumentsProvider extends Lambda implements Function0 {
        final Fragment fragment;

        @Override
        public final Bundle invoke() {
            // A missing bundle fails loudly here rather than producing args with absent fields, so
            // any getArgs call on a fragment opened without arguments throws
            // IllegalStateException.
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            } else {
                return arguments;
            }
        }

        ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    private final HealthCardBackFragmentArgs getArgs() {
        return (HealthCardBackFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public BusinessLine defineBusinessLine() {
        // Overrides the PassbookFragment hook with the salud line for this screen.
        return BusinessLine.salud;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root view and the FragmentManager
        // adds it to the container; the container only supplies layout parameters.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_health_id_card_back, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026d_back, container, false)");
        this.binding = (GmmDetailBinding) inflated;
        GmmDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // First use of getArgs, so a fragment started without arguments fails at this point.
        currentBinding.setDetail(this.getArgs().getDetail());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.setParentViewModel(this.getParentViewModel());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The layout's bound LiveData only updates while the view lifecycle owner is set.
        currentBinding.setLifecycleOwner(getViewLifecycleOwner());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        RecyclerView list = currentBinding.list;
        // The adapter starts with no items; this method never fills it.
        TextListAdapter adapter = new TextListAdapter();
        list.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        list.setAdapter(adapter);
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, and the share action never appears.
        this.setHasOptionsMenu(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Accept leaves the screen by delegating to the activity's back handling rather than
        // navigating anywhere itself.
        currentBinding.btnAccept.setOnClickListener((v) -> this.requireActivity().onBackPressed());
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        View root = currentBinding.getRoot();
        return root;
    }

    /**
     * Records the click first, then reads all three identifiers from the same args instance; the
     * null checks make a missing policy number or certificate throw before the download starts.
     */
    private final void shareIdCard() {
        String label = this.getString(R.string.gaidcardsalud);
        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.gaidcardsalud)");
        this.sendEventGoogleAnalytics("Button", "Click", label);
        String numeroPoliza = this.getArgs().getDetail().getDetallePolizaGmm().getNumeroPoliza();
        Intrinsics.checkNotNullExpressionValue(numeroPoliza, "args.detail.detallePolizaGmm.numeroPoliza");
        String certificado = this.getArgs().getDetail().getDetallePolizaGmm().getCertificado();
        Intrinsics.checkNotNullExpressionValue(certificado, "args.detail.detallePolizaGmm.certificado");
        // The insured number is converted to text with String.valueOf, so a value of 7 is passed
        // as "7".
        String numeroAsegurado = String.valueOf(this.getArgs().getInsured().getNumeroAseguradoGmm());
        this.downloadIdCard(numeroPoliza, certificado, numeroAsegurado, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the share item is handled here, and every item, share included, still goes to
        // super, whose result is returned.
        if (item.getItemId() == R.id.action_share) {
            this.shareIdCard();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu_id_card items after whatever the superclass put in the menu.
        inflater.inflate(R.menu.menu_id_card, menu);
    }
}
