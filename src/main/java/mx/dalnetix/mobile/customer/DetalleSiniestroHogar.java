/*
 * Shows the detail screen for one home claim. It reads a serialized SiniestroResponse from the
 * launching intent's extras and fills the text views with the claim's number, dates, policy
 * product and number, and its address when every part is present. It then wires click handling.
 * The contact number and all five help buttons go through the single onClick method, which logs an
 * analytics event for the tapped view and then either dials the assistance number or opens an info
 * dialog that describes one claim state. Those dialogs share dialogInfoTextActionListener, whose
 * action dials the same number, and the action bar's up button closes the activity.
 */
package mx.dalnetix.mobile.customer;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.siniestros.danos.service.SiniestroResponse;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Direccion;

public class DetalleSiniestroHogar extends BaseActivity implements
        View.OnClickListener {

    /**
     * Key under which callers must put the serialized claim. It is built from the class's simple
     * name, so it reads "DetalleSiniestroHogar.EXTRA_SINIESTRO"; if the extra is absent, onCreate
     * calls finish().
     */
    public static final String EXTRA_SINIESTRO = DetalleSiniestroHogar.class.getSimpleName() + ".EXTRA_SINIESTRO";

    private Context applicationContext;

    /**
     * Claim cast from the intent extra in onCreate; every text filled in onCreate is read from it.
     */
    private SiniestroResponse siniestro;

    private TextView numeroSiniestro;

    private TextView fechaCreacionSiniestro;

    private TextView causaSiniestro;

    private TextView productoPoliza;

    private TextView numeroPoliza;

    private TextView ubicacionPoliza;

    private TextView fechaReporteSiniestro;

    private LinearLayout sinEstadoLayout;

    private TextView numeroContacto;

    private Button ayudaRecibidoButton;

    private Button ayudaRevisionButton;

    private Button ayudaRespuestaButton;

    private Button ayudaReparandoButton;

    private Button ayudaCompletoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_siniestros_hogar);

        // The layout's toolbar becomes the support action bar, so getSupportActionBar can return
        // it; the null check covers the case where no bar is set.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.tituloDetalleSiniestrosHogar);
        }

        Bundle intent;

        // Both a missing extras bundle and a bundle without EXTRA_SINIESTRO lead to finish();
        // otherwise the claim is cast from the serializable extra.
        if ((intent = this.getIntent().getExtras()) != null) {

            if (intent.containsKey(DetalleSiniestroHogar.EXTRA_SINIESTRO)) {
                siniestro = (SiniestroResponse) intent.getSerializable(DetalleSiniestroHogar.EXTRA_SINIESTRO);
            } else {
                finish();
            }

        } else {
            finish();
        }

        // Views are looked up only after setContentView has inflated the layout, and each cast
        // assumes its id maps to that widget type.
        numeroSiniestro = (TextView) findViewById(R.id.numero_siniestro);
        fechaCreacionSiniestro = (TextView) findViewById(R.id.fecha_siniestro);
        causaSiniestro = (TextView) findViewById(R.id.causa_siniestro);
        productoPoliza = (TextView) findViewById(R.id.producto_poliza_siniestro);
        numeroPoliza = (TextView) findViewById(R.id.numero_poliza_siniestro);
        ubicacionPoliza = (TextView) findViewById(R.id.ubicacion_poliza_siniestro);
        fechaReporteSiniestro = (TextView) findViewById(R.id.fecha_reporte_siniestro);
        sinEstadoLayout = (LinearLayout) findViewById(R.id.sin_estado_layout);
        numeroContacto = (TextView) findViewById(R.id.numero_contacto);
        ayudaRecibidoButton = (Button) findViewById(R.id.ayuda_estado_recibido_image_view);
        ayudaRevisionButton = (Button) findViewById(R.id.ayuda_estado_revision_image_view);
        ayudaRespuestaButton = (Button) findViewById(R.id.ayuda_estado_respuesta_image_view);
        ayudaReparandoButton = (Button) findViewById(R.id.ayuda_estado_reparando_image_view);
        ayudaCompletoButton = (Button) findViewById(R.id.ayuda_estado_completo_image_view);

        // The string resources serve as format patterns, and the claim's values fill their
        // placeholders.
        numeroSiniestro.setText(String.format(getString(R.string.textoVidaNumeroSiniestro), siniestro.getNumeroSiniestro()));

        fechaCreacionSiniestro.setText(Utilities.formatDate(siniestro.getFechaSiniestro()));

        productoPoliza.setText(String.format(getString(R.string.textoVidaProductoSiniestro), siniestro.getPoliza().getTipoPoliza()));

        numeroPoliza.setText(String.format(getString(R.string.textoVidaPolizaSiniestro), siniestro.getPoliza().getNumeroPoliza()));

        // The three address parts are read once so they can be tested before being joined into one
        // formatted line.
        Direccion lugarSiniestro = siniestro.getLugarSiniestro();
        String calle = lugarSiniestro.getCalle();
        String colonia = lugarSiniestro.getColonia();
        String delegacion = lugarSiniestro.getDelegacion();

        try{
            // Any empty part hides the whole location line instead of showing a partial address;
            // for example calle "A", colonia "" and delegacion "B" leave the view GONE.
            if (calle.isEmpty() || colonia.isEmpty() || delegacion.isEmpty()){
                ubicacionPoliza.setVisibility(View.GONE);}
            else{
                ubicacionPoliza.setText(String.format( getString(R.string.textoVidaUbicacionSiniestro), lugarSiniestro.getCalle(), lugarSiniestro.getColonia(), lugarSiniestro.getDelegacion()));
            }
        }catch (NullPointerException e){
            // A null part makes isEmpty throw NullPointerException inside the try, which lands
            // here and is treated like an empty part by hiding the view.
            ubicacionPoliza.setVisibility(View.GONE);
        }

        fechaReporteSiniestro.setText(Utilities.formatDate(siniestro.getFechaReporte()));

        // The layout for a claim without status is always made visible here.
        sinEstadoLayout.setVisibility( View.VISIBLE );
        // setPaintFlags replaces the view's paint flags with only the underline flag, so the
        // number reads as a tappable link.
        numeroContacto.setPaintFlags( Paint.UNDERLINE_TEXT_FLAG );

        // The activity itself listens to the contact number and the five help buttons, and onClick
        // tells them apart by view id.
        numeroContacto.setOnClickListener( this );
        ayudaRecibidoButton.setOnClickListener( this );
        ayudaRevisionButton.setOnClickListener( this );
        ayudaRespuestaButton.setOnClickListener( this );
        ayudaReparandoButton.setOnClickListener( this );
        ayudaCompletoButton.setOnClickListener( this );

        applicationContext = getApplicationContext();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up item finishes the activity and consumes the event; any other item falls through
        // to the superclass.
        if( id == android.R.id.home ){
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick( View view ) {

        // Each case sends the analytics event for the tapped control before acting on it; ids not
        // listed here do nothing.
        switch( view.getId() ){
            case R.id.numero_contacto:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_sin_informacion );
                // The contact link dials the number in uriTelefonoAsistenciaVial directly, without
                // a dialog.
                Utilities.call( DetalleSiniestroHogar.this, R.string.uriTelefonoAsistenciaVial );

                break;
            case R.id.ayuda_estado_recibido_image_view:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_ayuda_recibido );
                // Opens an info dialog with this state's title and description,
                // telefonoAsistenciaVial as the action text, the home close icon and theme, and
                // dialogInfoTextActionListener as the action's handler; the four cases below
                // differ only in the title, the description and the analytics event.
                Utilities.abrirDialogInfo( DetalleSiniestroHogar.this, R.string.estadoRecibidoSiniestroHogar, R.string.descEstadoRecibidoSiniestroHogar, R.string.telefonoAsistenciaVial, 0, R.drawable.ic_close_dialog_info_hogar, R.style.HogarAppCompatTheme, dialogInfoTextActionListener, getSupportFragmentManager() );

                break;
            case R.id.ayuda_estado_revision_image_view:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_ayuda_revision );
                Utilities.abrirDialogInfo( DetalleSiniestroHogar.this, R.string.estadoRevisionSiniestroHogar, R.string.descEstadoRevisionSiniestroHogar, R.string.telefonoAsistenciaVial, 0, R.drawable.ic_close_dialog_info_hogar, R.style.HogarAppCompatTheme, dialogInfoTextActionListener, getSupportFragmentManager() );

                break;
            case R.id.ayuda_estado_respuesta_image_view:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_ayuda_respuesta );
                Utilities.abrirDialogInfo( DetalleSiniestroHogar.this, R.string.estadoRespuestaSiniestroHogar, R.string.descEstadoRespuestaSiniestroHogar, R.string.telefonoAsistenciaVial, 0, R.drawable.ic_close_dialog_info_hogar, R.style.HogarAppCompatTheme, dialogInfoTextActionListener, getSupportFragmentManager() );

                break;
            case R.id.ayuda_estado_reparando_image_view:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_ayuda_reparando );
                Utilities.abrirDialogInfo( DetalleSiniestroHogar.this, R.string.estadoReparandoSiniestroHogar, R.string.descEstadoReparandoSiniestroHogar, R.string.telefonoAsistenciaVial, 0, R.drawable.ic_close_dialog_info_hogar, R.style.HogarAppCompatTheme, dialogInfoTextActionListener, getSupportFragmentManager() );

                break;
            case R.id.ayuda_estado_completo_image_view:
                sendEventGoogleAnalytics( R.string.analytics_detalle_siniestro_hogar_ayuda_completo );
                Utilities.abrirDialogInfo( DetalleSiniestroHogar.this, R.string.estadoCompletoSiniestroHogar, R.string.descEstadoCompletoSiniestroHogar, R.string.telefonoAsistenciaVial, 0, R.drawable.ic_close_dialog_info_hogar, R.style.HogarAppCompatTheme, dialogInfoTextActionListener, getSupportFragmentManager() );

                break;
        }

    }

    /**
     * Created as a field initializer, so it already exists before onCreate runs and is non-null
     * whenever onClick hands it to a dialog; its action dials the same number as the contact link.
     */
    private View.OnClickListener dialogInfoTextActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Utilities.call( DetalleSiniestroHogar.this, R.string.uriTelefonoAsistenciaVial );
        }
    };

}
