/*
 * Gathers typed references to the views of the fragment_autos_detalle_siniestro layout into one
 * object, so callers avoid repeated id lookups. inflate builds the view tree from that layout and
 * hands the result to bind. bind resolves forty views by id under the root, treats the root itself
 * as the forty-first, and passes everything to the private constructor in one call. If any lookup
 * fails, bind stops at that view and throws an exception that names its resource id, so a binding
 * never holds a null view. The object is immutable once built, and getRoot returns the view a
 * caller attaches or returns to its host.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * Instances can only come from inflate or bind, because the constructor is private. Every
 * reference is final and is set exactly once, so a binding always describes the single view tree
 * it was built from.
 */
public final class AutosDetalleSiniestroBinding {
    /**
     * This is the same object as layoutGeneral, because bind passes the root view for both
     * parameters. getRoot() and layoutGeneral therefore refer to one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAccion;

    @NonNull
    public final ImageView imgEstatus;

    @NonNull
    public final ImageView imgHojalateria;

    @NonNull
    public final ImageView imgMecanica;

    @NonNull
    public final ImageView imgPintura;

    @NonNull
    public final ImageView ivArmado;

    @NonNull
    public final ImageView ivDesarmado;

    /**
     * This is the only ScrollView in the binding; bind requires a ScrollView under the layoutData
     * id.
     */
    @NonNull
    public final ScrollView layoutData;

    /**
     * Unlike every other public field, this one is not found by id lookup. It is the root view
     * cast to RelativeLayout, so it is identical to rootView.
     */
    @NonNull
    public final RelativeLayout layoutGeneral;

    /**
     * It is a LinearLayout found under the layoutLoading id. bind fails if that id is missing even
     * when the caller never uses this view.
     */
    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final TextView lblDesarmado;

    @NonNull
    public final TextView lblDiasTranscurridos;

    @NonNull
    public final TextView lblDireccionCristal;

    @NonNull
    public final TextView lblEstatus;

    @NonNull
    public final TextView lblFechaArribo;

    @NonNull
    public final TextView lblFechaPromesa;

    @NonNull
    public final TextView lblFechaReporteSiniestro;

    @NonNull
    public final TextView lblFechaSiniestro;

    @NonNull
    public final TextView lblFechaValuacion;

    @NonNull
    public final TextView lblHojalateria;

    @NonNull
    public final TextView lblHorarioTaller;

    @NonNull
    public final TextView lblInciso;

    @NonNull
    public final TextView lblLugarRep;

    @NonNull
    public final TextView lblMecanica;

    @NonNull
    public final TextView lblPagoDeducible;

    @NonNull
    public final TextView lblPintura;

    @NonNull
    public final TextView lblPoliza;

    @NonNull
    public final TextView lblPorcentajeDeducible;

    @NonNull
    public final TextView lblSiniestro;

    @NonNull
    public final TextView lblTelTaller;

    @NonNull
    public final TextView lblTipoImdem;

    @NonNull
    public final TextView lblTipoSiniestro;

    @NonNull
    public final TextView lblVehiculoSiniestro;

    /**
     * listCristales and llCristales are two distinct ids. Each must be present as its own
     * LinearLayout, or bind fails.
     */
    @NonNull
    public final LinearLayout listCristales;

    @NonNull
    public final LinearLayout llCristales;

    @NonNull
    public final LinearLayout llDiasTranscurridos;

    @NonNull
    public final LinearLayout llEvaluacion;

    @NonNull
    public final LinearLayout llPromesa;

    @NonNull
    public final LinearLayout llReparacion;

    @NonNull
    public final TextView tvArmado;

    @NonNull
    public final TextView tvPorcentaje;

    private AutosDetalleSiniestroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccion,
        @NonNull ImageView imgEstatus, @NonNull ImageView imgHojalateria,
        @NonNull ImageView imgMecanica, @NonNull ImageView imgPintura, @NonNull ImageView ivArmado,
        @NonNull ImageView ivDesarmado, @NonNull ScrollView layoutData,
        @NonNull RelativeLayout layoutGeneral, @NonNull LinearLayout layoutLoading,
        @NonNull TextView lblDesarmado, @NonNull TextView lblDiasTranscurridos,
        @NonNull TextView lblDireccionCristal, @NonNull TextView lblEstatus,
        @NonNull TextView lblFechaArribo, @NonNull TextView lblFechaPromesa,
        @NonNull TextView lblFechaReporteSiniestro, @NonNull TextView lblFechaSiniestro,
        @NonNull TextView lblFechaValuacion, @NonNull TextView lblHojalateria,
        @NonNull TextView lblHorarioTaller, @NonNull TextView lblInciso,
        @NonNull TextView lblLugarRep, @NonNull TextView lblMecanica,
        @NonNull TextView lblPagoDeducible, @NonNull TextView lblPintura,
        @NonNull TextView lblPoliza, @NonNull TextView lblPorcentajeDeducible,
        @NonNull TextView lblSiniestro, @NonNull TextView lblTelTaller,
        @NonNull TextView lblTipoImdem, @NonNull TextView lblTipoSiniestro,
        @NonNull TextView lblVehiculoSiniestro, @NonNull LinearLayout listCristales,
        @NonNull LinearLayout llCristales, @NonNull LinearLayout llDiasTranscurridos,
        @NonNull LinearLayout llEvaluacion, @NonNull LinearLayout llPromesa,
        @NonNull LinearLayout llReparacion, @NonNull TextView tvArmado,
        @NonNull TextView tvPorcentaje) {
        // Each field keeps the exact instance that bind found, so later code reads these fields
        // instead of searching the tree again.
        this.rootView = rootView;
        this.btnAccion = btnAccion;
        this.imgEstatus = imgEstatus;
        this.imgHojalateria = imgHojalateria;
        this.imgMecanica = imgMecanica;
        this.imgPintura = imgPintura;
        this.ivArmado = ivArmado;
        this.ivDesarmado = ivDesarmado;
        this.layoutData = layoutData;
        this.layoutGeneral = layoutGeneral;
        this.layoutLoading = layoutLoading;
        this.lblDesarmado = lblDesarmado;
        this.lblDiasTranscurridos = lblDiasTranscurridos;
        this.lblDireccionCristal = lblDireccionCristal;
        this.lblEstatus = lblEstatus;
        this.lblFechaArribo = lblFechaArribo;
        this.lblFechaPromesa = lblFechaPromesa;
        this.lblFechaReporteSiniestro = lblFechaReporteSiniestro;
        this.lblFechaSiniestro = lblFechaSiniestro;
        this.lblFechaValuacion = lblFechaValuacion;
        this.lblHojalateria = lblHojalateria;
        this.lblHorarioTaller = lblHorarioTaller;
        this.lblInciso = lblInciso;
        this.lblLugarRep = lblLugarRep;
        this.lblMecanica = lblMecanica;
        this.lblPagoDeducible = lblPagoDeducible;
        this.lblPintura = lblPintura;
        this.lblPoliza = lblPoliza;
        this.lblPorcentajeDeducible = lblPorcentajeDeducible;
        this.lblSiniestro = lblSiniestro;
        this.lblTelTaller = lblTelTaller;
        this.lblTipoImdem = lblTipoImdem;
        this.lblTipoSiniestro = lblTipoSiniestro;
        this.lblVehiculoSiniestro = lblVehiculoSiniestro;
        this.listCristales = listCristales;
        this.llCristales = llCristales;
        this.llDiasTranscurridos = llDiasTranscurridos;
        this.llEvaluacion = llEvaluacion;
        this.llPromesa = llPromesa;
        this.llReparacion = llReparacion;
        this.tvArmado = tvArmado;
        this.tvPorcentaje = tvPorcentaje;
    }

    /**
     * The RelativeLayout returned here is the top of the inflated or bound tree. It is the view to
     * attach to a container or return to a host.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * It inflates the layout, optionally attaches it to parent, and then delegates to bind. Any
     * missing view therefore surfaces here as the same NullPointerException that bind throws.
     */
    @NonNull
    public static AutosDetalleSiniestroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout parameters from
        // parent without adding the view yet. The view is attached below only on request.
        View root = inflater.inflate(R.layout.fragment_autos_detalle_siniestro, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so the lookups run on the same tree whether or not it
        // now sits inside parent.
        return bind(root);
    }

    /**
     * It builds a binding over an existing tree whose root must be a RelativeLayout. Each of the
     * forty child ids must resolve to a view of the declared type. Lookups run in a fixed order,
     * and only the first missing id is reported, because the block is left at that point.
     */
    @NonNull
    public static AutosDetalleSiniestroBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Leaving this labeled block by break skips the constructor call and falls through to the
        // error path after it. The variable id still holds the id that failed.
        missingId: {
            id = R.id.btnAccion;
            // findChildViewById returns null when no view under rootView has this id, and that
            // null is what triggers the break. Its result is assigned to the declared field type,
            // so a view with this id but a different class fails with a ClassCastException rather
            // than a null.
            Button btnAccion = ViewBindings.findChildViewById(rootView, id);
            if (btnAccion == null) {
                break missingId;
            }

            id = R.id.imgEstatus;
            ImageView imgEstatus = ViewBindings.findChildViewById(rootView, id);
            if (imgEstatus == null) {
                break missingId;
            }

            id = R.id.imgHojalateria;
            ImageView imgHojalateria = ViewBindings.findChildViewById(rootView, id);
            if (imgHojalateria == null) {
                break missingId;
            }

            id = R.id.imgMecanica;
            ImageView imgMecanica = ViewBindings.findChildViewById(rootView, id);
            if (imgMecanica == null) {
                break missingId;
            }

            id = R.id.imgPintura;
            ImageView imgPintura = ViewBindings.findChildViewById(rootView, id);
            if (imgPintura == null) {
                break missingId;
            }

            id = R.id.ivArmado;
            ImageView ivArmado = ViewBindings.findChildViewById(rootView, id);
            if (ivArmado == null) {
                break missingId;
            }

            id = R.id.ivDesarmado;
            ImageView ivDesarmado = ViewBindings.findChildViewById(rootView, id);
            if (ivDesarmado == null) {
                break missingId;
            }

            id = R.id.layoutData;
            ScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            // No lookup is needed here, because the root itself fills this field. If rootView is
            // not a RelativeLayout, this cast throws a ClassCastException before any later id is
            // checked.
            RelativeLayout layoutGeneral = (RelativeLayout) rootView;

            // The lookups resume after the root cast and keep the same pattern: set id, look it
            // up, and break on null.
            id = R.id.layoutLoading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.lblDesarmado;
            TextView lblDesarmado = ViewBindings.findChildViewById(rootView, id);
            if (lblDesarmado == null) {
                break missingId;
            }

            id = R.id.lblDiasTranscurridos;
            TextView lblDiasTranscurridos = ViewBindings.findChildViewById(rootView, id);
            if (lblDiasTranscurridos == null) {
                break missingId;
            }

            id = R.id.lblDireccionCristal;
            TextView lblDireccionCristal = ViewBindings.findChildViewById(rootView, id);
            if (lblDireccionCristal == null) {
                break missingId;
            }

            id = R.id.lblEstatus;
            TextView lblEstatus = ViewBindings.findChildViewById(rootView, id);
            if (lblEstatus == null) {
                break missingId;
            }

            id = R.id.lblFechaArribo;
            TextView lblFechaArribo = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaArribo == null) {
                break missingId;
            }

            id = R.id.lblFechaPromesa;
            TextView lblFechaPromesa = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaPromesa == null) {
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

            id = R.id.lblFechaValuacion;
            TextView lblFechaValuacion = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaValuacion == null) {
                break missingId;
            }

            id = R.id.lblHojalateria;
            TextView lblHojalateria = ViewBindings.findChildViewById(rootView, id);
            if (lblHojalateria == null) {
                break missingId;
            }

            id = R.id.lblHorarioTaller;
            TextView lblHorarioTaller = ViewBindings.findChildViewById(rootView, id);
            if (lblHorarioTaller == null) {
                break missingId;
            }

            id = R.id.lblInciso;
            TextView lblInciso = ViewBindings.findChildViewById(rootView, id);
            if (lblInciso == null) {
                break missingId;
            }

            id = R.id.lblLugarRep;
            TextView lblLugarRep = ViewBindings.findChildViewById(rootView, id);
            if (lblLugarRep == null) {
                break missingId;
            }

            id = R.id.lblMecanica;
            TextView lblMecanica = ViewBindings.findChildViewById(rootView, id);
            if (lblMecanica == null) {
                break missingId;
            }

            id = R.id.lblPagoDeducible;
            TextView lblPagoDeducible = ViewBindings.findChildViewById(rootView, id);
            if (lblPagoDeducible == null) {
                break missingId;
            }

            id = R.id.lblPintura;
            TextView lblPintura = ViewBindings.findChildViewById(rootView, id);
            if (lblPintura == null) {
                break missingId;
            }

            id = R.id.lblPoliza;
            TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
            if (lblPoliza == null) {
                break missingId;
            }

            id = R.id.lblPorcentajeDeducible;
            TextView lblPorcentajeDeducible = ViewBindings.findChildViewById(rootView, id);
            if (lblPorcentajeDeducible == null) {
                break missingId;
            }

            id = R.id.lblSiniestro;
            TextView lblSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblSiniestro == null) {
                break missingId;
            }

            id = R.id.lblTelTaller;
            TextView lblTelTaller = ViewBindings.findChildViewById(rootView, id);
            if (lblTelTaller == null) {
                break missingId;
            }

            id = R.id.lblTipoImdem;
            TextView lblTipoImdem = ViewBindings.findChildViewById(rootView, id);
            if (lblTipoImdem == null) {
                break missingId;
            }

            id = R.id.lblTipoSiniestro;
            TextView lblTipoSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblTipoSiniestro == null) {
                break missingId;
            }

            id = R.id.lblVehiculoSiniestro;
            TextView lblVehiculoSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblVehiculoSiniestro == null) {
                break missingId;
            }

            // This is the first of the LinearLayout lookups. They follow the same null check as
            // the TextView and ImageView lookups above.
            id = R.id.listCristales;
            LinearLayout listCristales = ViewBindings.findChildViewById(rootView, id);
            if (listCristales == null) {
                break missingId;
            }

            id = R.id.llCristales;
            LinearLayout llCristales = ViewBindings.findChildViewById(rootView, id);
            if (llCristales == null) {
                break missingId;
            }

            id = R.id.llDiasTranscurridos;
            LinearLayout llDiasTranscurridos = ViewBindings.findChildViewById(rootView, id);
            if (llDiasTranscurridos == null) {
                break missingId;
            }

            id = R.id.llEvaluacion;
            LinearLayout llEvaluacion = ViewBindings.findChildViewById(rootView, id);
            if (llEvaluacion == null) {
                break missingId;
            }

            id = R.id.llPromesa;
            LinearLayout llPromesa = ViewBindings.findChildViewById(rootView, id);
            if (llPromesa == null) {
                break missingId;
            }

            id = R.id.llReparacion;
            LinearLayout llReparacion = ViewBindings.findChildViewById(rootView, id);
            if (llReparacion == null) {
                break missingId;
            }

            id = R.id.tvArmado;
            TextView tvArmado = ViewBindings.findChildViewById(rootView, id);
            if (tvArmado == null) {
                break missingId;
            }

            // This is the last lookup. If it succeeds, all forty ids resolved and the constructor
            // call below runs.
            id = R.id.tvPorcentaje;
            TextView tvPorcentaje = ViewBindings.findChildViewById(rootView, id);
            if (tvPorcentaje == null) {
                break missingId;
            }

            // rootView is cast again for the first parameter and also passed as layoutGeneral.
            // Both fields end up holding the same object.
            return new AutosDetalleSiniestroBinding((RelativeLayout) rootView, btnAccion, imgEstatus,
                imgHojalateria, imgMecanica, imgPintura, ivArmado, ivDesarmado, layoutData,
                layoutGeneral, layoutLoading, lblDesarmado, lblDiasTranscurridos,
                lblDireccionCristal, lblEstatus, lblFechaArribo, lblFechaPromesa,
                lblFechaReporteSiniestro, lblFechaSiniestro, lblFechaValuacion, lblHojalateria,
                lblHorarioTaller, lblInciso, lblLugarRep, lblMecanica, lblPagoDeducible, lblPintura,
                lblPoliza, lblPorcentajeDeducible, lblSiniestro, lblTelTaller, lblTipoImdem,
                lblTipoSiniestro, lblVehiculoSiniestro, listCristales, llCristales,
                llDiasTranscurridos, llEvaluacion, llPromesa, llReparacion, tvArmado, tvPorcentaje);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, if lblPoliza is absent, id holds R.id.lblPoliza and the name ends in
        // id/lblPoliza. An id that the resources cannot resolve makes this call throw a
        // NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null binding being returned. Callers of
        // bind and inflate never receive a partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
