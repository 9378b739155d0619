/*
 * Asks the user for a claim folio and checks whether that claim needs additional information.
 * onCreateView binds the folio field and wires the query button, and onClick routes that button to
 * consultarFolio. consultarFolio checks connectivity and empty input, builds the request URL from
 * the folio and the session user's persona id, and sends a GET through WebRequestTask. The JSON
 * response is parsed with Gson. When the claim's status is FALTA_INFORMACION_ADICIONAL, this
 * fragment is replaced by FragmentInformacionAdicional, which receives the claim. Every other
 * result ends in an alert or a snackbar.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.WebRequestTask;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.myaxa.myaxacore.gmm.model.ReclamacionResponse;
import session.SessionManager;

public class FragmentInfoAdiFolio extends Fragment implements View.OnClickListener
{

	private final String TAG = getClass().getSimpleName();

	private EditText txtFolio;

	public FragmentInfoAdiFolio()
	{
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.tituloInformacionAdicional);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_ggm_folio_informacionadicional, container, false);

		txtFolio = root.findViewById(R.id.txtFolio);

		root.findViewById(R.id.btnConsultar).setOnClickListener(this);

		return root;
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btnConsultar:
				consultarFolio();
				break;
		}
	}

	private void consultarFolio()
	{
		String folio = txtFolio.getText().toString();

		// Connectivity is checked first, so an offline user sees the no-connection message even
		// when the field is empty.
		if (ConnectionUtil.isNetworkConnected(getActivity()))
		{
			if (folio.isEmpty())
				Utilities.mostrarSnackbar(txtFolio, R.string.alertErrorIngresaFolio, 0, R.string.btnAceptar, null);
			else
			{
				String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4KTQNT4UJWXTSFNI", 5);
				// Every occurrence of FOLIO and PERSONAID in the decrypted template is replaced,
				// using the text exactly as typed and the persona id of the current session user.
				url = url.replace("FOLIO", folio).replace("PERSONAID", SessionManager.getInstance().getUser().getPersonaId());

				new WebRequestTask(getActivity()).getString(url, R.string.alertInfoConsultando, true, new WebRequestTask.ResponseCallback2()
				{
					@Override
					public void onCorrect(String response)
					{
						// A null or empty body shows nothing at all: no snackbar and no
						// navigation.
						if (response != null && !response.isEmpty())
						{
							try
							{
								ReclamacionResponse wsResponse = new Gson().fromJson(response, ReclamacionResponse.class);

								// An unsuccessful callback is reported as an incorrect folio, not
								// as a service failure.
								if (wsResponse.getCallback().isSuccess())
								{
									// The null and empty checks come before equals; only this
									// exact status opens the additional-information form.
									if (wsResponse.getReclamacionGmm().getEstatusGmmEnum() != null && !wsResponse.getReclamacionGmm().getEstatusGmmEnum().isEmpty() && wsResponse.getReclamacionGmm().getEstatusGmmEnum().equals("FALTA_INFORMACION_ADICIONAL"))
									{
										Fragment fragment = new FragmentInformacionAdicional();
										Bundle bundle = new Bundle();
										bundle.putParcelable(AppConstants.DataKeys.DATA_FOLIO, wsResponse.getReclamacionGmm());
										fragment.setArguments(bundle);

										// Adding to the back stack lets Back return to this folio
										// form; the card-flip animators cover both the forward and
										// the pop transitions.
										getFragmentManager().beginTransaction().setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out).replace(R.id.frameFragment, fragment).addToBackStack(null).commit();
									} else
										new Alert(getActivity(), 0, getString(R.string.alertInfoTituloNoRequiereInfoAdicional), getString(R.string.alertInfoNoRequiereInfoAdicional));
								} else
									Utilities.mostrarSnackbar(txtFolio, R.string.alertErrorFolioIncorrecto, 0, R.string.btnAceptar, null);
							} catch (Exception e)
							{
								// Any parse failure, or a null nested object such as a missing
								// callback or claim, lands here and is shown as "not available".
								Log.e(TAG, "An errror occurred", e);
								Utilities.mostrarSnackbar(txtFolio, R.string.nodisponible, 0, R.string.btnAceptar, null);
							}
						}
					}

					@Override
					public void onError()
					{
						Utilities.mostrarSnackbar(txtFolio, R.string.nodisponible, 0, R.string.btnAceptar, null);
					}
				});
			}
		} else
			Utilities.mostrarSnackbar(txtFolio, R.string.sinconexion, 0, R.string.btnAceptar, null);
	}

}
