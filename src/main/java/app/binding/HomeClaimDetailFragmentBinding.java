/*
 * Holds typed references to the views of the home claim detail layout,
 * R.layout.fragment_hogar_detalle_siniestro, rooted at a CoordinatorLayout. inflate creates the
 * tree, adds it to parent only when attachToParent is true, and hands the root to bind. bind looks
 * up seven labels and a RecyclerView by id in a fixed order. If any is absent, bind throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding whose final
 * fields stay fixed for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class HomeClaimDetailFragmentBinding {
    private final CoordinatorLayout rootView;

    /**
     * bind assigns the root itself here, so this and rootView refer to the same object.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final TextView lblCausaSiniestro;

    public final TextView lblFechaReporteSiniestro;

    public final TextView lblFechaSiniestro;

    public final TextView lblNumeroSiniestro;

    public final TextView lblPoliza;

    public final TextView lblProducto;

    public final TextView lblUbicacion;

    public final RecyclerView list;

    private HomeClaimDetailFragmentBinding(CoordinatorLayout rootView,
            CoordinatorLayout coordinatorLayout, TextView lblCausaSiniestro,
            TextView lblFechaReporteSiniestro, TextView lblFechaSiniestro,
            TextView lblNumeroSiniestro, TextView lblPoliza, TextView lblProducto,
            TextView lblUbicacion, RecyclerView list) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.lblCausaSiniestro = lblCausaSiniestro;
        this.lblFechaReporteSiniestro = lblFechaReporteSiniestro;
        this.lblFechaSiniestro = lblFechaSiniestro;
        this.lblNumeroSiniestro = lblNumeroSiniestro;
        this.lblPoliza = lblPoliza;
        this.lblProducto = lblProducto;
        this.lblUbicacion = lblUbicacion;
        this.list = list;
    }

    public static HomeClaimDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // This is the only inflate overload here, so callers always pass parent explicitly. It
        // supplies layout params without attaching, and it must be non-null when attachToParent is
        // true or addView throws.
        View root = inflater.inflate(R.layout.fragment_hogar_detalle_siniestro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeClaimDetailFragmentBinding bind(View rootView) {
        // id is updated before each lookup, so a break leaves it on the view that was not found.
        int id;
        missingId: {
            // A root of any other type throws ClassCastException here, before the lookups run.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.lblCausaSiniestro;
            TextView lblCausaSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblCausaSiniestro == null) {
                break missingId;
            }
            id = R.id.lblFechaReporteSiniestro;
            TextView lblFechaReporteSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaReporteSiniestro == null) {
                break missingId;
            }
            id = R.id.lblFechaSiniestro;
            TextView lblFechaSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaSiniestro == null) {
                break missingId;
            }
            id = R.id.lblNumeroSiniestro;
            TextView lblNumeroSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblNumeroSiniestro == null) {
                break missingId;
            }
            id = R.id.lblPoliza;
            TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
            if (lblPoliza == null) {
                break missingId;
            }
            id = R.id.lblProducto;
            TextView lblProducto = ViewBindings.findChildViewById(rootView, id);
            if (lblProducto == null) {
                break missingId;
            }
            id = R.id.lblUbicacion;
            TextView lblUbicacion = ViewBindings.findChildViewById(rootView, id);
            if (lblUbicacion == null) {
                break missingId;
            }
            // The list is checked last, so a missing RecyclerView is reported only when all seven
            // labels were found.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. rootView is cast once more for the root
            // field.
            return new HomeClaimDetailFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout, lblCausaSiniestro, lblFechaReporteSiniestro, lblFechaSiniestro, lblNumeroSiniestro, lblPoliza, lblProducto, lblUbicacion, list);
        }
        // The error is built from the resource name, not the raw number, so the message shows
        // which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
