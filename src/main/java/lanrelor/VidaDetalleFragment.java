/*
 * Shows the detail of one policy. onCreateView inflates the view binding, and onViewCreated passes
 * the "vida" key and a color to the base class. actualizarDatos stores a Response, hands the
 * corporate relation to the base class and then calls updateView. updateView fills the labels from
 * three sources: the stored Response, the Poliza held by the base class, and the session user.
 * Coverage, payment and service sections are shown or set to gone depending on whether their data
 * is present. The nested factory builds instances with the policy already set, and getPoliza reads
 * that policy back while the labels are filled.
 */
package lanrelor;

import app.tabs.BaseDetailFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

import app.binding.VidaDetallePolizaBinding;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Coberturas;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class VidaDetalleFragment extends BaseDetailFragment {
    /**
     * Null until actualizarDatos runs; while it is null, updateView does nothing.
     */
    private Response detalle;
    /**
     * Set in onCreateView; every read below checks for null and throws the uninitialized-property
     * exception, which updateView's catch logs.
     */
    private VidaDetallePolizaBinding binding;
    /**
     * Built through the public marker constructor with a null argument, because the factory's
     * no-argument constructor is private.
     */
    public static final VidaDetalleFactory Companion = new VidaDetalleFactory(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws here, before any binding is created.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment host attaches the returned root itself.
        VidaDetallePolizaBinding inflate = VidaDetallePolizaBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        // inflate was checked non-null just above, so this guard does not throw on this path.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ScrollView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass setup, so the view passed to onViewCreated already exists when
        // the base class receives the key and color.
        configurarDatos("vida", R.color.colorvida);
    }

    @Override
    public void actualizarDatos(Object detalle, RelacionSocioComercial relacionSocioCcomercial) {
        Intrinsics.checkNotNullParameter(detalle, "detalle");
        // Null is rejected above; an object that is not a Response throws ClassCastException here,
        // before any state changes.
        this.detalle = (Response) detalle;
        // The relation goes to the base class before updateView, and updateView runs last so that
        // it reads the detail just stored.
        setDetalleCorporate(relacionSocioCcomercial);
        configuracionesCorporate();
        updateView();
    }

    @Override
    protected void updateView() {
        // Returns silently when no detail has arrived or the fragment is not attached; getString
        // needs an attached fragment, so the isAdded check keeps the lookups below from failing.
        if (this.detalle != null) {
            if (isAdded()) {
                // The first failure ends the refresh: labels set before it keep their new text and
                // those after it keep their old text.
                try {
                    VidaDetallePolizaBinding vidaDetallePolizaBinding = binding;
                    if (vidaDetallePolizaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding = null;
                    }
                    TextView textView = vidaDetallePolizaBinding.lblProducto;
                    // Each label template takes one argument; with a %s placeholder, a null
                    // description is printed as the word null.
                    String string = getString(R.string.textoProducto);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.textoProducto)");
                    Object[] objArr = new Object[1];
                    Response response2 = this.detalle;
                    objArr[0] = response2 != null ? response2.getDescripcionProducto() : null;
                    // Arrays.copyOf passes the same single element as the varargs array, so the
                    // output is identical to passing objArr directly.
                    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding2 = binding;
                    if (vidaDetallePolizaBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding2 = null;
                    }
                    TextView textView2 = vidaDetallePolizaBinding2.lblPoliza;
                    String string2 = getString(R.string.textoPoliza);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.textoPoliza)");
                    Object[] objArr2 = new Object[1];
                    // The policy number comes from the Poliza the factory set, not from the
                    // Response.
                    Poliza poliza = getPoliza();
                    objArr2[0] = poliza != null ? poliza.getPoliza() : null;
                    String format2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    textView2.setText(format2);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding3 = binding;
                    if (vidaDetallePolizaBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding3 = null;
                    }
                    // 8 is View.GONE: the insured label is hidden and takes no space in the
                    // layout.
                    vidaDetallePolizaBinding3.lblAsegurado.setVisibility(8);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding4 = binding;
                    if (vidaDetallePolizaBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding4 = null;
                    }
                    TextView textView3 = vidaDetallePolizaBinding4.lblContratante;
                    String string3 = getString(R.string.textoContratante);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.textoContratante)");
                    // Joins the session user's first name and two surnames with single spaces,
                    // e.g. "A", "B", "C" gives "A B C"; a null part is printed as null, and a null
                    // user throws, which the catch logs.
                    String format3 = String.format("%1$s %2$s %3$s", Arrays.copyOf(
                            new Object[]{SessionManager.getInstance().getUser().getNombre(),
                                    SessionManager.getInstance().getUser().getApellidoPaterno(),
                                    SessionManager.getInstance().getUser().getApellidoMaterno()}, 3));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                    // The joined full name is the only argument of the contratante template.
                    String format4 = String.format(string3, Arrays.copyOf(new Object[]{format3}, 1));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                    textView3.setText(format4);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding5 = binding;
                    if (vidaDetallePolizaBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding5 = null;
                    }
                    TextView textView4 = vidaDetallePolizaBinding5.lblCertificado;
                    String string4 = getString(R.string.lblCertificadoGmmDetalle);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.lblCertificadoGmmDetalle)");
                    Object[] objArr3 = new Object[1];
                    Poliza poliza2 = getPoliza();
                    // The certificate label shows the policy's inciso, formatted with the template
                    // named for the Gmm detail.
                    objArr3[0] = poliza2 != null ? poliza2.getInciso() : null;
                    String format5 = String.format(string4, Arrays.copyOf(objArr3, objArr3.length));
                    Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                    textView4.setText(format5);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding6 = binding;
                    if (vidaDetallePolizaBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding6 = null;
                    }
                    Response response3 = this.detalle;
                    // The end date is shown exactly as the Response gives it; a null value leaves
                    // the label empty.
                    vidaDetallePolizaBinding6.lblFechaFinVigencia
                            .setText(response3 != null ? response3.getFechaFinVigencia() : null);
                    VidaDetallePolizaBinding vidaDetallePolizaBinding7 = binding;
                    if (vidaDetallePolizaBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding7 = null;
                    }
                    Response response4 = this.detalle;
                    // The status description is shown as received, with no template.
                    vidaDetallePolizaBinding7.lblEstatus
                            .setText(response4 != null ? response4.getDescripcionEstatus() : null);
                    // Coberturas: se muestran solo si la lista existe y no está vacía
                    boolean hasCoberturas = false;
                    Response response5 = this.detalle;
                    if ((response5 != null ? response5.getCoberturas() : null) != null) {
                        Response response6 = this.detalle;
                        List<Coberturas> coberturas = response6 != null ? response6.getCoberturas() : null;
                        Intrinsics.checkNotNull(coberturas);
                        hasCoberturas = !coberturas.isEmpty();
                    }
                    if (hasCoberturas) {
                        VidaDetallePolizaBinding vidaDetallePolizaBinding8 = binding;
                        if (vidaDetallePolizaBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding8 = null;
                        }
                        // Reached only for a non-null, non-empty list, so the section is never
                        // shown empty.
                        vidaDetallePolizaBinding8.coveragesLayout.setVisibility(View.VISIBLE);
                        StringBuilder sb2 = new StringBuilder();
                        Response response7 = this.detalle;
                        List<Coberturas> coberturas2 = response7 != null ? response7.getCoberturas() : null;
                        Intrinsics.checkNotNull(coberturas2);
                        // Each coverage name is appended followed by a newline, so names "A" and
                        // "B" build "A\nB\n"; a null name is appended as the text null.
                        for (Coberturas coberturas3 : coberturas2) {
                            Intrinsics.checkNotNullExpressionValue(coberturas3, "detalle?.coberturas!!");
                            sb2.append(coberturas3.getNombreCobertura());
                            sb2.append("\n");
                        }
                        StringsKt.removeRange(sb2, sb2.lastIndexOf("\n"), sb2.length());
                        VidaDetallePolizaBinding vidaDetallePolizaBinding9 = binding;
                        if (vidaDetallePolizaBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding9 = null;
                        }
                        // The builder's text is shown as one label with one coverage per line.
                        vidaDetallePolizaBinding9.coveragesListText.setText(sb2.toString());
                    } else {
                        VidaDetallePolizaBinding vidaDetallePolizaBinding16 = binding;
                        if (vidaDetallePolizaBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding16 = null;
                        }
                        // The coverage list is null or empty here.
                        vidaDetallePolizaBinding16.coveragesLayout.setVisibility(8);
                    }
                    Response response8 = this.detalle;
                    // Only null hides the payment section; an empty description still shows it,
                    // with blank text.
                    if ((response8 != null ? response8.getDescripcionFrecuenciaPago() : null) != null) {
                        VidaDetallePolizaBinding vidaDetallePolizaBinding10 = binding;
                        if (vidaDetallePolizaBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding10 = null;
                        }
                        vidaDetallePolizaBinding10.wayToPayLayout.setVisibility(View.VISIBLE);
                        VidaDetallePolizaBinding vidaDetallePolizaBinding11 = binding;
                        if (vidaDetallePolizaBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding11 = null;
                        }
                        Response response9 = this.detalle;
                        vidaDetallePolizaBinding11.wayToPayText.setText(response9 != null
                                ? response9.getDescripcionFrecuenciaPago() : null);
                    } else {
                        VidaDetallePolizaBinding vidaDetallePolizaBinding12 = binding;
                        if (vidaDetallePolizaBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            vidaDetallePolizaBinding12 = null;
                        }
                        vidaDetallePolizaBinding12.wayToPayLayout.setVisibility(8);
                    }
                    Response response10 = this.detalle;
                    // Only a non-null, non-empty services list fills and shows the section and
                    // returns early; every other path falls through to the hide step below.
                    if ((response10 != null ? response10.getServicios() : null) != null) {
                        Response response11 = this.detalle;
                        List<String> servicios = response11 != null ? response11.getServicios() : null;
                        Intrinsics.checkNotNull(servicios);
                        if (!servicios.isEmpty()) {
                            VidaDetallePolizaBinding vidaDetallePolizaBinding13 = binding;
                            if (vidaDetallePolizaBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                vidaDetallePolizaBinding13 = null;
                            }
                            vidaDetallePolizaBinding13.servicesLayout.setVisibility(View.VISIBLE);
                            StringBuilder sb3 = new StringBuilder();
                            Response response12 = this.detalle;
                            List<String> servicios2 = response12 != null ? response12.getServicios() : null;
                            Intrinsics.checkNotNull(servicios2);
                            // Same joining as the coverages: each service is followed by a
                            // newline, and a null entry is appended as null.
                            for (String str : servicios2) {
                                Intrinsics.checkNotNullExpressionValue(str, "detalle?.servicios!!");
                                sb3.append(str);
                                sb3.append("\n");
                            }
                            StringsKt.removeRange(sb3, sb3.lastIndexOf("\n"), sb3.length());
                            VidaDetallePolizaBinding vidaDetallePolizaBinding14 = binding;
                            if (vidaDetallePolizaBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                vidaDetallePolizaBinding14 = null;
                            }
                            vidaDetallePolizaBinding14.servicesText.setText(sb3.toString());
                            // The early return skips the hide step that follows.
                            return;
                        }
                    }
                    // Reached when the services list is null or empty.
                    VidaDetallePolizaBinding vidaDetallePolizaBinding15 = binding;
                    if (vidaDetallePolizaBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        vidaDetallePolizaBinding15 = null;
                    }
                    vidaDetallePolizaBinding15.servicesLayout.setVisibility(8);
                } catch (Exception e10) {
                    // The exception is logged under the class's simple name and not rethrown, so
                    // the fragment stays up with whatever labels were already updated.
                    Log.e(VidaDetalleFragment.class.getSimpleName(), "Error", e10);
                }
            }
        }
    }

    /**
     * Builds fragments whose policy is set before they are attached, so updateView can read it
     * through getPoliza.
     */
    public static final class VidaDetalleFactory {
        private VidaDetalleFactory() {
        }

        public final VidaDetalleFragment init(Poliza poliza) {
            // A null policy throws before any fragment is created.
            Intrinsics.checkNotNullParameter(poliza, "poliza");
            VidaDetalleFragment fragment = new VidaDetalleFragment();
            // The policy is set on the new instance before it is returned, so it is in place
            // before any lifecycle callback runs.
            fragment.setPoliza(poliza);
            return fragment;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * that Companion can be built.
         */
        public VidaDetalleFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
