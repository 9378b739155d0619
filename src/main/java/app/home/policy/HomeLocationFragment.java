/*
 * Shows a policy location picker above a list of seven service entries, then hands the chosen
 * policy, its loaded detail and the tapped entry to a HomeSelectionCallback. The factory sets
 * selectedPolicy and callback. Tapping btnSelect opens DialogSelectPolicy, and the picked policy
 * goes to getPolicyDetail, which loads its detail remotely when a network is present and from
 * InfoLocalTask otherwise. A successful load ends in updateView, which stores selectedDeail and
 * fills lblLocation. A card tap in the list goes through next, which forwards only once
 * selectedDeail is set, and onResume either redraws from the stored detail or starts the load for
 * a policy given to the factory.
 */
package app.home.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.hogar.DialogSelectPolicy;
import mx.dalnetix.mobile.customer.util.tasks.DetalleHogarListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarUtil;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleUbicacion;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

import app.binding.HomeLocationBinding;
import session.ResourcePair;

public final class HomeLocationFragment extends BaseFragment {

    /**
     * Shared factory instance; fragments are created through Companion.init so that callback and
     * selectedPolicy are set before the fragment is shown.
     */
    public static final HomeLocationFactory Companion = new HomeLocationFactory(null);

    /**
     * Receiver of the final selection; when it is null, next does nothing even after a detail has
     * loaded.
     */
    private HomeSelectionCallback callback;

    /**
     * Detail of the chosen policy, set only in updateView; non-null means a load succeeded, and it
     * is the gate that next and onResume test.
     */
    private DetalleHogarEntity selectedDeail;

    /**
     * Policy whose detail is loaded, set by the factory or by the selection dialog before
     * getPolicyDetail runs, so it is non-null whenever selectedDeail is.
     */
    private Poliza selectedPolicy;

    /**
     * Entries backing the RecyclerView; built in onViewCreated and read by position by the adapter
     * and by the card click handler.
     */
    private ArrayList<ResourcePair> listServices;

    /**
     * View binding created in onCreateView; every read throws an uninitialized-property exception
     * if it happens before inflation.
     */
    private HomeLocationBinding binding;

    /**
     * Offline path that asks InfoLocalTask for a stored detail by policy number and inciso; both
     * must be non-null or the Kotlin checks throw. A null entity is reported as
     * R.string.sinconexion, not as a server error.
     */
    private final void getPolicyDetailLocal(Poliza poliza) {
        InfoLocalTask.Companion companion = InfoLocalTask.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String poliza2 = poliza.getPoliza();
        Intrinsics.checkNotNullExpressionValue(poliza2, "selection.poliza");
        String inciso = poliza.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "selection.inciso");
        companion.getDetalleHogar(requireActivity, poliza2, inciso, new DetalleHogarListener() {
            @Override
            public void onComplete(DetalleHogarEntity entity) {
                // Results can arrive after the user has left, so the progress dialog and the view
                // are touched only while fragmentVisible() returns true.
                if (fragmentVisible()) {
                    ocultarProgressDialog();
                    if (null != entity) {
                        updateView(entity);
                    } else {
                        Utilities.mostrarSnackbar(getView(), R.string.sinconexion, Snackbar.LENGTH_SHORT, R.string.btnAceptar, null);
                    }
                }
            }

            @Override
            public void onPreExecute() {
                if (fragmentVisible()) {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }
            }
        });
    }

    /**
     * Chooses the detail source: with a network connection it calls
     * DetalleHogarUtil.getDetallePoliza and returns, and without one it falls through to
     * getPolicyDetailLocal. Both paths end in updateView on success and in a snackbar on failure.
     */
    private final void getPolicyDetail(Poliza poliza) {
        if (ConnectionUtil.isNetworkConnected(requireActivity())) {
            DetalleHogarUtil.Companion companion = DetalleHogarUtil.Companion;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String poliza2 = poliza.getPoliza();
            Intrinsics.checkNotNullExpressionValue(poliza2, "selection.poliza");
            String inciso = poliza.getInciso();
            Intrinsics.checkNotNullExpressionValue(inciso, "selection.inciso");
            companion.getDetallePoliza(requireActivity, poliza2, inciso, new DetalleHogarUtil.DetalleHogarCallback() {
                @Override
                public void onComplete(DetalleHogarEntity detalle) {
                    Intrinsics.checkNotNullParameter(detalle, "detalle");

                    if (fragmentVisible()) {

                        ocultarProgressDialog();
                        updateView(detalle);
                    }
                }

                @Override
                public void onError(String error) {
                    if (fragmentVisible()) {
                        ocultarProgressDialog();

                        // A null error message is replaced by R.string.serviceservererror, so the
                        // snackbar still gets text.
                        String mensaje = error;
                        if (null == error)
                            mensaje = getString(R.string.serviceservererror);

                        Utilities.mostrarSnackbar(getView(), mensaje, Snackbar.LENGTH_SHORT, R.string.btnAceptar, null);
                    }
                }

                @Override
                public void onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }
            });
            // Returning here keeps the offline lookup from also running once the remote request
            // has started.
            return;
        }
        getPolicyDetailLocal(poliza);
    }

    /**
     * Forwards the tapped entry together with the stored policy and detail. Without a loaded
     * detail it shows R.string.selBien1 instead, and with a detail but no callback it does
     * nothing. selectedPolicy is non-null here because getPolicyDetail is only reached after it is
     * set.
     */
    private final void next(ResourcePair resourcePair) {
        if (null != this.selectedDeail) {
            HomeSelectionCallback homeSelectionCallback = this.callback;
            if (null != homeSelectionCallback) {
                Poliza poliza = this.selectedPolicy;
                Intrinsics.checkNotNull(poliza);
                DetalleHogarEntity detalleHogarEntity = this.selectedDeail;
                Intrinsics.checkNotNull(detalleHogarEntity);
                homeSelectionCallback.onPolicySelected(poliza, detalleHogarEntity, resourcePair);
                return;
            }
            return;
        }
        Utilities.mostrarSnackbar(getView(), R.string.selBien1, Snackbar.LENGTH_SHORT, R.string.btnAceptar, null);
    }

    /**
     * Opens DialogSelectPolicy in the child fragment manager. A picked policy replaces
     * selectedPolicy and starts a new detail load. selectedDeail is not cleared here and changes
     * only when that load reaches updateView.
     */
    private final void selectPolicy() {
        DialogSelectPolicy.Companion companion = DialogSelectPolicy.Companion;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.openDialog(childFragmentManager, new DialogSelectPolicy.PolicySelectedListener() {
            @Override
            public void onPolicySelected(Poliza poliza) {
                Intrinsics.checkNotNullParameter(poliza, "poliza");
                selectedPolicy = poliza;
                getPolicyDetail(poliza);
            }
        });
    }

    /**
     * Stores the detail and shows the address; for direccionUbicacion "Calle 5" and poblacion
     * "Centro" the label reads "Calle 5 Centro". The detail must carry a DetalleUbicacion or
     * checkNotNull throws, and the button label then switches to R.string.btnCambiarUbicacion.
     */
    private final void updateView(DetalleHogarEntity detalle) {
        this.selectedDeail = detalle;
        HomeLocationBinding homeLocationBinding = this.binding;
        HomeLocationBinding homeLocationBinding2 = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs; the same guard precedes each binding read below.
        if (null == homeLocationBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeLocationBinding = null;
        }
        TextView textView = homeLocationBinding.lblLocation;
        DetalleUbicacion detalleUbicacion = detalle.getDetalleUbicacion();
        Intrinsics.checkNotNull(detalleUbicacion);
        String direccionUbicacion = detalleUbicacion.getDireccionUbicacion();
        DetalleUbicacion detalleUbicacion2 = detalle.getDetalleUbicacion();
        Intrinsics.checkNotNull(detalleUbicacion2);
        textView.setText(direccionUbicacion + " " + detalleUbicacion2.getPoblacion());
        HomeLocationBinding homeLocationBinding3 = this.binding;
        if (null == homeLocationBinding3) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            homeLocationBinding2 = homeLocationBinding3;
        }
        homeLocationBinding2.btnSelect.setText(getString(R.string.btnCambiarUbicacion));
    }

    /**
     * Inflates the layout without attaching it to the container and returns its NestedScrollView
     * root as the fragment view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        binding = HomeLocationBinding.inflate(layoutInflater, viewGroup, false);
        HomeLocationBinding homeLocationBinding = this.binding;
        if (null == homeLocationBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeLocationBinding = null;
        }
        NestedScrollView root = homeLocationBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * On each resume, a stored detail is redrawn exactly as updateView would draw it, with no new
     * request. Otherwise a policy supplied by the factory starts the first load, and with neither,
     * lblLocation keeps its inflated text until the user picks a policy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != this.selectedDeail) {
            HomeLocationBinding homeLocationBinding = this.binding;
            HomeLocationBinding homeLocationBinding2 = null;
            if (null == homeLocationBinding) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                homeLocationBinding = null;
            }
            TextView textView = homeLocationBinding.lblLocation;
            DetalleHogarEntity detalleHogarEntity = this.selectedDeail;
            Intrinsics.checkNotNull(detalleHogarEntity);
            DetalleUbicacion detalleUbicacion = detalleHogarEntity.getDetalleUbicacion();
            Intrinsics.checkNotNull(detalleUbicacion);
            String direccionUbicacion = detalleUbicacion.getDireccionUbicacion();
            DetalleHogarEntity detalleHogarEntity2 = this.selectedDeail;
            Intrinsics.checkNotNull(detalleHogarEntity2);
            DetalleUbicacion detalleUbicacion2 = detalleHogarEntity2.getDetalleUbicacion();
            Intrinsics.checkNotNull(detalleUbicacion2);
            textView.setText(direccionUbicacion + " " + detalleUbicacion2.getPoblacion());
            HomeLocationBinding homeLocationBinding3 = this.binding;
            if (null == homeLocationBinding3) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                homeLocationBinding2 = homeLocationBinding3;
            }
            homeLocationBinding2.btnSelect.setText(getString(R.string.btnCambiarUbicacion));
            return;
        }

        // Reached only when no detail is stored, so a policy passed to init is loaded here on the
        // first resume.
        Poliza poliza = this.selectedPolicy;
        if (null != poliza && null == this.selectedDeail) {
            Intrinsics.checkNotNull(poliza);
            getPolicyDetail(poliza);
        }
    }

    /**
     * Sets up the vertical list with dividers, fills listServices, attaches the adapter and wires
     * btnSelect; the list is built again each time the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        HomeLocationBinding homeLocationBinding = this.binding;
        HomeLocationBinding homeLocationBinding2 = null;
        if (null == homeLocationBinding) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeLocationBinding = null;
        }

        RecyclerView recyclerView = homeLocationBinding.list;

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        HomeLocationBinding homeLocationBinding3 = this.binding;
        if (null == homeLocationBinding3) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeLocationBinding3 = null;
        }

        // The orientation argument 1 is DividerItemDecoration.VERTICAL, matching the
        // LinearLayoutManager orientation.
        homeLocationBinding3.list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // Seven entries, each pairing a string resource with an icon; their order here sets the
        // row order and the index that a card click reads back.
        ArrayList<ResourcePair> arrayList = new ArrayList<>();
        this.listServices = arrayList;
        Intrinsics.checkNotNull(arrayList);
        arrayList.add(new ResourcePair(R.string.danoagua, R.drawable.icon_accident_home_01));

        ArrayList<ResourcePair> arrayList2 = this.listServices;
        Intrinsics.checkNotNull(arrayList2);
        arrayList2.add(new ResourcePair(R.string.incendio, R.drawable.icon_accident_home_02));

        ArrayList<ResourcePair> arrayList3 = this.listServices;
        Intrinsics.checkNotNull(arrayList3);
        arrayList3.add(new ResourcePair(R.string.desastresnatu, R.drawable.icon_accident_home_03));

        ArrayList<ResourcePair> arrayList4 = this.listServices;
        Intrinsics.checkNotNull(arrayList4);
        arrayList4.add(new ResourcePair(R.string.danoselectricos, R.drawable.icon_accident_home_04));

        ArrayList<ResourcePair> arrayList5 = this.listServices;
        Intrinsics.checkNotNull(arrayList5);
        arrayList5.add(new ResourcePair(R.string.cristaleshogar, R.drawable.icon_accident_home_05));

        ArrayList<ResourcePair> arrayList6 = this.listServices;
        Intrinsics.checkNotNull(arrayList6);
        arrayList6.add(new ResourcePair(R.string.robohogar, R.drawable.icon_accident_home_06));

        ArrayList<ResourcePair> arrayList7 = this.listServices;
        Intrinsics.checkNotNull(arrayList7);
        arrayList7.add(new ResourcePair(R.string.otrohogar, R.drawable.icon_accident_home_07));

        ServicesAdapter servicesAdapter = new ServicesAdapter();

        HomeLocationBinding homeLocationBinding4 = this.binding;
        if (null == homeLocationBinding4) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeLocationBinding4 = null;
        }

        homeLocationBinding4.list.setAdapter(servicesAdapter);
        HomeLocationBinding homeLocationBinding5 = this.binding;
        if (null == homeLocationBinding5) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            homeLocationBinding2 = homeLocationBinding5;
        }

        // Every tap reopens the policy dialog, whether or not a detail is already shown.
        homeLocationBinding2.btnSelect.setOnClickListener(view1 -> selectPolicy());
    }

    /**
     * Adapter that reads listServices straight from the enclosing fragment, so it keeps no list of
     * its own.
     */
    private final class ServicesAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
        @Override
        public int getItemCount() {
            ArrayList<ResourcePair> services = listServices;
            return services == null ? 0 : services.size();
        }

        public ServicesAdapter() {
        }

        @Override
        public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Each row is inflated from row_home_incident_type without being attached, leaving the
            // attaching to RecyclerView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_incident_type, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…dent_type, parent, false)");
            return new ServiceViewHolder(inflate);
        }

        /**
         * Fills the row at position i with the text and icon resources of that entry.
         */
        @Override
        public void onBindViewHolder(ServiceViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");

            ArrayList<ResourcePair> services = listServices;
            Intrinsics.checkNotNull(services);
            ResourcePair servicio = services.get(i);
            Intrinsics.checkNotNullExpressionValue(servicio, "listServices!![position]");

            ResourcePair servicioI = servicio;
            holder.getLblName().setText(getString(servicioI.getTextResource()));
            holder.getImgIcon().setImageResource(servicioI.getIconResource());
        }
    }

    /**
     * Holds a row's icon and name views and sends taps on its card view to next.
     */
    private final class ServiceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgIcon;
        private final TextView lblName;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            imgIcon = itemView.findViewById(R.id.imgIcon);
            lblName = itemView.findViewById(R.id.lblName);
            // The listener looks up the entry at the holder's adapter position when the tap
            // happens, not when the holder is created, so it follows whichever row the holder
            // shows at that moment.
            itemView.findViewById(R.id.card).setOnClickListener(view -> {
                ArrayList<ResourcePair> service = listServices;
                Intrinsics.checkNotNull(service);

                ResourcePair servicio = service.get(getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(servicio, "listServices!![adapterPosition]");
                next(servicio);
            });
        }

        public final ImageView getImgIcon() {
            return imgIcon;
        }

        public final TextView getLblName() {
            return lblName;
        }
    }

    /**
     * Builds fragments; the DefaultConstructorMarker constructor only delegates to the private one
     * and is the one the Companion field uses.
     */
    public static final class HomeLocationFactory {
        private HomeLocationFactory() {
        }

        public HomeLocationFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null callback. poliza may be null, and then no load starts until the user
         * picks a policy through btnSelect.
         */
        public final HomeLocationFragment init(Poliza poliza, HomeSelectionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");

            HomeLocationFragment homeLocationFragment = new HomeLocationFragment();
            homeLocationFragment.selectedPolicy = poliza;
            homeLocationFragment.callback = callback;
            return homeLocationFragment;
        }
    }
}
