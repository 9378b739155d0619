/*
 * Lets the user attach files and an observations text to a claim passed in as the Parcelable folio
 * argument, then send them in one background web request. Files arrive from the camera, a gallery
 * picker, a document picker or the in-app documents screen through onActivityResult. Each batch
 * goes through guardarArchivo, which asks for a base name, copies every file into the PATH_FOTOS
 * directory and appends the resulting entries to listaDocumentos and the adapter. Each action is
 * gated by a permission check, and onRequestPermissionsResult reruns the action keyed by the same
 * request code. The copied files are deleted when the fragment is destroyed.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.gallery.DocumentElement;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.DocumentHelper;
import mx.dalnetix.mobile.customer.util.ImagePicker;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.adapter.gmm.AdapterInfoAdicionalDocumento;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion;
import mx.dalnetix.mobile.customer.util.tasks.DocumentCopier;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.salud.Callback;
import mx.dalnetix.mobile.customer.ws.salud.infoadicional.modelo.EnviarInfoAdicionalRequest;
import mx.dalnetix.myaxa.myaxacore.commons.FileVo;
import mx.dalnetix.mobile.customer.ws.salud.infoadicional.modelo.ParamsVo;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;

public class FragmentInformacionAdicional extends Fragment implements View.OnClickListener, AdapterItemListener {
	private final String TAG = getClass().getSimpleName();
	/**
	 * Private external directory set in onActivityCreated; the temporary photo, every renamed
	 * copy, name numbering and the final cleanup all work inside it.
	 */
	private String PATH_FOTOS;
	private EditText txtObservaciones;
	private AdapterInfoAdicionalDocumento adapter;
	private RecyclerView list;
	private ReclamacionGmm folio;
	/**
	 * Attached documents in display order; adapter positions match indices here, so additions and
	 * removals must update both together.
	 */
	private ArrayList<DocumentoEnt> listaDocumentos;
	/**
	 * These codes serve both as startActivityForResult request codes and as permission request
	 * codes, so one value routes both the picker result and the permission retry.
	 */
	private final int REQUEST_AGREGAR_DOCUMENTOS = 1;
	private final int REQUEST_ENVIAR = 2;
	private final int REQUEST_CARTA = 3;
	private final int REQUEST_DIRECTORIOS = 4;
	private final int REQUEST_FOTO = 5;
	private final int REQUEST_DOCUMENTO = 6;
	private final int REQUEST_MISDOCUMENTOS = 7;
	private final int REQUEST_GALERIA = 8;
	private final int REQUEST_ELIMINAR_ARCHIVOS = 9;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		PATH_FOTOS = requireActivity().getExternalFilesDir("MY_AXA/INFO_ADICIONAL").getAbsolutePath();
		// Precondition: the arguments must carry the claim under DATA_FOLIO, otherwise the
		// fragment fails at once instead of sending a request without a claim number.
		if(!getArguments().containsKey(AppConstants.DataKeys.DATA_FOLIO))
			throw new RuntimeException("Es necesario proporcionar un folio");
		// list was found in onCreateView, which runs before onActivityCreated, so it is already
		// set here.
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		folio = getArguments().getParcelable(AppConstants.DataKeys.DATA_FOLIO);
		listaDocumentos = new ArrayList<>();
		// Builds the adapter over the still-empty list; later items are announced to it by
		// position.
		actualizarListaDocumentos();
		// The directory is created now only when storage permission is already held; otherwise the
		// REQUEST_DIRECTORIOS permission result creates it.
		if (Utilities.isGenericPermissionGrantedActivity(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_DIRECTORIOS)) {
			crearDirectorios();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed pickers are ignored, so nothing is added and no naming dialog
		// appears.
		if(resultCode == Activity.RESULT_OK) {
			ArrayList<File> listaFiles = new ArrayList<>();
			File file;
			switch (requestCode) {
				case REQUEST_FOTO:
					// The camera was told in tomarFoto to write to this fixed TEMP.jpg path, so
					// the result intent carries no data; only the file's existence is checked.
					file = new File(PATH_FOTOS, "TEMP.jpg");
					if (file.exists()) {
						listaFiles.add(file);
						guardarArchivo(listaFiles);
					}
					break;
				case REQUEST_DOCUMENTO:
					// This local list shadows the field and is only read to build File objects;
					// the field is filled later by the copier callback.
					ArrayList<DocumentoEnt> listaDocumentos = data.getParcelableArrayListExtra("listaArchivos");
					if(listaDocumentos.size() > 0) {
						for(DocumentoEnt documento : listaDocumentos)
							listaFiles.add(new File(documento.getRuta()));
						guardarArchivo(listaFiles);
					}
					break;
				case REQUEST_MISDOCUMENTOS:
					if (data.getExtras() != null) {
						if (data.getExtras().containsKey(AppConstants.DataKeys.DATA_FILES)) {
							DocumentElement documento;
							// The documents screen returns its selection as a serialized list
							// under DATA_FILES.
							ArrayList<DocumentElement> documentosSeleccionados = (ArrayList<DocumentElement>) data.getExtras().getSerializable(AppConstants.DataKeys.DATA_FILES);
							for (Iterator<DocumentElement> it = documentosSeleccionados.iterator(); it.hasNext(); ) {
								documento = it.next();
								listaFiles.add(new File(documento.getFile().getAbsolutePath()));
							}
							guardarArchivo(listaFiles);
						}
					}
					break;
				case REQUEST_GALERIA:
					try {
						// The gallery picker returns a single pipe-separated string whose first
						// token is dropped; for example "x|/a.jpg|/b.jpg" yields two files, while
						// a string with one token yields none.
						String imagenesGuardar = data.getStringExtra("imageString");
						if(imagenesGuardar != null && imagenesGuardar.length() > 0) {
							// split takes a regex, so the pipe is escaped; a bare | would be an
							// empty alternation.
							ArrayList<String> lista = new ArrayList<>(Arrays.asList(imagenesGuardar.split("\\|")));
							if (!lista.isEmpty() && lista.size() > 1) {
								lista.remove(0);
								for (String s : lista)
									listaFiles.add(new File(s));
								guardarArchivo(listaFiles);
							}
						}
					} catch (Exception e) {
						// Any failure while parsing the gallery result shows an error snackbar
						// instead of crashing.
						Utilities.mostrarSnackbar(list, R.string.mensajeErrorCargaDesdeGaleria, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
					}
					break;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_gmm_informacionadicional, container, false);
		txtObservaciones = layout.findViewById(R.id.txtObservaciones);
		list = layout.findViewById(R.id.list);
		layout.findViewById(R.id.btnEnviar).setOnClickListener(this);
		layout.findViewById(R.id.layoutCarta).setOnClickListener(this);
		layout.findViewById(R.id.lblDocumentos).setOnClickListener(this);
		layout.findViewById(R.id.imgInfoObservaciones).setOnClickListener(this);
		layout.findViewById(R.id.imgInfoDocumentos).setOnClickListener(this);
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Deletes every file copied into PATH_FOTOS, so attachments do not outlive the fragment.
		eliminarArchivosDirectorio();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(requestCode == REQUEST_ENVIAR || requestCode == REQUEST_AGREGAR_DOCUMENTOS || requestCode == REQUEST_CARTA || requestCode == REQUEST_FOTO || requestCode == REQUEST_DIRECTORIOS || requestCode == REQUEST_MISDOCUMENTOS || requestCode == REQUEST_DOCUMENTO) {
			// A denial without rationale shows a toast and stops; a denial that still allows a
			// rationale is skipped silently; a grant reruns the action tied to the request code.
			for (int permissionIndex = 0; permissionIndex < permissions.length; permissionIndex++) {
				String permission = permissions[permissionIndex];
				if (grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED) {
					if (!shouldShowRequestPermissionRationale(permission)) {
						Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					switch (requestCode) {
						case REQUEST_AGREGAR_DOCUMENTOS:
							agregarDocumento();
							break;
						case REQUEST_CARTA:
							descargarCarta();
							break;
						case REQUEST_ENVIAR:
							enviarInformacion();
							break;
						case REQUEST_DIRECTORIOS:
							crearDirectorios();
							break;
						case REQUEST_FOTO:
							tomarFoto();
							break;
						case REQUEST_DOCUMENTO:
							seleccionarDocumento();
							break;
						case REQUEST_GALERIA:
							seleccionarGaleria();
							break;
						case REQUEST_MISDOCUMENTOS:
							seleccionarMisDocumentos();
							break;
						case REQUEST_ELIMINAR_ARCHIVOS:
							eliminarArchivosDirectorio();
							break;
						default:
							break;
					}
				}
			}
		}
	}

	@Override
	public void onAdapterItemClick(final int i) {
		// Asks for confirmation before removing the document at position i.
		new Alert(getActivity(),
				1,
				getString(R.string.tituloEliminarDocumento),
				getString(R.string.alertInfoEliminarDocumento),
				new AlertClickListener() {
					@Override
					public void alertClick() {
						try {
							// The path is read before the entry is removed, so the file on disk
							// and the list entry go together.
							File file = new File(listaDocumentos.get(i).getRuta());
							if (file.exists())
								file.delete();
						} catch (Exception e) {
							Log.e(TAG, "An error occurred", e);
						}
						// The list and the adapter are both updated with the same index to keep
						// positions in step.
						listaDocumentos.remove(i);
						adapter.eliminarElemento(i);
					}
				});
	}

	@Override
	public void onClick(View v) {
		// The two info icons open help dialogs with no permission check; the other actions need
		// storage permission first.
		switch (v.getId()) {
			case R.id.lblDocumentos:
				if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_AGREGAR_DOCUMENTOS)) {
					agregarDocumento();
				}
				break;
			case R.id.btnEnviar:
				if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_ENVIAR)) {
					enviarInformacion();
				}
				break;
			case R.id.imgInfoObservaciones:
				Utilities.abrirDialogInfo(getActivity(), R.string.dialogInfoCartaInformacionAdicional, 0, R.drawable.ico_info_observaciones, R.drawable.ico_cerrar_gmm,  R.style.AppThemeSalud, ((AppCompatActivity)getActivity()).getSupportFragmentManager(), null);
				break;
			case R.id.imgInfoDocumentos:
				Utilities.abrirDialogInfo(getActivity(), R.string.dialogInfoDocumentosInformacionAdicional, 0, R.drawable.ico_info_documentos, R.drawable.ico_cerrar_gmm,  R.style.AppThemeSalud, ((AppCompatActivity)getActivity()).getSupportFragmentManager(), null);
				break;
			case R.id.layoutCarta:
				if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CARTA)) {
					descargarCarta();
				}
				break;
		}
	}

	private void crearDirectorios() {
		try {
			File file = new File(PATH_FOTOS);
			if (!file.exists()) {
				// mkdirs also creates any missing parent folders of the path.
				file.mkdirs();
			}
		} catch (Exception e) {
			// El error se ignora
		}
	}

	private void descargarCarta() {
		try {
			// The download URL is a decrypted fixed prefix followed by the claim number run
			// through aes.encodes and Base64; NO_WRAP keeps line breaks out of the URL.
			String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4tgyjsjwUIKDwjhqfrfhntsB", 5)
					+ new String(Base64.encode(aes.encodes(String.valueOf(folio.getNumRecla())).getBytes(), Base64.NO_WRAP));
			// The PDF is saved under the claim number, such as "12345.pdf"; any exception is
			// swallowed, so a failed download shows nothing.
			Utilities.descargarPDF(getActivity(), url, String.format("%s.pdf", folio.getNumRecla()), "comoUsarMiSeguro");
		} catch (Exception e) {
			// El error se ignora
		}
	}

	private void actualizarListaDocumentos() {
		// Creates a new adapter on each call and registers this fragment for item clicks, which
		// drive onAdapterItemClick.
		if (listaDocumentos != null) {
			adapter = new AdapterInfoAdicionalDocumento(getActivity(), listaDocumentos);
			adapter.setAdapterListener(this);
			list.setAdapter(adapter);
		}
	}

	private void enviarInformacion() {
		String observaciones = txtObservaciones.getText().toString();
		// Sending needs at least observations text or one document; with neither, an indefinite
		// snackbar asks for information.
		if (observaciones.isEmpty() && listaDocumentos.size() == 0) {
			Utilities.mostrarSnackbar(list, R.string.alertErrorInformacionAdicionalAgregarInformacion, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
		} else {
			// The observations travel as the task's single argument and arrive as arg[0].
			new EnviarInformacionTask().execute(observaciones);
		}
	}

	private void eliminarArchivosDirectorio() {
		// Cleanup runs only if storage permission is held; otherwise permission is requested under
		// REQUEST_ELIMINAR_ARCHIVOS.
		if(Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_ELIMINAR_ARCHIVOS)) {
			File archivo;
			File archivos[];
			File directorio = new File(PATH_FOTOS);
			if (directorio.exists()) {
				archivos = directorio.listFiles();
				// Only the entries listed directly inside PATH_FOTOS are deleted.
				for (File file : archivos) {
					archivo = file;
					archivo.delete();
				}
			}
		}
	}

	/**
	 * Shows a name dialog and, once a name is accepted, copies each given file into PATH_FOTOS
	 * under that name with a numeric suffix.
	 */
	private String guardarArchivo(final List<File>listaArchivos) {
		try {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			@SuppressLint("InflateParams")
			View weditTextDialogView = inflater.inflate(R.layout.dialog_guardar_pdf, null);
			final AppCompatEditText editText =  weditTextDialogView.findViewById(R.id.nombre_poliza_edit_text);
			Toolbar toolbar = weditTextDialogView.findViewById(R.id.dialog_toolbar);
			toolbar.setTitle(R.string.lblDocumentosFaltantes);
			editText.setText("");
			// The buttons get null listeners here because the positive one is replaced after
			// show().
			final AlertDialog dialogo = new AlertDialog.Builder(getActivity())
					.setView(weditTextDialogView)
					.setPositiveButton(R.string.acept, null)
					.setNegativeButton(R.string.cancel, null)
					.setCancelable(false).create();
			dialogo.show();

			// AlertDialog only creates its buttons once shown; overriding the listener keeps the
			// dialog open when the name is empty.
			Button okButton = dialogo.getButton(DialogInterface.BUTTON_POSITIVE);
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				@SuppressLint("DefaultLocale")
				public void onClick(View view) {
				String nombreArchivo = editText.getText().toString();
				if(nombreArchivo.isEmpty()) {
					editText.setError(getString(R.string.alertErrorIndicaNombreDocumento));
				} else {
					// Numbering starts one above the highest suffix already used for this name and
					// rises per file; with "receta_2.jpg" present and two files a.pdf and b.jpg,
					// the copies become receta_3.pdf and receta_4.jpg.
					int ultimoNumero = obtenerUltimoNumero(nombreArchivo);
					for(final File file : listaArchivos) {
						// Keeps the source extension; with no dot, lastIndexOf gives -1, so the
						// whole name is used.
						String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
						final String nombreArchivoCompleto = String.format("%s_%d.%s", nombreArchivo, ultimoNumero, extension);
						File archivo = new File(FragmentInformacionAdicional.this.PATH_FOTOS, nombreArchivoCompleto);
						// On a name clash the copy waits for the user to confirm replacement;
						// cancelling leaves that file out of the batch.
						if (archivo.exists()) {
							new AlertDialog.Builder(getActivity())
								.setTitle(R.string.textoDeseasReemplazarlo)
								.setMessage(String.format(getString(R.string.mensajeDocumentoExiste), nombreArchivoCompleto))
								.setPositiveButton(R.string.acept, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialogo.dismiss();
										DocumentCopier documentCopier = new DocumentCopier(getActivity());
										documentCopier.copiarDocumentoRutaRenombrado(PATH_FOTOS, file.getAbsolutePath(), nombreArchivoCompleto, false, new DocumentCopier.CopyCallback() {
											@Override
											public void onCopyComplete(ArrayList<DocumentoEnt> listaDocumentos) {
												Utilities.ocultarTeclado(getActivity());
												FragmentInformacionAdicional.this.listaDocumentos.addAll(listaDocumentos);
												// Tells the adapter only about the last position of
												// the grown list.
												adapter.agregarElemento(FragmentInformacionAdicional.this.listaDocumentos.size()-1);
												dialogo.dismiss();
											}
										});
									}
								})
								.setNegativeButton(R.string.cancel, null)
								.create().show();
						} else {
							DocumentCopier documentCopier = new DocumentCopier(getActivity());
							documentCopier.copiarDocumentoRutaRenombrado(PATH_FOTOS, file.getAbsolutePath(), nombreArchivoCompleto, false, new DocumentCopier.CopyCallback() {
								@Override
								public void onCopyComplete(ArrayList<DocumentoEnt> listaDocumentos) {
									Utilities.ocultarTeclado(getActivity());
									FragmentInformacionAdicional.this.listaDocumentos.addAll(listaDocumentos);
									adapter.agregarElemento(FragmentInformacionAdicional.this.listaDocumentos.size()-1);
									// The name dialog closes when a copy completes, so the user
									// cannot add the same batch twice.
									dialogo.dismiss();
								}
							});
						}
						// The number rises even when a replacement is declined, so each file keeps
						// its own suffix.
						ultimoNumero++;
					}
				}
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "An error occurred", e);
		}
		return null;
	}

	/**
	 * Returns one more than the largest numeric suffix among files whose names contain the given
	 * text, or 1 when none match.
	 */
	private int obtenerUltimoNumero(String documento) {
		File[] ficheros = new File(PATH_FOTOS).listFiles();
		int numero = 0;
		for (File fichero : ficheros) {
			// This is a substring match, so the name "a" also counts "casa_5.jpg".
			if (fichero.getName().contains(documento)) {
				int x;
				try {
					// The suffix lies between the last "_" and the last "."; for "receta.jpg"
					// there is no underscore, so "receta" is parsed, fails and the file is
					// skipped.
					x = Integer.parseInt(fichero.getName().substring(fichero.getName().lastIndexOf("_") + 1, fichero.getName().lastIndexOf(".")));
				} catch (NumberFormatException e) {
					// El archivo no sigue el formato nombre_numero.extension
					continue;
				}
				if (x > numero)
					numero = x;
			}
		}
		// Example: files "receta_2.jpg" and "receta_x.jpg" give a highest value of 2, so 3 is
		// returned.
		numero++;
		return numero;
	}

	private void agregarDocumento() {
		// The last option is cancel; it matches none of the branches below, so choosing it only
		// closes the list.
		final CharSequence opciones[] = new CharSequence[]{getString(R.string.tomarFoto), getString(R.string.seleccionarGaleria), getString(R.string.seleccionarDocumento), getString(R.string.seleccionarDocumentos), getString(R.string.btnCancelar)};
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(opciones, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Options are told apart by their label text, and each one checks its own
				// permission under its own request code.
				String opcion = opciones[which].toString();
				if (opcion.equals(getString(R.string.tomarFoto))) {
					if (Utilities.isGenericPermissionGrantedFragment(getActivity(), FragmentInformacionAdicional.this, Manifest.permission.CAMERA, REQUEST_FOTO)) {
						tomarFoto();
					}
				} else if (opcion.equals(getString(R.string.seleccionarGaleria))) {
					if (Utilities.isGenericPermissionGrantedFragment(getActivity(), FragmentInformacionAdicional.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_GALERIA)) {
						seleccionarGaleria();
					}
				} else if (opcion.equals(getString(R.string.seleccionarDocumento))) {
					if (Utilities.isGenericPermissionGrantedFragment(getActivity(), FragmentInformacionAdicional.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_DOCUMENTO)) {
						seleccionarDocumento();
					}
				} else if (opcion.equals(getString(R.string.seleccionarDocumentos))) {
					if (Utilities.isGenericPermissionGrantedFragment(getActivity(), FragmentInformacionAdicional.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_MISDOCUMENTOS)) {
						seleccionarMisDocumentos();
					}
				}
			}
		});
		builder.create().show();
	}

	private void tomarFoto() {
		// Camera permission was checked by the caller; storage permission is checked here under
		// the same REQUEST_FOTO code, so a grant for either retries this method.
		if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_FOTO)) {
			Intent mediaCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			File archivo = new File(PATH_FOTOS, "TEMP.jpg");
			mediaCapture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Uri mediaPhotoUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "mx.dalnetix.mobile.customer.provider", archivo);
				getActivity().grantUriPermission(getActivity().getPackageName(), mediaPhotoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				mediaCapture.putExtra(MediaStore.EXTRA_OUTPUT, mediaPhotoUri);
			} else {
				mediaCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(archivo));
			}
			startActivityForResult(mediaCapture, REQUEST_FOTO);
		}
	}

	private void seleccionarDocumento() {
		DocumentHelper.getFromFile(this, REQUEST_DOCUMENTO);
	}

	private void seleccionarGaleria() {
		Intent intent = new Intent(getActivity(), ImagePicker.class);
		// Multi-selection makes the picker return the pipe-separated path string handled in
		// onActivityResult.
		intent.putExtra(ImagePicker.DATA_MULTISELECCION, true);
		startActivityForResult(intent, REQUEST_GALERIA);
	}

	private void seleccionarMisDocumentos() {
		Intent intent = new Intent(getActivity(), ActivityMisDocumentos.class);
		// Opens the documents screen in selection mode so it returns the chosen files instead of
		// managing them.
		intent.putExtra(AppConstants.DataKeys.DATA_MODE, ActivityMisDocumentos.Companion.getMODE_SELECTION());
		startActivityForResult(intent, REQUEST_MISDOCUMENTOS);
	}

	/**
	 * Builds and posts the request off the main thread while a non-cancelable progress dialog
	 * blocks the screen.
	 */
	private class EnviarInformacionTask extends AsyncTask<String,Void,String> {
		private ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage(getString(R.string.textoEnviandoInformacion));
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected String doInBackground(String... arg) {
			try {
				EnviarInfoAdicionalRequest request = new EnviarInfoAdicionalRequest();
				request.setTemplateName("correo_informacion_adicional");
				request.setEmailTo("atencion@mail.example");
				request.setEmailCC("copia@mail.example");
				request.setSubject(getString(R.string.asuntoCorreoInformacionAdicional));
				ParamsVo params = new ParamsVo();
				params.setFOLIO(String.valueOf(folio.getNumRecla()));
				params.setOBS(arg[0]);
				params.setPOLIZA("");
				params.setCERTIFICADO("");
				params.setLIST_FILES("");
				params.setPOLIZA("");
				params.setSINIESTRO("");
				params.setASEGURADO("");
				// Each attached document is Base64-encoded into a FileVo and also listed in
				// LIST_FILES as an HTML paragraph.
				ArrayList<FileVo> archivos = new ArrayList<>();
				for(int i=0; i< listaDocumentos.size(); i++) {
					DocumentoEnt documento = listaDocumentos.get(i);
					FileVo archivo = new FileVo();
					archivo.setFileName(documento.getNombre());
					archivo.setFile(DocumentHelper.getStringBase64(documento.getRuta()));
					archivos.add(archivo);
					// Entries are numbered from 1 and shown without extension; "receta_3.pdf"
					// first becomes "<p><b>1.- receta_3</b></p>".
					params.setLIST_FILES(params.getLIST_FILES() + String.format("<p><b>%d.- %s</b></p>", i+1, documento.getNombre().substring(0, documento.getNombre().lastIndexOf("."))));
				}
				request.setFiles(archivos);
				request.setParams(params);
				// The whole request is sent as Gson JSON with a text/plain header; any exception
				// returns null, which is reported as service unavailable.
				String json = new Gson().toJson(request);
				AbstractMap.SimpleEntry[] headers = {new AbstractMap.SimpleEntry<>("Content-Type", "text/plain")};
				return WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5), json, true, true, headers);
			} catch (Exception e) {
				Log.e(TAG, "An error occurred", e);
				return null;
			}
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			try {
				// Dismissing can throw if the window has been detached, so the exception is caught
				// and ignored.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (IllegalArgumentException e) {
				// the dialog's window is no longer attached
			}
			// The request can outlast the fragment, so the UI is only touched while it is still
			// attached to an activity.
			if (getActivity() != null && isAdded() && getFragmentManager() != null) {
				if (response != null && response.length() > 0) {
					Callback respuesta = null;
					try {
						respuesta = new Gson().fromJson(response, Callback.class);
					} catch (Exception e) {
						Log.e(TAG, "An error occurred", e);
					}
					// Only a response that parses and reports success shows the confirmation; any
					// other outcome shows the same service-unavailable snackbar.
					if (respuesta != null && respuesta.isSuccess()) {
						DialogConfirmacion dialogConfirmacion = new DialogConfirmacion();
						dialogConfirmacion.setTexto(getString(R.string.dialogTituloInformacionAdicionalEnviada));
						dialogConfirmacion.setDescripcion(String.format(getString(R.string.dialogDescripcionInformacionAdicionalEnviada), String.valueOf(folio.getNumRecla())));
						dialogConfirmacion.setIconoResourse(R.drawable.icon_report_sent_salud);
						dialogConfirmacion.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// Confirming the dialog leaves the screen by a back press.
								getActivity().onBackPressed();
							}
						});
						dialogConfirmacion.show(getFragmentManager(), null);
					} else {
						Utilities.mostrarSnackbar(list, R.string.alertErrorServicioNoDisponibleContacta, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
					}
				} else {
					Utilities.mostrarSnackbar(list, R.string.alertErrorServicioNoDisponibleContacta, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
				}
			}
		}
	}
}
