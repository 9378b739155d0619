/*
 * Lists the electronic invoice receipts of one policy, either paid or, when the "noPagadas" extra
 * is true, unpaid. It reads the customer's tax id from locally stored JSON documents. For the paid
 * view it starts EndososTask to fetch receipts in the background. It also shows any stored copy
 * under "Facturacion" plus the policy. The adapter calls back into verPdf and verXml, and verXml
 * keeps the chosen folio and serie in fields so the XML download can resume after the storage
 * permission is granted.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.common.AdapterCfdi;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.EndososCdfiWs;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType;
import mx.dalnetix.myaxa.myaxacore.ws.consultacfdi.Recibo;
import session.SessionManager;

public class CFDIActivity extends BaseActivity implements
    View.OnClickListener,
    AdapterCfdi.CfdiCallback {

  private RecyclerView list;
  /**
   * Written only by EndososTask on its background thread; if the call throws, the field keeps its
   * previous value, which starts as null.
   */
  private EndososCdfiWs.EndososVo endosos;
  private ProgressDialog progressDialog;
  /**
   * Both start empty; an empty rfc after onCreate's lookup stops the paid view with a dialog
   * instead of fetching.
   */
  private String poliza = "";
  private String rfc = "";
  /**
   * Last receipt picked for XML; onRequestPermissionsResult reads these, so verXml must set them
   * before asking for permission.
   */
  private String folioCFDI;
  private String serieCFDI;
  private String ramo;
  private ScreenOffReceiver phoneUnlockedReceiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cfdi);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(R.string.title_activity_cfdi);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    list = findViewById(R.id.list);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    list.setLayoutManager(layoutManager);
    RecyclerView.ItemDecoration itemDecoration =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    list.addItemDecoration(itemDecoration);
    poliza = getIntent().getStringExtra("poliza");
    ramo = getIntent().getStringExtra("ramo");
    // The tracking name depends on ramo and on the unpaid flag; for example ramo "gmm" with
    // noPagadas true gives the Salud "ver más" name, and an unrecognised ramo sends an empty name.
    String nameTracking = "";
    if (getIntent().getBooleanExtra("noPagadas", false)) {
      findViewById(R.id.verMasCfdi).setVisibility(View.GONE);
      findViewById(R.id.tvFacturasPagadas).setVisibility(View.GONE);
      findViewById(R.id.detalleFacturas).setVisibility(View.VISIBLE);
      if (ramo.equals("auto")) {
        nameTracking = "Facturación electrónica Auto ver más";
      } else if (ramo.equals("vida")) {
        nameTracking = "Facturación electrónica Vida ver más";
      } else if (ramo.equals("gmm")) {
        nameTracking = "Facturación electrónica Salud ver más";
      } else if (ramo.equals("pnc")) {
        nameTracking = "Facturación electrónica Hogar ver más";
      }
    } else {
      if (ramo.equals("auto")) {
        nameTracking = "Facturación electrónica Auto";
      } else if (ramo.equals("vida")) {
        nameTracking = "Facturación electrónica Vida";
      } else if (ramo.equals("gmm")) {
        nameTracking = "Facturación electrónica Salud";
      } else if (ramo.equals("pnc")) {
        nameTracking = "Facturación electrónica Hogar";
      }
    }
    sendEventGoogleAnalytics(nameTracking);
    findViewById(R.id.miportal).setOnClickListener(this);
    findViewById(R.id.verMasCfdi).setOnClickListener(this);

    // Temporary users take the tax id from the "persona" object of the "Productos" document,
    // others from the first persona of "DatosPersonales"; any missing piece throws and leaves rfc
    // empty.
    try {
      if (Utilities.isUserTemp()) {
        rfc = JsonDocumentDao.getInstance(getApplicationContext())
                .getByKey("Productos")
                .getJsonObject()
                .optJSONObject("persona")
                .optString("rfc");
      } else {
        PersonaType p = ((ConsultaResponse) JsonDocumentDao.getInstance(getApplicationContext())
                .getByKey("DatosPersonales")
                .getValueObject(ConsultaResponse.class)).getPersonas()
            .getPersona()
            .get(0);
        rfc = p.getRfc();
      }
    } catch (Exception e) {
      rfc = "";
    }
    TextView tvPoliza = (TextView) findViewById(R.id.poliza);
    tvPoliza.setText(String.format(getString(R.string.textoPoliza), poliza));
    String agente = getIntent().getStringExtra("agente");
    if (!TextUtils.isEmpty(agente)) {
      TextView tvAgente = (TextView) findViewById(R.id.agentecfdi);
      tvAgente.setText(String.format("Agente: %s", agente));
    } else {
      findViewById(R.id.agentecfdi).setVisibility(View.GONE);
    }

    TextView tvCliente = (TextView) findViewById(R.id.cliente);
    // Joins first name and both surnames with single spaces.
    tvCliente.setText(String.format("%1$s %2$s %3$s",
        SessionManager.getInstance().getUser().getNombre(),
        SessionManager.getInstance().getUser().getApellidoPaterno(),
        SessionManager.getInstance().getUser().getApellidoMaterno()));

    // Only the paid view fetches from the network; the unpaid view relies on the stored copy
    // loaded below.
    if (!getIntent().getBooleanExtra("noPagadas", false)) {
      if (rfc.isEmpty()) {
        AlertDialog dialog =
            new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setMessage(R.string.mensajeSinResultados)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                    finish();
                  }
                })
                .create();
        dialog.show();
      } else {
        // With no connection nothing is fetched and no message is shown, so only the stored copy
        // can appear.
        if (ConnectionUtil.isNetworkConnected(this)) {
          try {
            new EndososTask().execute();
          } catch (Exception e) {
            Toast.makeText(getApplicationContext(), R.string.mensajeSinRecibos, Toast.LENGTH_LONG).show();
          }
        }
      }
    }

    // Runs before the task's onPostExecute can, since that waits for the main thread, so the
    // stored receipts show first and a network result later replaces the adapter.
    try {
      EndososCdfiWs.EndososVo endossoVo =
              (EndososCdfiWs.EndososVo) JsonDocumentDao.getInstance(CFDIActivity.this)
                      .getByKey("Facturacion" + poliza)
                      .getValueObject(EndososCdfiWs.EndososVo.class);

      refreshView(endossoVo);
    }catch (Exception e){
    }

  }

  /**
   * Shows a non-cancelable progress dialog, calls the receipts service with the policy and tax id,
   * then hands the result to refreshView or shows a toast when it is null.
   */
  private class EndososTask extends AsyncTask<Void, Void, EndososCdfiWs.EndososVo> {
    @Override protected void onPreExecute() {
      progressDialog = new ProgressDialog(CFDIActivity.this);
      progressDialog.setMessage(CFDIActivity.this.getString(R.string.msg_welcomeinformation));
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    @Override protected EndososCdfiWs.EndososVo doInBackground(Void... params) {
      try {
        endosos = new EndososCdfiWs().getEndosos(getApplicationContext(), poliza, rfc);
      } catch (Exception e) {
      }
      return endosos;
    }

    @Override protected void onPostExecute(EndososCdfiWs.EndososVo result) {
      try {
        // Dismiss errors are ignored so the result is still handled.
        progressDialog.dismiss();
      } catch (Exception e) {
      }
      if (result == null) {
        Toast.makeText(CFDIActivity.this, R.string.nodatafoundrecibos, Toast.LENGTH_LONG).show();
      } else {
        refreshView(result);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Code to handle when user gives permission on first time
    if (requestCode == 1) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        downloadXML(folioCFDI, serieCFDI);
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // A fresh receiver is registered on each start and unregistered in onStop, keeping
    // registrations paired with the visible lifetime.
    IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
    screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
    screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
    phoneUnlockedReceiver = new ScreenOffReceiver();
    registerReceiver(phoneUnlockedReceiver, screenStateFilter);
  }

  @Override protected void onStop() {
    super.onStop();
    try {
      // Ignores IllegalArgumentException, which the platform throws when the receiver is not
      // registered.
      unregisterReceiver(phoneUnlockedReceiver);
    } catch (IllegalArgumentException e) {
    }
  }

  @Override
  public void verPdf(Recibo cfdiRecibo) {
    // Folio and serie are each encoded with aes.encodes, then Base64 without line breaks, and fill
    // the two %s slots of the decrypted URL template in that order.
    String folio =
        new String(Base64.encode(aes.encodes(cfdiRecibo.getFolio()).getBytes(), Base64.NO_WRAP));
    String serie =
        new String(Base64.encode(aes.encodes(cfdiRecibo.getSerie()).getBytes(), Base64.NO_WRAP));
    String pdfUrl = String.format(
            SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4tgyjsjw4uik4*x4*x", 5),
        folio, serie);
    // The cache file name is folio then serie with ".pdf", for example folio "123" and serie "A"
    // give "123A.pdf".
    String pdfName = cfdiRecibo.getFolio() + cfdiRecibo.getSerie() + ".pdf";

    Intent pdfIntent = new Intent(this, PdfViewer.class)
            .putExtra("url", pdfUrl)
            .putExtra("tipo", "any")
            .putExtra(PdfViewer.EXTRA_RAMO, ramo);

    File file = new File(getCacheDir(), pdfName);

    // A cached file whose modification time is earlier than the value Utilities.addDaysDateSys
    // returns for the remote-config day count is reused through "pdfnameExist"; otherwise any old
    // file is deleted and the viewer gets "pdfname".
    if (file.exists() && file.lastModified() < Utilities.addDaysDateSys((int) FirebaseConfigHelper.getFirebaseRemoteConfig().getLong("dias_vigencia_pdf")))
      startActivity(pdfIntent.putExtra("pdfnameExist", pdfName));
    else {
      if (file.exists()) file.delete();
      startActivity(pdfIntent.putExtra("pdfname", pdfName));
    }
  }

  @Override
  public void verXml(Recibo cfdiRecibo) {
    folioCFDI = cfdiRecibo.getFolio();
    serieCFDI = cfdiRecibo.getSerie();
    // If the permission is not yet granted, the helper is given request code 1 and the download
    // waits for onRequestPermissionsResult.
    boolean permisomemory =
        Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 1);
    if (permisomemory) {
      downloadXML(folioCFDI, serieCFDI);
    }
  }

  @Override
  public void onClick(View v) {
    final int idView = v.getId();
    switch (idView) {
      // Opens another instance of this screen for unpaid receipts, passing on ramo, policy and
      // agent.
      case R.id.verMasCfdi:
        Intent i = new Intent(this, CFDIActivity.class);
        i.putExtra("ramo",ramo);
        i.putExtra("noPagadas", true);
        i.putExtra("poliza", poliza);
        i.putExtra("agente", getIntent().getStringExtra("agente"));
        startActivity(i);
        break;
      // Opens the decrypted portal address in whatever app handles a view intent.
      case R.id.miportal:
        Intent intentP = new Intent(Intent.ACTION_VIEW);
        intentP.setData(Uri.parse(
                SCC.decrypt("myyux?44r~f}f3htr3r}4lwtzu4r~2f}f",5)
        ));
        startActivity(intentP);
        break;
    }
  }

  private void downloadXML(String folioCFDI, String serieCFDI) {
    // Uses the same encoding and argument order as verPdf, but with a different URL template.
    String folio =
        new String(Base64.encode(aes.encodes(folioCFDI).getBytes(), Base64.NO_WRAP));
    String serie =
        new String(Base64.encode(aes.encodes(serieCFDI).getBytes(), Base64.NO_WRAP));
    String pdfUrl = String.format(
            SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4tgyjsjw4}rq4*x4*x",5),
        folio, serie);
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl));
    // Saves into the public Downloads folder as folio plus serie with ".xml", and the notification
    // stays until the download finishes.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folioCFDI + serieCFDI + ".xml");
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(
        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client when download is completed
    try {
      DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
      // Without a download service the request is silently dropped.
      if (manager != null) manager.enqueue(request);
    } catch (NullPointerException e) {
    }
  }

  private void refreshView(EndososCdfiWs.EndososVo result) {
    try {
      ArrayList<Recibo> listaFinal;
      // The unpaid flag of the launching intent selects which list is shown; a null result throws
      // inside the try and is ignored, leaving the list unchanged.
      if (getIntent().getBooleanExtra("noPagadas", false)) {
        listaFinal = result.getNoPagados();
      } else {
        listaFinal = result.getPagados();
      }

      // A null list shows a short no-results toast and keeps the current adapter.
      if (listaFinal == null) {
        Toast.makeText(getApplicationContext(), R.string.mensajeSinResultados, Toast.LENGTH_SHORT).show();
      } else {
        // This activity serves as both context and callback, so row actions reach verPdf and
        // verXml.
        AdapterCfdi sortedAdapter = new AdapterCfdi(this, listaFinal, this);
        list.setAdapter(sortedAdapter);
      }
    } catch (Exception e) {
    }
  }
}
