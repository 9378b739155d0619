/*
 * Holds typed references to the claim-final screen built from
 * R.layout.activity_gmm_reclamacionfinal, whose root is a CoordinatorLayout. Both inflate
 * overloads inflate that layout, attach it to a parent only on request, and end in bind. bind
 * casts the root, then looks up 31 required child views by id one after another. It either builds
 * the binding from all of them or throws a NullPointerException naming the first id it could not
 * find. The fields cover a toolbar, a download progress bar, claim detail labels and four status
 * stages (capture, registry, resolve, response), each with title and description text and a
 * LinearLayout image entry. Every field is final and filled once by the private constructor, so
 * bind is the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class ClaimFinalBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind fills it from the same view it casts
     * for coordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself, cast to CoordinatorLayout, so this and
     * rootView are the same object.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final ProgressBar downloadProgressBar;

    public final LinearLayout formaPagoLayout;

    public final LinearLayout helpLayout;

    public final TextView helpTextView;

    public final LinearLayout infoSiniestroLayout;

    public final TextView lblFechaRegistroTramite;

    public final TextView lblFechaRespuestaTramite;

    public final TextView lblFechaSiniestro;

    public final TextView lblFormaPago;

    public final TextView lblNumeroSiniestro;

    public final TextView lblReclamacion;

    public final TextView lblTipoTramite;

    public final TextView statusFolioCaptureDescView;

    /**
     * Each stage's image entry is typed LinearLayout, not ImageView, so image-specific calls are
     * not available on it through this field without a cast.
     */
    public final LinearLayout statusFolioCaptureImageView;

    /**
     * Link entries are plain View references, so only generic View operations such as visibility
     * or background apply to them.
     */
    public final View statusFolioCaptureLinkView;

    public final TextView statusFolioCaptureTitleView;

    public final LinearLayout statusFolioLayout;

    public final TextView statusFolioRegistryDescView;

    /**
     * The registry stage has title, description and image entries but no link view, unlike
     * capture, resolve and response.
     */
    public final LinearLayout statusFolioRegistryImageView;

    public final TextView statusFolioRegistryTitleView;

    public final TextView statusFolioResolveDescView;

    public final LinearLayout statusFolioResolveImageView;

    public final View statusFolioResolveLinkView;

    public final TextView statusFolioResolveTitleView;

    public final TextView statusFolioResponseDescView;

    /**
     * The response stage is the only one with a download layout and its text view, looked up right
     * after its description.
     */
    public final LinearLayout statusFolioResponseDescargaLayout;

    public final TextView statusFolioResponseDescargaView;

    public final LinearLayout statusFolioResponseImageView;

    public final View statusFolioResponseLinkView;

    public final TextView statusFolioResponseTitleView;

    /**
     * Looked up last in bind, so a missing toolbar is reported only when every earlier view was
     * found.
     */
    public final Toolbar toolbar;

    private ClaimFinalBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, ProgressBar downloadProgressBar, LinearLayout formaPagoLayout, LinearLayout helpLayout, TextView helpTextView, LinearLayout infoSiniestroLayout, TextView lblFechaRegistroTramite, TextView lblFechaRespuestaTramite, TextView lblFechaSiniestro, TextView lblFormaPago, TextView lblNumeroSiniestro, TextView lblReclamacion, TextView lblTipoTramite, TextView statusFolioCaptureDescView, LinearLayout statusFolioCaptureImageView, View statusFolioCaptureLinkView, TextView statusFolioCaptureTitleView, LinearLayout statusFolioLayout, TextView statusFolioRegistryDescView, LinearLayout statusFolioRegistryImageView, TextView statusFolioRegistryTitleView, TextView statusFolioResolveDescView, LinearLayout statusFolioResolveImageView, View statusFolioResolveLinkView, TextView statusFolioResolveTitleView, TextView statusFolioResponseDescView, LinearLayout statusFolioResponseDescargaLayout, TextView statusFolioResponseDescargaView, LinearLayout statusFolioResponseImageView, View statusFolioResponseLinkView, TextView statusFolioResponseTitleView, Toolbar toolbar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.downloadProgressBar = downloadProgressBar;
        this.formaPagoLayout = formaPagoLayout;
        this.helpLayout = helpLayout;
        this.helpTextView = helpTextView;
        this.infoSiniestroLayout = infoSiniestroLayout;
        this.lblFechaRegistroTramite = lblFechaRegistroTramite;
        this.lblFechaRespuestaTramite = lblFechaRespuestaTramite;
        this.lblFechaSiniestro = lblFechaSiniestro;
        this.lblFormaPago = lblFormaPago;
        this.lblNumeroSiniestro = lblNumeroSiniestro;
        this.lblReclamacion = lblReclamacion;
        this.lblTipoTramite = lblTipoTramite;
        this.statusFolioCaptureDescView = statusFolioCaptureDescView;
        this.statusFolioCaptureImageView = statusFolioCaptureImageView;
        this.statusFolioCaptureLinkView = statusFolioCaptureLinkView;
        this.statusFolioCaptureTitleView = statusFolioCaptureTitleView;
        this.statusFolioLayout = statusFolioLayout;
        this.statusFolioRegistryDescView = statusFolioRegistryDescView;
        this.statusFolioRegistryImageView = statusFolioRegistryImageView;
        this.statusFolioRegistryTitleView = statusFolioRegistryTitleView;
        this.statusFolioResolveDescView = statusFolioResolveDescView;
        this.statusFolioResolveImageView = statusFolioResolveImageView;
        this.statusFolioResolveLinkView = statusFolioResolveLinkView;
        this.statusFolioResolveTitleView = statusFolioResolveTitleView;
        this.statusFolioResponseDescView = statusFolioResponseDescView;
        this.statusFolioResponseDescargaLayout = statusFolioResponseDescargaLayout;
        this.statusFolioResponseDescargaView = statusFolioResponseDescargaView;
        this.statusFolioResponseImageView = statusFolioResponseImageView;
        this.statusFolioResponseLinkView = statusFolioResponseLinkView;
        this.statusFolioResponseTitleView = statusFolioResponseTitleView;
        this.toolbar = toolbar;
    }

    /**
     * Passes no parent and attach false, so no container is needed and no NullPointerException can
     * come from addView. The root gets no parent layout params until the caller adds it somewhere.
     */
    public static ClaimFinalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClaimFinalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params at inflate time. Attaching is done separately so the
        // same root goes to bind either way. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_gmm_reclamacionfinal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClaimFinalBinding bind(View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break out of the
        // labeled block it names the missing view for the error message.
        int id;
        missingId: {
            // The cast happens before any lookup. A root that is not a CoordinatorLayout throws
            // ClassCastException at once, not the missing-view NullPointerException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.download_progress_bar;
            // findChildViewById searches below rootView by id, and its generic result takes the
            // declared type of the local. A view of a different class under this id fails with
            // ClassCastException rather than null.
            ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            // Each null check ends the block at the first missing view. Later ids are not looked
            // up, and only one id is ever reported: the earliest missing one in this order.
            if (downloadProgressBar == null) {
                break missingId;
            }
            id = R.id.forma_pago_layout;
            LinearLayout formaPagoLayout = ViewBindings.findChildViewById(rootView, id);
            if (formaPagoLayout == null) {
                break missingId;
            }
            id = R.id.help_layout;
            LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }
            id = R.id.help_text_view;
            TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
            if (helpTextView == null) {
                break missingId;
            }
            id = R.id.info_siniestro_layout;
            LinearLayout infoSiniestroLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoSiniestroLayout == null) {
                break missingId;
            }
            id = R.id.lblFechaRegistroTramite;
            TextView lblFechaRegistroTramite = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaRegistroTramite == null) {
                break missingId;
            }
            id = R.id.lblFechaRespuestaTramite;
            TextView lblFechaRespuestaTramite = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaRespuestaTramite == null) {
                break missingId;
            }
            id = R.id.lblFechaSiniestro;
            TextView lblFechaSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblFechaSiniestro == null) {
                break missingId;
            }
            id = R.id.lblFormaPago;
            TextView lblFormaPago = ViewBindings.findChildViewById(rootView, id);
            if (lblFormaPago == null) {
                break missingId;
            }
            id = R.id.lblNumeroSiniestro;
            TextView lblNumeroSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (lblNumeroSiniestro == null) {
                break missingId;
            }
            id = R.id.lblReclamacion;
            TextView lblReclamacion = ViewBindings.findChildViewById(rootView, id);
            if (lblReclamacion == null) {
                break missingId;
            }
            id = R.id.lblTipoTramite;
            TextView lblTipoTramite = ViewBindings.findChildViewById(rootView, id);
            if (lblTipoTramite == null) {
                break missingId;
            }
            id = R.id.status_folio_capture_desc_view;
            TextView statusFolioCaptureDescView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioCaptureDescView == null) {
                break missingId;
            }
            id = R.id.status_folio_capture_image_view;
            LinearLayout statusFolioCaptureImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioCaptureImageView == null) {
                break missingId;
            }
            id = R.id.status_folio_capture_link_view;
            View statusFolioCaptureLinkView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioCaptureLinkView == null) {
                break missingId;
            }
            id = R.id.status_folio_capture_title_view;
            TextView statusFolioCaptureTitleView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioCaptureTitleView == null) {
                break missingId;
            }
            id = R.id.status_folio_layout;
            LinearLayout statusFolioLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioLayout == null) {
                break missingId;
            }
            id = R.id.status_folio_registry_desc_view;
            TextView statusFolioRegistryDescView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioRegistryDescView == null) {
                break missingId;
            }
            id = R.id.status_folio_registry_image_view;
            LinearLayout statusFolioRegistryImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioRegistryImageView == null) {
                break missingId;
            }
            id = R.id.status_folio_registry_title_view;
            TextView statusFolioRegistryTitleView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioRegistryTitleView == null) {
                break missingId;
            }
            id = R.id.status_folio_resolve_desc_view;
            TextView statusFolioResolveDescView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResolveDescView == null) {
                break missingId;
            }
            id = R.id.status_folio_resolve_image_view;
            LinearLayout statusFolioResolveImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResolveImageView == null) {
                break missingId;
            }
            id = R.id.status_folio_resolve_link_view;
            View statusFolioResolveLinkView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResolveLinkView == null) {
                break missingId;
            }
            id = R.id.status_folio_resolve_title_view;
            TextView statusFolioResolveTitleView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResolveTitleView == null) {
                break missingId;
            }
            id = R.id.status_folio_response_desc_view;
            TextView statusFolioResponseDescView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseDescView == null) {
                break missingId;
            }
            id = R.id.status_folio_response_descarga_layout;
            LinearLayout statusFolioResponseDescargaLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseDescargaLayout == null) {
                break missingId;
            }
            id = R.id.status_folio_response_descarga_view;
            TextView statusFolioResponseDescargaView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseDescargaView == null) {
                break missingId;
            }
            id = R.id.status_folio_response_image_view;
            LinearLayout statusFolioResponseImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseImageView == null) {
                break missingId;
            }
            id = R.id.status_folio_response_link_view;
            View statusFolioResponseLinkView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseLinkView == null) {
                break missingId;
            }
            id = R.id.status_folio_response_title_view;
            TextView statusFolioResponseTitleView = ViewBindings.findChildViewById(rootView, id);
            if (statusFolioResponseTitleView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all 31 lookups returned views. rootView is cast again for the root
            // field and is the same object as coordinatorLayout.
            return new ClaimFinalBinding((CoordinatorLayout) rootView, coordinatorLayout, downloadProgressBar, formaPagoLayout, helpLayout, helpTextView, infoSiniestroLayout, lblFechaRegistroTramite, lblFechaRespuestaTramite, lblFechaSiniestro, lblFormaPago, lblNumeroSiniestro, lblReclamacion, lblTipoTramite, statusFolioCaptureDescView, statusFolioCaptureImageView, statusFolioCaptureLinkView, statusFolioCaptureTitleView, statusFolioLayout, statusFolioRegistryDescView, statusFolioRegistryImageView, statusFolioRegistryTitleView, statusFolioResolveDescView, statusFolioResolveImageView, statusFolioResolveLinkView, statusFolioResolveTitleView, statusFolioResponseDescView, statusFolioResponseDescargaLayout, statusFolioResponseDescargaView, statusFolioResponseImageView, statusFolioResponseLinkView, statusFolioResponseTitleView, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, the
        // toolbar id gives a name ending in id/toolbar, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same CoordinatorLayout that bind received, which inflate may already have added
     * to a parent.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
