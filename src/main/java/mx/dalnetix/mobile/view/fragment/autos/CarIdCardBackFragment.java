/*
 * Shows the back of an auto policy identification card: onCreateView inflates the layout, binds
 * the policy detail from the navigation arguments and the parent view model, attaches an empty
 * text list and makes the accept button go back. The share menu item sends an analytics event and
 * then asks for the card download with the policy number, inciso and the signed-in user's person
 * id. Arguments are read lazily through argsDelegate, and all view access goes through getBinding,
 * so neither can be used before onCreateView has run.
 */
package mx.dalnetix.mobile.view.fragment.autos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TextListAdapter;
import app.binding.PolicyDetailBinding2;
import app.passbook.PassbookFragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.BusinessLine;

import app.policy3.PolicyDetailArgs;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Clase para mostrar el reverso de la poliza de auto
 */
public final class CarIdCardBackFragment extends PassbookFragment {

    /**
     * Builds PolicyDetailArgs from the fragment's arguments Bundle the first time getValue is
     * called; the provider throws IllegalStateException if the fragment has no arguments.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PolicyDetailArgs.class), new FragmentArgumentsProvider(this));

    /**
     * Set in onCreateView and null before then, so getBinding fails if it is called earlier.
     */
    private PolicyDetailBinding2 binding;

    @Override
    @NotNull
    public BusinessLine defineBusinessLine() {
        // Tells PassbookFragment which business line this card belongs to.
        return BusinessLine.auto;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu whose share item onOptionsItemSelected handles; this callback only runs
        // because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_id_card, menu);
    }

    /**
     * Método que ejecuta lo necesario para formar la tarjeta de idetificación (pase movil)del lado trasero
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching it to the container, because the fragment returns the root
        // itself at the end.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_id_card_back, container, false);
        this.binding = (PolicyDetailBinding2) binding;
        // The arguments are read here, so a missing arguments Bundle makes view creation fail.
        getBinding().setDetail(getArgs().getDetail());
        // Bound observable values then follow the view's lifecycle, not the fragment's.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        PolicyDetailBinding2 detailBinding = getBinding();
        detailBinding.setParentViewModel(this.getParentViewModel());
        PolicyDetailBinding2 listBinding = getBinding();
        RecyclerView list = listBinding.list;
        list.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // The list starts with a new, empty adapter, and nothing in this class fills it.
        TextListAdapter textListAdapter = new TextListAdapter();
        RecyclerView.Adapter listAdapter = textListAdapter;
        list.setAdapter(listAdapter);
        this.setHasOptionsMenu(true);
        PolicyDetailBinding2 buttonBinding = getBinding();
        TextView btnAccept = buttonBinding.btnAccept;
        // Accept closes the card by running the activity's back action.
        btnAccept.setOnClickListener(view -> requireActivity().onBackPressed());
        return getBinding().getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            this.shareIdCard();
        }
        // Share is handled above, but the call still goes to super, and super's result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void shareIdCard() {
        String analyticsEvent = getString(R.string.gaidcardauto);
        sendEventGoogleAnalytics("Button", "Click", analyticsEvent);
        String numPoliza = getArgs().getDetail().getDetallesPoliza().getNumPoliza();
        // Fails with a NullPointerException that names this path if the policy number is null, so
        // no download is requested.
        Intrinsics.checkNotNullExpressionValue(numPoliza, "args.detail.detallesPoliza.numPoliza");
        // Inciso becomes a String through String.valueOf. The person id comes from the current
        // session user, so a user must be signed in when share is tapped.
        downloadIdCard(numPoliza, String.valueOf(getArgs().getDetail().getDetallesPoliza().getInciso()), SessionManager.getInstance().getUser().getPersonaId(), "AXA");
    }

    private PolicyDetailArgs getArgs() {
        return (PolicyDetailArgs)this.argsDelegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is still unset, which is the case
     * for any caller that runs before onCreateView.
     */
    private PolicyDetailBinding2 getBinding() {
        PolicyDetailBinding2 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding;
    }
}
