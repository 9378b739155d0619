/*
 * Binds a layout rooted in a NestedScrollView to typed fields. inflate builds the view tree from
 * the layout resource, attaches it to the parent if asked, and passes it to bind. bind looks up
 * six required children by ID and wraps them, with the root, in an immutable holder. It checks the
 * views in a fixed order and stops at the first absent one, turning that ID into a resource name
 * for the error. Callers use getRoot as the content view and the public fields to reach the
 * buttons, labels, list and switch.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class GlassReportFragmentBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnSiguiente;

    @NonNull
    public final Button btnTipo;

    @NonNull
    public final TextView lblNombre;

    @NonNull
    public final TextView lblPoliza;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwitchCompat swBlindado;

    private GlassReportFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnSiguiente, @NonNull Button btnTipo, @NonNull TextView lblNombre,
            @NonNull TextView lblPoliza, @NonNull RecyclerView list,
            @NonNull SwitchCompat swBlindado) {
        this.rootView = rootView;
        this.btnSiguiente = btnSiguiente;
        this.btnTipo = btnTipo;
        this.lblNombre = lblNombre;
        this.lblPoliza = lblPoliza;
        this.list = list;
        this.swBlindado = swBlindado;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static GlassReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and then added by hand, so bind
        // receives the inflated root itself rather than the parent; when attachToParent is true, a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_reporte_cristales_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlassReportFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first missing view; only when all six are found does the method
        // return from inside the block.
        missingId: {
            id = R.id.btnSiguiente;
            Button btnSiguiente = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSiguiente == null) {
                break missingId;
            }

            id = R.id.btnTipo;
            Button btnTipo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTipo == null) {
                break missingId;
            }

            id = R.id.lblNombre;
            TextView lblNombre = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblNombre == null) {
                break missingId;
            }

            id = R.id.lblPoliza;
            TextView lblPoliza = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblPoliza == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swBlindado;
            SwitchCompat swBlindado = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (swBlindado == null) {
                break missingId;
            }

            // The cast assumes the given root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new GlassReportFragmentBinding((NestedScrollView) rootView, btnSiguiente, btnTipo,
                    lblNombre, lblPoliza, list, swBlindado);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name, so a missing lblPoliza, for example, is reported by that view's name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
