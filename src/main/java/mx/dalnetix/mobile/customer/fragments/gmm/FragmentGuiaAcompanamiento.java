/*
 * Shows a fixed two-level help guide in a RecyclerView and turns the adapter's callbacks into
 * actions. onCreateView binds the list view, and onActivityCreated then builds the data with
 * generarLista, wraps it in an AdapterGuiaAcompanamiento and registers this fragment as its
 * listener. That order matters because the list field is only set in onCreateView. Taps on guide
 * rows and form documents download a PDF through Utilities.descargarPDF, using a URL taken from
 * SCC.decrypt. Info taps open a dialog whose action starts a procedure activity. Title taps scroll
 * the list.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteCirugia;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteReembolso;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.gmm.guias.AdapterGuiaAcompanamiento;
import mx.dalnetix.mobile.customer.util.adapter.gmm.guias.GuiaDocumento;
import mx.dalnetix.mobile.customer.util.adapter.gmm.guias.GuiaElemento;

public class FragmentGuiaAcompanamiento extends Fragment implements AdapterGuiaAcompanamiento.AdapterListener
{

	private final String TAG = getClass().getSimpleName();

	/**
	 * Bound in onCreateView and used by onActivityCreated and onAdapterTituloClick, so neither may
	 * run before the view is inflated.
	 */
	private RecyclerView list;
	private AdapterGuiaAcompanamiento adapter;
	/**
	 * Top-level guide entries; each holds its child rows in getInvisibles(). Built once per
	 * onActivityCreated.
	 */
	private ArrayList<GuiaElemento> listaElementos;

	public FragmentGuiaAcompanamiento()
	{
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The layout manager is set before the adapter so the RecyclerView can lay out rows as
		// soon as data is attached.
		list.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Must run before the adapter is constructed, because the adapter receives listaElementos
		// and the field would still be null otherwise.
		generarLista();

		adapter = new AdapterGuiaAcompanamiento(getActivity(), listaElementos);
		adapter.setAdapterListener(this);
		list.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_guias_acompanamiento, container, false);

		list = root.findViewById(R.id.list);

		return root;
	}

	/**
	 * Builds four top-level entries of kind 1 with icon 0. It then attaches children by index 0 to
	 * 3, so the get(n) calls depend on the order of the add calls above them. Kind 2 children
	 * carry an icon and no documents. The single kind 3 child carries the list of downloadable
	 * forms.
	 */
	private void generarLista()
	{
		listaElementos = new ArrayList<>();
		listaElementos.add(new GuiaElemento(1, R.string.lblGuiaTengoUrgencia, 0));
		listaElementos.get(0).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaTengoUrgenciaE1, R.drawable.ico_guias_asistencia_medica, null));
		listaElementos.get(0).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaTengoUrgenciaE2, R.drawable.ico_guias_urgencias_mexico, null));
		listaElementos.get(0).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaTengoUrgenciaE3, R.drawable.ico_guias_urgencias_extranjero, null));
		listaElementos.add(new GuiaElemento(1, R.string.lblGuiaNecesitoCirugia, 0));
		// This five-argument form, passing true, is used only for the two entries that
		// onAdapterInfoClick handles: this one and the reimbursement row below.
		listaElementos.get(1).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaNecesitoCirugiaE1, R.drawable.ico_guias_prog_cirugia, null, true));
		listaElementos.get(1).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaNecesitoCirugiaE2, R.drawable.ico_guias_noprog_cirugia, null));
		listaElementos.add(new GuiaElemento(1, R.string.lblGuiaNecesitoReembolso, 0));
		listaElementos.get(2).getInvisibles().add(new GuiaElemento(2, R.string.lblGuiaNecesitoReembolsoE1, R.drawable.ico_guias_reembolso, null, true));
		listaElementos.add(new GuiaElemento(1, R.string.lblGuiaFormatosAxa, 0));

		// Each document stores an encoded URL, but onAdapterFormatoClick decrypts its own literal,
		// keyed by the text resource. A new document therefore also needs a matching case there,
		// or tapping it does nothing.
		ArrayList<GuiaDocumento> documentos = new ArrayList<>();
		documentos.add(new GuiaDocumento(R.string.formInformeMedico, R.drawable.prev_informe_medico, "myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdNsktwrjdRjinhtdF]F3uik"));
		documentos.add(new GuiaDocumento(R.string.formSolicitudPagoDirecto, R.drawable.prev_pago_directo, "myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdUfltdInwjhytdF]F3uik"));
		documentos.add(new GuiaDocumento(R.string.formInformeMedicoEscolar, R.drawable.prev_informe_medico_escolar, "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Nsktwrj2Rjinht2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2FLTXYT275692Xfqzi3uik"));
		documentos.add(new GuiaDocumento(R.string.formSolicitudCambiosEscolar, R.drawable.prev_cambio_producto_escolar, "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2Hfrgnt2ij2Ifytx2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2Xfqzi3uik"));

		listaElementos.get(3).getInvisibles().add(new GuiaElemento(3, R.string.lblGuiaFormatosAxaE1, R.drawable.ico_check_activado, documentos));
	}

	/**
	 * Dispatches on the tapped element's text resource, so identity comes from the string id and
	 * not from the position. Six child rows each download their own PDF with a per-row name and
	 * the shared tag "comoUsarMiSeguro". Any other resource, such as a top-level title, falls
	 * through the switch and does nothing.
	 */
	@Override
	public void onAdapterItemClick(GuiaElemento elemento, int posicion)
	{
		switch (elemento.getTextoResource())
		{
			case R.string.lblGuiaTengoUrgenciaE1:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdyz2rjinht2792mtwfx3uik", 5), "asistencia_medica", "comoUsarMiSeguro");
				break;
			case R.string.lblGuiaTengoUrgenciaE2:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdzwljshnfx2rjinhfx2js2rj}nht3uik", 5), "urgencia_mexico", "comoUsarMiSeguro");
				break;
			case R.string.lblGuiaTengoUrgenciaE3:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdzwljshnfx2rjinhfx2js2jq2j}ywfsojwt3uik", 5), "urgencia_extranjero", "comoUsarMiSeguro");
				break;
			case R.string.lblGuiaNecesitoCirugiaE1:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfduwtlwfrfhnts2ij2xjw{nhntx3uik", 5), "beneficios_programar_cirugia", "comoUsarMiSeguro");
				break;
			case R.string.lblGuiaNecesitoCirugiaE2:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdgjsjknhnt2ij2uflt2inwjhyt3uik", 5), "agendar_cirugia", "comoUsarMiSeguro");
				break;
			case R.string.lblGuiaNecesitoReembolsoE1:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdhtrt2xtqnhnyt2zs2wjjrgtqxt3uik", 5), "reembolso", "comoUsarMiSeguro");
				break;
		}
	}

	/**
	 * Dispatches on the document's text resource. Each case passes the localized title from
	 * getString as the download name, together with the tag "comoUsarMiSeguroFormato". Resources
	 * with no case are ignored.
	 */
	@Override
	public void onAdapterFormatoClick(GuiaDocumento documento, int posicion)
	{
		switch (documento.getTextoResource())
		{
			case R.string.formAccidentIllnessAdvisory:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Fhhnijsy2tw2Nqqsjxx2Fi{nxtw~2INHNJRGWJ2755=2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formAccidentePersonalEscolar:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2F{nxt2ij2Fhhnijsyjx2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2FGWNQ2756:2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formInformeMedico:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdNsktwrjdRjinhtdF]F3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudPagoDirecto:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdUfltdInwjhytdF]F3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formInformeMedicoEscolar:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Nsktwrj2Rjinht2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2FLTXYT275692Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formProgCirugiaEscolar:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Uwtlwfrfhnts2ij2hnwzlnf2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudCambiosEscolar:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2Hfrgnt2ij2Ifytx2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudInformeMedicoDiabetes:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:87646::6:;7=4nsktwrjdrjinhtdinfgjyjx3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudProgServiciosMedicos:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2Uwtlwfrfhnts2ij2Xjw{nhntx2Rjinhtx27=2FGWNQ2756:2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudReembolso:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2wjrgtqxt27=2FGWNQ2756:2Xfqzi3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
			case R.string.formSolicitudReembolsoDiabetes:
				Utilities.descargarPDF(getActivity(), SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:87646::6:;7=4xtqnhnyzidwjjrgtqxtdinfgjyjx3uik", 5), getString(documento.getTextoResource()), "comoUsarMiSeguroFormato");
				break;
		}
	}

	@Override
	public void onAdapterInfoClick(GuiaElemento elemento, int posicion)
	{
		// The host activity is cast to AppCompatActivity to get the support FragmentManager the
		// dialog is shown with. A host of any other type would throw a ClassCastException here.
		FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();

		// Only the surgery and reimbursement rows have an info dialog. Any other element is
		// ignored.
		switch (elemento.getTextoResource())
		{
			case R.string.lblGuiaNecesitoCirugiaE1:
				Utilities.abrirDialogInfo(getActivity(), R.string.dialogInfoGuiaNecesitoCirugiaE1, R.string.dialogInfoGuiaNecesitoCirugiaE1Accion, R.drawable.ico_gmm_cruz, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, fragmentManager, new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// The extra DATA_FROM_SAVED_DATA is set to false each time a procedure is
						// started from this guide.
						startActivity(new Intent(getActivity(), ActivityTramiteCirugia.class).putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false));
					}
				});
				break;
			case R.string.lblGuiaNecesitoReembolsoE1:
				Utilities.abrirDialogInfo(getActivity(), R.string.dialogInfoGuiaNecesitoReembolsoE1, R.string.dialogInfoGuiaNecesitoReembolsoE1Accion, R.drawable.ico_monto_reclamado, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, fragmentManager, new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						startActivity(new Intent(getActivity(), ActivityTramiteReembolso.class).putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false));
					}
				});
				break;
		}
	}

	/**
	 * Scrolls to the row just after the tapped title. For example, a title at position 2 scrolls
	 * to position 3, bringing the first row below it into view.
	 */
	@Override
	public void onAdapterTituloClick(int posicion)
	{
		list.smoothScrollToPosition(posicion + 1);
	}
}
