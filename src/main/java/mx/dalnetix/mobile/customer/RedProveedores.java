/*
 * Shows a three-column grid of provider categories whose entries depend on the DATA_RAMO extra
 * ("gmm", "auto" or any other value). A tapped category leads to a PDF download, to
 * RedProveedoresFind or to ProvidersActivity. generarMenu runs before setContentView because it
 * also sets the theme, and it fills listaElementos, which the adapter and the click holder both
 * index by position. A ScreenOffReceiver listens only between onStart and onStop.
 */
package mx.dalnetix.mobile.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.view.activity.providers.ProvidersActivity;

public class RedProveedores extends BaseActivity {

	private RecyclerView list;
	private ProveedoresAdapter adapter;
	private ScreenOffReceiver phoneUnlockedReceiver;
	/**
	 * Shared by ProveedoresAdapter and AdapterProveedorHolder; its order is the grid order, and it
	 * is built only in onCreate.
	 */
	private ArrayList<TipoProveedor> listaElementos;
	/**
	 * The branch key, forwarded to RedProveedoresFind by the legacy flow.
	 */
	private String ramo;

	/**
	 * "gmm" gives 5 health entries and "auto" gives 4 auto entries. Any other value, including the
	 * empty string, keeps the current theme and gives all 8 entries. setTheme only takes effect
	 * because this runs before the layout is inflated.
	 */
	private void generarMenu(String ramo){
		this.ramo = ramo;
		listaElementos = new ArrayList<TipoProveedor>();
		switch (ramo){
			case "gmm":
				this.setTheme(R.style.SaludAppCompatTheme);
				listaElementos.add(new TipoProveedor(R.drawable.icon_03_hospitales, R.string.hospitales));
				listaElementos.add(new TipoProveedor(R.drawable.icon_04_medicos, R.string.medicos));
				listaElementos.add(new TipoProveedor(R.drawable.icon_05_farmacia, R.string.laboratorios));
				listaElementos.add(new TipoProveedor(R.drawable.icon_09_centros_atencion, R.string.centroatencion));
				listaElementos.add(new TipoProveedor(R.drawable.ic_cuidado_integral, R.string.cuidadointegral));
				break;
			case "auto":
				this.setTheme(R.style.AutoAppCompatTheme);
				listaElementos.add(new TipoProveedor(R.drawable.icon_02_cristales, R.string.cristaleras));
				listaElementos.add(new TipoProveedor(R.drawable.icon_09_centros_atencion, R.string.centroatencion));
				listaElementos.add(new TipoProveedor(R.drawable.icon_07_auto, R.string.autoconsentido));
				listaElementos.add(new TipoProveedor(R.drawable.icon_08_chofer, R.string.autochofer));
				break;
			default:
				listaElementos.add(new TipoProveedor(R.drawable.icon_02_cristales, R.string.cristaleras));
				listaElementos.add(new TipoProveedor(R.drawable.icon_03_hospitales, R.string.hospitales));
				listaElementos.add(new TipoProveedor(R.drawable.icon_04_medicos, R.string.medicos));
				listaElementos.add(new TipoProveedor(R.drawable.icon_05_farmacia, R.string.laboratorios));
				listaElementos.add(new TipoProveedor(R.drawable.icon_07_auto, R.string.autoconsentido));
				listaElementos.add(new TipoProveedor(R.drawable.icon_08_chofer, R.string.autochofer));
				listaElementos.add(new TipoProveedor(R.drawable.icon_09_centros_atencion, R.string.centroatencion));
				listaElementos.add(new TipoProveedor(R.drawable.ic_cuidado_integral, R.string.cuidadointegral));
		}
	}

	/**
	 * Pairs a drawable with a string resource; the string id also serves as the category key in
	 * mostrarProveedores.
	 */
	private class TipoProveedor {
		private int iconResource;
		private int textResource;

		public TipoProveedor(int iconResource, int textResource) {
			this.iconResource = iconResource;
			this.textResource = textResource;
		}

		public int getIconResource() {
			return iconResource;
		}

		public int getTextResource() {
			return textResource;
		}
	}

	/**
	 * Only the card view inside each item takes clicks, not the whole item view.
	 */
	private class AdapterProveedorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		ImageView icon;
		TextView text;

		public AdapterProveedorHolder(View itemView) {
			super(itemView);
			icon = (ImageView) itemView.findViewById(R.id.imgIcono);
			text = (TextView) itemView.findViewById(R.id.lblTexto);
			itemView.findViewById(R.id.card).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition gives the holder's current position, which indexes listaElementos
			// in the same order that onBindViewHolder used.
			mostrarProveedores(listaElementos.get(getAdapterPosition()).getTextResource());
		}
	}

	private class ProveedoresAdapter extends RecyclerView.Adapter<AdapterProveedorHolder> {

		@Override
		public void onBindViewHolder(AdapterProveedorHolder customViewHolder, int i) {

			TipoProveedor tipoProveedor = listaElementos.get(i);
			customViewHolder.icon.setImageResource(tipoProveedor.getIconResource());
			customViewHolder.text.setText(tipoProveedor.getTextResource());
		}

		@Override
		public AdapterProveedorHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			// Inflated against the parent with attachToRoot false, so the item gets the parent's
			// layout params and RecyclerView attaches it itself.
			View itemView = getLayoutInflater().inflate(R.layout.row_tipo_proveedor, viewGroup, false);
			return new AdapterProveedorHolder(itemView);
		}

		@Override
		public int getItemCount() {
			return listaElementos.size();
		}
	}

	/**
	 * The string resource id chooses the action, and ids with no case do nothing.
	 */
	private void mostrarProveedores(int textResource){
		if(textResource == R.string.cuidadointegral) {
			// The document location comes from SCC.decrypt with the value 5; it is then downloaded
			// under the localized title with the "GMM" label.
			String pdfCuidadoIntegral = SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:87648756987<4mtxunyfqjx", 5);
			Utilities.descargarPDF(this, pdfCuidadoIntegral, getString(R.string.cuidadointegral), "GMM");
		}
		else {
			switch (textResource) {
				case R.string.cristaleras:
					openLegacyProvidersFlow("cristales", 25, textResource);
					break;
				case R.string.hospitales:
					openNewProvidersFlow(1, getString(textResource));
					break;
				case R.string.medicos:
					openNewProvidersFlow(2, getString(textResource));
					break;
				case R.string.laboratorios:
					openNewProvidersFlow(4, getString(textResource));
					break;
				case R.string.autoconsentido:
					openLegacyProvidersFlow("autoconsentido", 21, textResource);
					break;
				case R.string.autochofer:
					openLegacyProvidersFlow("autochofer", 23, textResource);
					break;
				case R.string.centroatencion:
					openNewProvidersFlow(22, getString(textResource));
					break;
				case R.string.talleres:
					openLegacyProvidersFlow("talleres", 26, textResource);
					break;
			}
		}
	}

	/**
	 * Starts RedProveedoresFind with a provider key, a numeric type under "tipoPrestador", the
	 * localized title and the current ramo; e.g. the chauffeur tile sends "autochofer" and 23.
	 */
	private void openLegacyProvidersFlow(String proveedor, int tipoProveedor, int textResource) {

		startActivity(new Intent(getApplicationContext(), RedProveedoresFind.class)
				.putExtra(RedProveedoresFind.EXTRA_PROVEEDOR, proveedor)
				.putExtra("tipoPrestador", tipoProveedor)
				.putExtra(AppConstants.DataKeys.DATA_TIPO, getString(textResource))
				.putExtra(AppConstants.DataKeys.DATA_RAMO, ramo));
	}

	/**
	 * Starts ProvidersActivity at start destination 2 with a numeric provider type and the
	 * localized title, e.g. 1 for hospitals. The extras use literal string keys, so they must
	 * match what ProvidersActivity reads.
	 */
	private void openNewProvidersFlow(int providerType, String providerTitle) {

		startActivity(new Intent(this, ProvidersActivity.class)
				.putExtra("ProvidersActivity.EXTRA_START_DESTINATION", 2)
				.putExtra("ProvidersActivity.EXTRA_PROVIDER_TYPE", providerType)
				.putExtra("ProvidersActivity.EXTRA_PROVIDER_TITLE", providerTitle));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Three columns: the 8-entry default menu fills two full rows and two cells of a third.
		final int SPAN_COUNT = 3;

		// Missing extras fall back to the empty branch, which gives the full menu.
		if(getIntent().getExtras() != null) {
			generarMenu(getIntent().getExtras().getString(AppConstants.DataKeys.DATA_RAMO, ""));
		}
		else{
			generarMenu("");
		}

		setContentView(R.layout.red_proveedores);

		list = (RecyclerView) findViewById(R.id.list);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}

		phoneUnlockedReceiver = new ScreenOffReceiver();

		list.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
		adapter = new ProveedoresAdapter();
		list.setAdapter(adapter);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true after finishing, so the up click is consumed here and not passed to the
		// superclass.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The receiver hears unlock, screen-on and screen-off broadcasts while the activity is
		// started.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(phoneUnlockedReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Any exception from unregistering, such as when the receiver is not registered, is
		// swallowed so onStop always completes.
		try {
			unregisterReceiver(phoneUnlockedReceiver);
		}
		catch (Exception e) {
		}
	}
}
