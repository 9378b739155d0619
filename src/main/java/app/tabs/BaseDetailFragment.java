/*
 * An abstract fragment that keeps per-tab state for subclasses: the policy, an independence flag,
 * the ramo name and colour resource, the corporate detail and a partner name derived from it.
 * Hosts set ramo and colour together through configurarDatos and pass the detail through
 * actualizarDatos. configuracionesCorporate must run after the corporate detail is set for
 * getSocioComercial to reflect it, since setDetalleCorporate does not recompute the name.
 */
package app.tabs;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

/**
 * Base for the "Póliza" tab of the policy detail screens (auto, gmm, hogar, vida): keeps the
 * policy, the ramo and its colour and the optional corporate detail; the host pushes the detail
 * through actualizarDatos, or the tab loads it itself when it is "independiente".
 */
public abstract class BaseDetailFragment extends BaseFragment {

    private Poliza poliza;
    private boolean independiente;
    /**
     * The auto ramo and colour apply until configurarDatos or setRamo changes them; setRamo alone
     * leaves the colour unchanged.
     */
    private String ramo = "auto";
    private int colorRamo = R.color.colorauto;
    private RelacionSocioComercial detalleCorporate;
    /**
     * Starts at the same default name that configuracionesCorporate falls back to.
     */
    private String socioComercial = "AXA";

    public abstract void actualizarDatos(Object detalle, RelacionSocioComercial detalleCorporate);

    protected abstract void updateView();

    public final void configurarDatos(final String ramo, final int colorRamo) {
        this.ramo = ramo;
        this.colorRamo = colorRamo;
    }

    /**
     * The partner name comes from the corporate detail; without one the policy is AXA's own.
     */
    protected void configuracionesCorporate() {
        // Every link must be non-null; a detail whose getDetalle() is null falls back to the
        // default, even if an earlier call had set a partner name.
        if (detalleCorporate != null && detalleCorporate.getDetalle() != null
                && detalleCorporate.getDetalle().getNombre() != null) {
            socioComercial = detalleCorporate.getDetalle().getNombre();
        } else {
            socioComercial = "AXA";
        }
    }

    public final Poliza getPoliza() {
        return poliza;
    }

    public final void setPoliza(Poliza poliza) {
        this.poliza = poliza;
    }

    public final boolean getIndependiente() {
        return independiente;
    }

    public final void setIndependiente(boolean independiente) {
        this.independiente = independiente;
    }

    public final String getRamo() {
        return ramo;
    }

    public final void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public final int getColorRamo() {
        return colorRamo;
    }

    public final RelacionSocioComercial getDetalleCorporate() {
        return detalleCorporate;
    }

    public final void setDetalleCorporate(RelacionSocioComercial detalleCorporate) {
        this.detalleCorporate = detalleCorporate;
    }

    public final String getSocioComercial() {
        return socioComercial;
    }
}
