/*
 * Lists the tools of one insurance policy and carries out the one the user taps. The host sets
 * policy and type before the view is created; onViewCreated then asks PolicyDetailViewModel for
 * the tool list and observes its agent and corporate-detail data. A tapped tool goes through
 * openElement, which, by its action type, downloads a PDF, opens a web view, places a phone call
 * or hands off to the subclass's openAction. Permission checks gate the call, PDF and digital-card
 * paths, and a broadcast receiver clears a stored passbook key when the matching download
 * finishes.
 */
package app.passbook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.ui.BaseAnalyticsFragment;
import app.viewmodel.PolicyDetailViewModel;
import app.binding.ListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import mx.dalnetix.mobile.customer.AgenteActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.view.adapter.common.PolicyToolsAdapter;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;
import mx.dalnetix.myaxa.myaxacore.pdf.vo.GetPDFRequest;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

/**
 * Shows the tools available for a policy and handles the action of each one.
 */
public abstract class PolicyToolsFragment extends
		BaseAnalyticsFragment implements PolicyToolsAdapter.PolicyToolsCallback {
	/**
	 * Request codes tell permission results apart; only REQUEST_PHONE is acted on in
	 * onRequestPermissionsResult.
	 */
	private final int REQUEST_PHONE = 100;
	private final int REQUEST_PDF = 101;
	private final int REQUEST_DIGITAL_CARD = 102;
	
	/**
	 * Last number asked to dial, kept so onRequestPermissionsResult can place the call once
	 * CALL_PHONE is granted.
	 */
	private Uri phone;
	private SharedPreferences sharedPreferencesPassbook;
	/**
	 * Download id returned by Utilities.startNewActivityPassbook; onComplete compares each
	 * finished download against it.
	 */
	private long requestedToDownload;
    /**
     * Preferences key for the digital card being downloaded; set per branch in
     * descargarTarjetaDigital and removed by onComplete.
     */
    public String keyPassbook;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    private String downloadUrl;

    public final FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return firebaseRemoteConfig;
    }

    public final void setFirebaseRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * Latest value from the view model's corporate detail; downloadPdfPolicy reads it for auto
     * policies.
     */
    private RelacionSocioComercial corporateDetail;

	protected ListBinding binding;
	/**
	 * Handles tools whose action type is "ACTION"; each subclass supplies the behaviour.
	 */
	protected abstract void openAction(MenuDetallePolizaItem item);

    private final Lazy viewmodel$delegate;

    /**
     * Set before onViewCreated, which reads its number and inciso.
     */
    public Poliza policy;

	public String type;

    public String businessPartner;

    public PolicyToolsFragment() {
        // the three view model providers share one lazily resolved store owner
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // The owner lazy uses LazyThreadSafetyMode.NONE, so concurrent first access is not
        // guarded; the view model itself is only created on the first getViewmodel() call, not
        // during construction.
        viewmodel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PolicyDetailViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_tools, container, false);
		binding.setViewmodel(getViewmodel());
		// Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
		// destroyed.
		binding.setLifecycleOwner(getViewLifecycleOwner());
		RecyclerView recyclerView = binding.list;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
		recyclerView.setLayoutManager(layoutManager);
		// The adapter reports taps back through onToolSelected, since this fragment is its
		// callback.
		PolicyToolsAdapter adapter = new PolicyToolsAdapter(this);
		recyclerView.setAdapter(adapter);
		return binding.getRoot();
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.setFirebaseRemoteConfig(FirebaseRemoteConfig.getInstance());
		// Needs policy set beforehand; the view model receives type, policy number and inciso.
		getViewmodel().getList(type, policy.getPoliza(), policy.getInciso());
		observeData();
	}

    @Override
    public void onToolSelected(MenuDetallePolizaItem item) {
		openElement(item);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        // The call is retried only when the permission was granted.
        if (requestCode == REQUEST_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(phone);
        }
    }
	
	@SuppressLint("MissingPermission")
	protected final void callPhone(Uri tel) {
        // Stored before the permission check, so a later grant can redial this number.
        phone = tel;
        // When the check returns false, no call is placed here; the call then only happens from
        // onRequestPermissionsResult on a grant.
        if (Utilities.isGenericPermissionGrantedFragment(
                getActivity(),
                this,
				Manifest.permission.CALL_PHONE,
                REQUEST_PHONE)) {
        	// ACTION_CALL dials without user confirmation, which is why CALL_PHONE is checked
        	// first.
        	Intent intento1 = new Intent(Intent.ACTION_CALL, tel);
        	startActivity(intento1);
        }
	}

	protected void openWebview(MenuDetallePolizaItem elemento){
		// WebViewActivity receives the tool's URL, its label as title, and the policy number.
		Intent llamada = new Intent(getActivity(), WebViewActivity.class);
		llamada.putExtra("URL_I", elemento.getUrlAction()).putExtra("titulo",elemento.getEtiqueta());
		llamada.putExtra("poliza", policy.getPoliza());
		startActivity(llamada);
	}

	private void callPhone(MenuDetallePolizaItem elemento){
		// The tool's urlAction holds the bare number, so "5551234" becomes "tel:5551234".
		Uri tel = Uri.parse(String.format("tel:%s",elemento.getUrlAction()));
		phone = tel;
		callPhone(tel);
	}

	private void openPdf(MenuDetallePolizaItem elementItem){
		if(Utilities.isGenericPermissionGrantedFragment(requireActivity(), PolicyToolsFragment.this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PDF)) {
			// The theme follows the branch: gmm uses Salud, auto Auto, vida Vida, hogar Hogar, and
			// any other or null type falls back to Auto.
			Utilities.descargarPDF(requireActivity(), elementItem.getUrlAction(), elementItem.getEtiqueta(), "pdfTransversal",
					"gmm".equals(type) ? R.style.SaludAppCompatTheme : ("auto".equals(type) ? R.style.AutoAppCompatTheme : ("vida".equals(type) ? R.style.VidaAppCompatTheme :
							("hogar".equals(type) ? R.style.HogarAppCompatTheme : R.style.AutoAppCompatTheme))));
		}
	}

    protected final void openElement(MenuDetallePolizaItem element) {
        // Analytics go out only for a non-empty tag, and before the action runs.
        if(element.getTagAnalitycs() != null && element.getTagAnalitycs().length() > 0) {
            sendEventGoogleAnalytics("Button", "Click", element.getTagAnalitycs());
        }

        String tipo = element.getTipoAction();
		// A null action type, or any value other than the four exact upper-case ones, does
		// nothing.
		if(tipo != null){
			switch (tipo){
				case "PDF":
                    openPdf(element);
					break;
				case "WEBVIEW":
					openWebview(element);
					break;
				case "LLAMADA":
					callPhone(element);
					break;
				case "ACTION":
					openAction(element);
					break;
			}
		}
	}

    protected final void descargarTarjetaDigital(String urlAction, String ramo) {
		// Kept even when the permission check fails.
		downloadUrl = urlAction;
		if (Utilities.isGenericPermissionGrantedActivity(getActivity(),
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				REQUEST_DIGITAL_CARD)) {
			if (ConnectionUtil.isNetworkConnected(getActivity())) {
				if (urlAction != null && urlAction.length() > 0) {
					// The generic key is set first; the switch replaces it for the four known
					// branches, so any other ramo keeps it. A null ramo would throw
					// NullPointerException in the switch.
					setKeyPassbook(getString(R.string.tarjeta_digital));
					switch (ramo) {
						case "vida":
							setKeyPassbook(getString(R.string.tarjeta_digital_vida));
							break;
						case "auto":
							setKeyPassbook(getString(R.string.tarjeta_digital_auto));
							break;
						case "hogar":
							setKeyPassbook(getString(R.string.tarjeta_digital_danios));
							break;
						case "gmm":
							setKeyPassbook(getString(R.string.tarjeta_digital_salud));
							break;
						default:
							break;
					}
					// The returned id is what onComplete later matches against finished downloads.
					requestedToDownload = Utilities.startNewActivityPassbook(requireActivity(),
							sharedPreferencesPassbook, onComplete, urlAction, getKeyPassbook(), ramo);

				} else {
					// An empty or null URL shows the unavailable message instead of downloading.
					Utilities.mostrarSnackbar(getView(), R.string.nodisponible,
							Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
				}
			} else {
				Utilities.mostrarSnackbar(getView(), R.string.sinconexion,
						Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
			}
		}
	}

	private BroadcastReceiver onComplete = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctxt, Intent intent) {
			// -1 is used when the broadcast carries no download id.
			long referenceId = intent.getLongExtra(
					DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			// Completions of other downloads are ignored; only the one started here clears the
			// key.
			if (getRequestedToDownload() == referenceId) {
				SharedPreferences preferences = getSharedPreferencesPassbook();
				// Nothing is removed while no preferences object has been set.
				if (preferences != null) {
					preferences.edit().remove(getKeyPassbook()).apply();
				}
			}
		}
	};

	protected final void downloadPdfPolicy( Poliza poliza, boolean flex, String tipoPoliza, boolean siniestro) {
		String number = poliza.getPoliza();
		String inciso = poliza.getInciso();
		// Local copy of the field; switching on a null String throws NullPointerException, so type
		// must be set.
		String type = this.type;
		Gson gson = new Gson();
        GetPDFRequest request = new GetPDFRequest();
		request.setNumeroPoliza(poliza.getPoliza());
		request.setInciso(poliza.getInciso());
        // Each branch sets ramo and tipoPoliza; a type outside the four leaves both unset.
        switch (type){
			case "auto":
				request.setRamo("AUTO");
				request.setTipoPoliza(tipoPoliza);
				// Uses the corporate detail's name, or an empty string when the detail, its
				// detalle or its name is missing.
				String sc = corporateDetail != null
						&& corporateDetail.getDetalle() != null ?
						corporateDetail.getDetalle().getNombre() : null;
				request.setSocioComercial(sc == null ? "" : sc);
				break;
			case "vida":
				request.setRamo("VIDA");
				// The type is prefixed, so "X" is sent as "GMMX".
				request.setTipoPoliza("GMM" + tipoPoliza);
				break;
			case "hogar":
				request.setRamo("DANOS");
                String inciso1 = inciso;
				// Left-pads the inciso to three characters: "7" becomes "007" and "12" becomes
				// "012"; longer values pass unchanged.
				if(inciso1.length() == 1){
					inciso1 = "00" + inciso1;
				}else if(inciso1.length() == 2){
					inciso1 = "0" + inciso1;
				}
				request.setInciso(inciso1);
				request.setTipoPoliza("false");
				break;
			case "gmm":
				request.setRamo("GMM");
				// Policy numbers starting with two letters, such as "AB123", get "true"; others,
				// such as "12345", get "I".
				if(poliza.getPoliza().matches("^[a-zA-Z]{2}.*$")){
					request.setTipoPoliza("true");
				}else{
					request.setTipoPoliza("I");
				}
				break;
		}

		try {
			// The file name joins policy number and inciso, so "123" and "1" give "1231.pdf"; the
			// request travels as JSON.
			Utilities.descargarPDF(
					getActivity(),
                    "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji",
					number,
					inciso,
					type,
					businessPartner,
					String.format("%1$s%2$s.pdf", poliza.getPoliza(), poliza.getInciso()),
					gson.toJson(request),
					flex,
					tipoPoliza,
                    siniestro,
					getView()
			);
		} catch (Exception e) {
			// a failed download is ignored
		}
	}

	protected final void observeData() {
        // The cast expects ConsultaAgenteResponse; each new value opens the agent screen or shows
        // a message.
        getViewmodel().getAgentData().observe(getViewLifecycleOwner(), agent -> openAgentData((ConsultaAgenteResponse) agent));
		getViewmodel().getCorporateDetail().observe(getViewLifecycleOwner(),
                detail ->{
			RelacionSocioComercial socio = (RelacionSocioComercial) detail;
			// Both fields refresh on every emission, so downloadPdfPolicy uses the latest partner;
			// a missing name becomes an empty string.
			corporateDetail = socio;
			String socioComercial = socio != null && socio.getDetalle() != null ?
					socio.getDetalle().getNombre() : null;
			this.businessPartner = socioComercial == null ? "" : socioComercial;
		});
	}

	protected final void openAgentData(ConsultaAgenteResponse consultaAgenteVo) {
        if (consultaAgenteVo == null) {
            Utilities.mostrarSnackbar(requireView(), R.string.DatosNoDisponibles,
                    Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        } else if("error".equals(consultaAgenteVo.getAgenteVO().getStatus())) {
            Utilities.mostrarSnackbar(requireView(), R.string.mensajeErrorNoDatosAgente,
                    Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        } else {
            Bundle bolsa = new Bundle();
            // AgenteActivity receives the response as a parcelable, plus this fragment's type as
            // the branch.
            bolsa.putParcelable("detalleAgente", consultaAgenteVo);
            bolsa.putString(AppConstants.DataKeys.DATA_RAMO, this.type);
            Intent intent = new Intent(getActivity(),
                    AgenteActivity.class);
            intent.putExtras(bolsa);
            startActivity(intent);
        }
	}

	protected final ListBinding getBinding() {
		return binding;
	}

    protected final PolicyDetailViewModel getViewmodel() {
		// The first call creates or fetches the view model from this fragment's store through the
		// provider classes.
		return (PolicyDetailViewModel) viewmodel$delegate.getValue();
	}

	protected final long getRequestedToDownload() {
		return requestedToDownload;
	}

	protected final void setBinding(ListBinding listBinding) {
		binding = listBinding;
	}

    public final String getBusinessPartner() {
		return businessPartner;
	}

	public final void setBusinessPartner(String str) {
		businessPartner = str;
	}

	public final String getKeyPassbook() {
		return keyPassbook;
	}

	public final void setKeyPassbook(String str) {
		keyPassbook = str;
	}

	public final Poliza getPolicy() {
		return policy;
	}

	public final void setPolicy(Poliza poliza) {
		policy = poliza;
	}

	protected final SharedPreferences getSharedPreferencesPassbook() {
		return sharedPreferencesPassbook;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String str) {
		type = str;
	}
}
