/*
 * Base fragment for policy detail screens. Subclasses call setup to store the policy, its type and
 * an optional business-partner relation, then configureIcons to fill a company and a pet image
 * view from that relation. getPolicy throws the uninitialized-property error if neither setup nor
 * setPolicy has run first. configureIcons reads the partner detail and its logo, and setupLog
 * loads each non-empty logo URL into its view through Glide.
 */
package app.passbook;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.ui.BaseAnalyticsFragment;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Logo;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.SocioComercialVo;

public abstract class PolicyDetailBase extends BaseAnalyticsFragment {
    protected String type;
    protected Poliza policy;
    /**
     * May be null; configureIcons then returns without touching either image view.
     */
    private RelacionSocioComercial corporateDetail;
    private String businessPartner;
    private final String TAG = "PolicyDetailBase";

    private final void setupLog(String url, ImageView imageView) {
        try {
        // AUTOMATIC lets Glide choose what to keep on disk based on where the image comes from.
        BaseRequestOptions<?> options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().diskCac\u2026kCacheStrategy.AUTOMATIC)");
        RequestOptions requestOptions = (RequestOptions) options;
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).
                load(url)
                .apply(requestOptions)
                .into(imageView);
        } catch (Exception e) {
            // Image load failures are ignored
        }
    }

    protected final void configureIcons(ImageView imgCompany, ImageView imgPet) {
        Intrinsics.checkNotNullParameter(imgCompany, "imgCompany");
        Intrinsics.checkNotNullParameter(imgPet, "imgPet");
        RelacionSocioComercial relacionSocioComercial = corporateDetail;
        if (relacionSocioComercial == null) {
            return;
        }
        SocioComercialVo detalle = relacionSocioComercial.getDetalle();
        String contratante = detalle == null ? null : detalle.getContratante();
        // A partner counts only with a non-empty contratante; otherwise, as with a null detail,
        // both images are hidden at the end.
        if (detalle != null && contratante != null && contratante.length() > 0) {
                // The partner name is stored only on this branch; on any other path
                // businessPartner keeps its previous value.
                businessPartner = detalle.getNombre();
                Logo currentLogo = detalle.getLogo();
                String urlLogo =
                        currentLogo == null ? null :
                                currentLogo.getUrlLogo();
                // A null or empty URL skips the block, so the company image keeps its current
                // visibility instead of being hidden.
                if (urlLogo != null && urlLogo.length() != 0) {
                    if (!TextUtils.isEmpty(urlLogo)) {
                        Intrinsics.checkNotNullExpressionValue(
                                urlLogo, "urlLogo");
                        setupLog(urlLogo, imgCompany);
                    } else {
                        imgCompany.setVisibility(View.GONE);
                    }
                }
                // The second logo URL feeds the pet image the same way. For example, a set urlLogo
                // and an empty urlLogo2 load the company logo and leave imgPet as it was.
                String urlLogoMascota =
                        currentLogo == null ? null :
                                currentLogo.getUrlLogo2();
                if (urlLogoMascota != null && urlLogoMascota.length() != 0) {
                    if (!TextUtils.isEmpty(urlLogoMascota)) {
                        Intrinsics.checkNotNullExpressionValue(
                                urlLogoMascota, "urlLogoMascota");
                        setupLog(urlLogoMascota, imgPet);
                    } else {
                        imgPet.setVisibility(View.GONE);
                    }
                }
                return;
        }
        // Reached when the detail is null or lacks a contratante; a null corporateDetail has
        // already returned above.
        imgCompany.setVisibility(View.GONE);
        imgPet.setVisibility(View.GONE);
    }

    /**
     * The null branch throws, so the trailing return null is never reached.
     */
    protected final Poliza getPolicy() {
        Poliza poliza = policy;
        if (poliza != null) {
            return poliza;
        }
        Intrinsics.throwUninitializedPropertyAccessException("policy");
        return null;
    }

    protected final void setPolicy(Poliza poliza) {
        Intrinsics.checkNotNullParameter(poliza, "<set-?>");
        policy = poliza;
    }

    protected final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        type = str;
    }

    /**
     * policy and type must be non-null; a null dataDetail makes configureIcons do nothing. Call
     * this before getPolicy or configureIcons.
     */
    protected final void setup(Poliza policy, RelacionSocioComercial dataDetail, String type) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(type, "type");
        setPolicy(policy);
        corporateDetail = dataDetail;
        setType(type);
    }
}
