/*
 * Static helpers with no instances. The only state they keep is what they write to
 * SharedPreferences: policy descriptions, read back by PolicyHelper, and download ids of wallet
 * passes. Message and dialog helpers build the dialog, fill it through setters and show it on the
 * given FragmentManager. Permission helpers first work out the missing permissions, then ask an
 * activity or fragment, whose result callback has to finish the job. Date text is read and written
 * with the Mexican locale, bitmaps are decoded in two passes to limit memory, and
 * generateFromBundle copies screen values into any parameters object by reflection.
 */
package mx.dalnetix.mobile.customer.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.dialog.DateSelectionListener;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmation;
import mx.dalnetix.mobile.customer.util.dialog.DialogDatePicker;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectFecha;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectFechaCompat;
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectPolicy;
import mx.dalnetix.mobile.customer.util.dialog.DialogTooltip;
import mx.dalnetix.mobile.customer.util.dialog.JsonListSelectDialog;
import mx.dalnetix.mobile.customer.util.dialog.JsonListSelectListener;
import mx.dalnetix.mobile.customer.util.dialog.ListSelectDialog;
import mx.dalnetix.mobile.customer.util.dialog.ListSelectListener;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectDialog;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener;
import mx.dalnetix.mobile.customer.util.dialog.TimePickerDialogFragment;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.customer.util.tasks.PdfDownloadTask;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * Helpers shared by the screens: messages and dialogs, runtime permissions, dates in the Mexican
 * locale, file and PDF downloads, bitmaps, and the session checks (temporary user, digital token,
 * fingerprint).
 */
public final class Utilities {

    /** Request code used when {@link #call} has to ask for CALL_PHONE; screens handle it in onRequestPermissionsResult. */
    public static final int REQUEST_CALL_PHONE = 5;

    /** Dates as the screens show them, e.g. "marzo 5, 2024". */
    private static final String DATE_FORMAT = "MMMM d, yyyy";

    /** Shown while a PDF downloads. */
    private static final int MENSAJE_DESCARGA = R.string.textoObteniendoInformacion;

    /** The digital-token screen of the side menu, where a user activates the token. */
    private static final String TOKEN_ACTIVITY = "mx.dalnetix.mobile.customer.activities.token.ActivityToken";

    /** Policy descriptions by "poliza_inciso", read back by PolicyHelper for the policy lists. */
    static final String PREFS_POLICY_DESCRIPTIONS = "mx.dalnetix.mobile.customer.policy_descriptions";

    private Utilities() {
    }

    // region Messages

    /**
     * Shows a snackbar; duration is a Snackbar.LENGTH_* value. With an action text (non-zero) the
     * action runs the listener, or just closes the snackbar when the listener is null.
     */
    public static void mostrarSnackbar(View view, int mensaje, int duracion, int textoAccion, View.OnClickListener listener) {
        // Without a view there is no context to resolve the string resource, so nothing is shown.
        if (view == null) {
            return;
        }
        mostrarSnackbar(view, view.getContext().getString(mensaje), duracion, textoAccion, listener);
    }

    public static void mostrarSnackbar(View view, CharSequence mensaje, int duracion, int textoAccion, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        // A null message is shown as empty text rather than passed on.
        final Snackbar snackbar = Snackbar.make(view, mensaje != null ? mensaje : "", duracion);
        if (textoAccion != 0) {
            // Only added when an action text is given. The snackbar is captured in a final
            // variable so that the action can dismiss it when there is no listener.
            snackbar.setAction(textoAccion, v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }

    /** A long snackbar with an accept action that closes it. */
    public static void mostrarSnackbar(View view, CharSequence mensaje) {
        // The accept action closes the snackbar because the listener passed is null.
        mostrarSnackbar(view, mensaje, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
    }

    // endregion

    // region Info dialogs (DialogTooltip)

    private static void mostrarTooltip(FragmentManager fragmentManager, String titulo, String texto, String textoAccion,
                                       View.OnClickListener accion, int imagen, int imagenCerrar, int tema,
                                       DialogTooltip.DismissListener dismissListener) {
        // Every abrirDialogInfo form passes through here, so without a FragmentManager they all do
        // nothing.
        if (fragmentManager == null) {
            return;
        }
        DialogTooltip dialog = new DialogTooltip();
        // Only the title is turned from null into an empty string; a null text or action text
        // reaches the dialog as it is.
        dialog.setTitulo(titulo != null ? titulo : "");
        dialog.setTexto(texto);
        dialog.setTextoAccion(textoAccion, accion);
        dialog.setImagen(imagen);
        // Passing 0 leaves the dialog's own close image in place.
        if (imagenCerrar != 0) {
            dialog.setImagenCerrar(imagenCerrar);
        }
        dialog.setTema(tema);
        dialog.setOnDismissListener(dismissListener);
        dialog.show(fragmentManager, null);
    }

    private static String texto(Context context, int resource) {
        // Only ids above 0 are resolved; 0 or -1 give null, which is how callers leave a title or
        // action text out.
        return resource > 0 ? context.getString(resource) : null;
    }

    /** Title, text and an action text (e.g. a phone number) whose click runs the listener. */
    public static void abrirDialogInfo(Context context, int titulo, int texto, int textoAccion, int imagen, int imagenCerrar,
                                       int tema, View.OnClickListener accion, FragmentManager fragmentManager) {
        // Each resource is resolved here, so the context must still be usable when this is called.
        mostrarTooltip(fragmentManager, texto(context, titulo), texto(context, texto), texto(context, textoAccion), accion,
                imagen, imagenCerrar, tema, null);
    }

    /** Title and text resources; a title of -1 (or 0) shows none. */
    public static void abrirDialogInfo(Context context, int titulo, int texto, int imagen, int imagenCerrar, int tema,
                                       FragmentManager fragmentManager) {
        mostrarTooltip(fragmentManager, texto(context, titulo), texto(context, texto), null, null,
                imagen, imagenCerrar, tema, null);
    }

    public static void abrirDialogInfo(Context context, int titulo, String texto, int imagen, int imagenCerrar, int tema,
                                       FragmentManager fragmentManager) {
        mostrarTooltip(fragmentManager, texto(context, titulo), texto, null, null, imagen, imagenCerrar, tema, null);
    }

    /** Text and an action text (0 for none) whose click runs the listener. */
    public static void abrirDialogInfo(Context context, int texto, int textoAccion, int imagen, int imagenCerrar, int tema,
                                       FragmentManager fragmentManager, View.OnClickListener accion) {
        // This form sends an empty title rather than a null one.
        mostrarTooltip(fragmentManager, "", texto(context, texto), texto(context, textoAccion), accion,
                imagen, imagenCerrar, tema, null);
    }

    public static void abrirDialogInfo(String titulo, String texto, int imagenCerrar, FragmentManager fragmentManager,
                                       DialogTooltip.DismissListener dismissListener) {
        // These last two forms have no image and no action; this one also uses theme 0.
        mostrarTooltip(fragmentManager, titulo, texto, null, null, 0, imagenCerrar, 0, dismissListener);
    }

    public static void abrirDialogInfo(String titulo, String texto, int imagenCerrar, FragmentManager fragmentManager, int tema,
                                       DialogTooltip.DismissListener dismissListener) {
        mostrarTooltip(fragmentManager, titulo, texto, null, null, 0, imagenCerrar, tema, dismissListener);
    }

    /** A confirmation with title, message and image; its button runs the listener. */
    public static void openDialogConfirmation(FragmentManager fragmentManager, int titulo, int mensaje, int imagen,
                                              View.OnClickListener listener) {
        // The short form goes through the dialog's own helper; the form below builds the dialog
        // directly so it can also set the button text.
        DialogConfirmation.Companion.show(fragmentManager, titulo, mensaje, imagen, listener);
    }

    public static void openDialogConfirmation(FragmentManager fragmentManager, int titulo, int mensaje, int imagen,
                                              int textoBoton, View.OnClickListener listener) {
        DialogConfirmation dialog = new DialogConfirmation();
        dialog.setTitleResource(titulo);
        dialog.setMessageResource(mensaje);
        dialog.setImageResource(imagen);
        // The button's text and its listener are set together.
        dialog.setButtonListener(textoBoton, listener);
        dialog.show(fragmentManager, null);
    }

    // endregion

    // region Selection dialogs

    /** ancho is the dialog's width in percent of the screen (0 keeps the default). */
    public static void abrirDialogListSelectString(FragmentManager fragmentManager, String titulo, List<String> elementos,
                                                   int color, int ancho, int request, StringListSelectListener listener) {
        // Every selection dialog is filled through setters and then shown without a tag; request
        // is stored with the dialog together with the listener.
        StringListSelectDialog dialog = new StringListSelectDialog();
        dialog.setTitulo(titulo);
        dialog.setListaElementos(elementos);
        dialog.setColor(color);
        dialog.setAncho(ancho);
        dialog.setRequest(request);
        dialog.setDialogListSelectStringListener(listener);
        dialog.show(fragmentManager, null);
    }

    /** Shows textos, answering with the JSON object at the same index of elementos. */
    public static void abrirDialogListSelectJson(FragmentManager fragmentManager, String titulo, JSONArray elementos,
                                                 List<String> textos, int color, int ancho, int request,
                                                 JsonListSelectListener listener) {
        // The display texts and the JSON elements are separate lists paired by position, so they
        // need the same length and order.
        JsonListSelectDialog dialog = new JsonListSelectDialog();
        dialog.setTitulo(titulo);
        dialog.setListaElementos(elementos);
        dialog.setListaElementosTexto(textos);
        dialog.setColor(color);
        dialog.setAncho(ancho);
        dialog.setRequest(request);
        dialog.setDialogListSelectListener(listener);
        dialog.show(fragmentManager, null);
    }

    public static void abrirDialogListSelectJson(FragmentManager fragmentManager, String titulo, ArrayList<AdapterJsonEnt> elementos,
                                                 int color, int ancho, int request, ListSelectListener listener) {
        ListSelectDialog dialog = new ListSelectDialog();
        dialog.setTitulo(titulo);
        dialog.setListaElementos(elementos);
        dialog.setColor(color);
        dialog.setAncho(ancho);
        dialog.setRequest(request);
        dialog.setDialogListSelectListener(listener);
        dialog.show(fragmentManager, null);
    }

    /** A date between fechaInicial and fechaFinal (null: unbounded), answered as "dd/MM/yyyy". */
    public static void abrirDialogoFecha(FragmentManager fragmentManager, String titulo, String descripcion, Date fechaInicial,
                                         Date fechaFinal, int color, int request, StringListSelectListener listener) {
        DialogSelectFecha dialog = new DialogSelectFecha();
        dialog.setTitulo(titulo);
        dialog.setDescripcion(descripcion);
        dialog.setFechaInicial(fechaInicial);
        dialog.setFechaFinal(fechaFinal);
        dialog.setColor(color);
        dialog.setRequest(request);
        dialog.setDialogListSelectStringListener(listener);
        dialog.show(fragmentManager, null);
    }

    /** As abrirDialogoFecha, answered in epoch milliseconds; the compat dialog has no colour. */
    public static void abrirDialogoFechaCompat(FragmentManager fragmentManager, String titulo, String descripcion, Date fechaInicial,
                                               Date fechaFinal, int color, int request,
                                               DialogSelectFechaCompat.DateSelectListener listener) {
        // color is accepted for symmetry with abrirDialogoFecha but is not passed on.
        DialogSelectFechaCompat.show(fragmentManager, titulo, descripcion, fechaInicial, fechaFinal, request, listener);
    }

    /** A date picker up to fechaMaxima and from fechaMinima (0: unbounded). */
    public static void openDateDialog(FragmentManager fragmentManager, int titulo, long fechaMaxima, long fechaMinima,
                                      int request, DateSelectionListener listener) {
        DialogDatePicker.openDialog(fragmentManager, titulo, fechaMaxima, fechaMinima, request, listener);
    }

    public static void openTimeDialog(FragmentManager fragmentManager, int titulo, int request,
                                      TimePickerDialogFragment.OnTimeSelectedListener listener) {
        TimePickerDialogFragment.openDialog(fragmentManager, titulo, request, listener);
    }

    public static void openDialogSelectPolicy(FragmentManager fragmentManager, String tipoPoliza,
                                              DialogSelectPolicy.PolicySelectListener listener) {
        DialogSelectPolicy.Companion.openDialog(fragmentManager, tipoPoliza, listener);
    }

    public static void openDialogSelectAseguradosGmm(FragmentManager fragmentManager, Poliza poliza,
                                                     DialogSelectAsegurado.AseguradoSelectionListener listener) {
        DialogSelectAsegurado.openDialog(fragmentManager, poliza, listener);
    }

    // endregion

    // region Permissions

    private static boolean otorgado(Context context, String permiso) {
        // Shared storage needs no permission from Android 13: the app writes its own folders and
        // the system no longer grants these two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permiso)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permiso))) {
            return true;
        }
        // Every other permission, and these two before Android 13, is checked against what the
        // system has granted.
        return ContextCompat.checkSelfPermission(context, permiso) == PackageManager.PERMISSION_GRANTED;
    }

    private static String[] faltantes(Context context, String... permisos) {
        List<String> faltan = new ArrayList<>();
        // Keeps the order of permisos; an empty result means everything is already granted.
        for (String permiso : permisos) {
            if (!otorgado(context, permiso)) {
                faltan.add(permiso);
            }
        }
        return faltan.toArray(new String[0]);
    }

    /** True when granted; otherwise asks the activity for it under the request code. */
    public static boolean isGenericPermissionGrantedActivity(Activity activity, String permiso, int request) {
        // The activity serves both as the context for the check and as the one that asks.
        return isGenericPermissionGranted(activity, activity, request, permiso);
    }

    /** True when every permission is granted; otherwise the activity asks for the missing ones. */
    public static boolean isGenericPermissionGranted(Context context, Activity activity, int request, String... permisos) {
        // Falls back to the activity when the context is null.
        String[] faltan = faltantes(context != null ? context : activity, permisos);
        if (faltan.length == 0) {
            return true;
        }
        // Asks only for the missing permissions. The answer arrives later in the activity's
        // onRequestPermissionsResult under request, so false here means "not yet", not "denied".
        ActivityCompat.requestPermissions(activity, faltan, request);
        return false;
    }

    /**
     * The numbered permission kinds the older screens ask for, the request code being the same
     * number: 1 location, 4 camera, 5 phone calls, 6 storage. The last argument is unused (0 in
     * every call).
     */
    public static boolean isGenericPermissionGranted(Context context, Activity activity, int tipoPermiso, int sinUso) {
        String permiso;
        // tipoPermiso doubles as the request code; for example 5 asks for CALL_PHONE under request
        // 5, the same value as REQUEST_CALL_PHONE.
        switch (tipoPermiso) {
            case 1:
                permiso = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case 4:
                permiso = Manifest.permission.CAMERA;
                break;
            case 5:
                permiso = Manifest.permission.CALL_PHONE;
                break;
            case 6:
                permiso = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            default:
                // Any other number is treated as granted and asks for nothing.
                return true;
        }
        // Goes to the varargs form, with the single permission as its only element.
        return isGenericPermissionGranted(context, activity, tipoPermiso, permiso);
    }

    /** As the activity form, the answer going to the fragment's onRequestPermissionsResult. */
    public static boolean isGenericPermissionGrantedFragment(Activity activity, Fragment fragment, String permiso, int request) {
        return isGenericPermissionGrantedFragment(activity, fragment, request, permiso);
    }

    public static boolean isGenericPermissionGrantedFragment(Activity activity, Fragment fragment, int request, String... permisos) {
        // With a null activity, the fragment's context is used, which requires the fragment to be
        // attached.
        String[] faltan = faltantes(activity != null ? activity : fragment.requireContext(), permisos);
        if (faltan.length == 0) {
            return true;
        }
        // Asked through the fragment so that the result is delivered to the fragment's
        // onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(faltan, request);
        return false;
    }

    /** True when the permission is among the answered ones and was granted. */
    public static boolean permissionGranted(String permiso, String[] permisos, int[] resultados) {
        if (permisos == null || resultados == null) {
            return false;
        }
        // Walks both arrays together and stops at the shorter one; the first entry naming the
        // permission decides. Empty arrays, as after a cancelled request, give false.
        for (int i = 0; i < permisos.length && i < resultados.length; i++) {
            if (permiso.equals(permisos[i])) {
                return resultados[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    // endregion

    // region Calls, keyboard, fragments, animation

    /** Calls the number of a tel: uri resource. */
    public static void call(Context context, int uriTelefono) {
        // The resource must hold a complete uri such as a tel: uri; it is parsed as given.
        call(context, Uri.parse(context.getString(uriTelefono)));
    }

    /**
     * Places the call when CALL_PHONE is granted; otherwise an activity asks for it under
     * REQUEST_CALL_PHONE (5) and the screen calls again once granted.
     */
    public static void call(Context context, Uri telefono) {
        if (telefono == null) {
            return;
        }
        // ACTION_CALL dials straight away, so it is only used once CALL_PHONE is granted.
        if (otorgado(context, Manifest.permission.CALL_PHONE)) {
            Intent intent = new Intent(Intent.ACTION_CALL, telefono);
            // Starting an activity from a context that is not an activity needs a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    public static void ocultarTeclado(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view's window token is used, so the keyboard still
            // closes.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The flags value 0 asks for no special hiding behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int contenedor) {
        replaceFragment(fragmentManager, fragment, contenedor, false, false, null);
    }

    /**
     * Puts the fragment in the container; with agregarPila the step is kept on the back stack
     * (under nombre) so back returns to the previous one; animar fades the change.
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int contenedor,
                                       boolean agregarPila, boolean animar, String nombre) {
        // No back stack and no animation in the short form, so back leaves the screen instead of
        // returning to the previous fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animar) {
            // The same fade is used for entering and leaving, and for popping back.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(contenedor, fragment);
        if (agregarPila) {
            // nombre may be null, in which case the back-stack entry has no name.
            transaction.addToBackStack(nombre);
        }
        // commit schedules the change for later on the main thread, and it must run before the
        // activity saves its state.
        transaction.commit();
    }

    /** Grows the view from its centre. */
    public static void setScaleAnimation(View view) {
        // Scales from 0 to full size on both axes around the point at half the view's width and
        // height.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Lasts 300 ms.
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    // endregion

    // region Text and dates

    public static boolean isNullOrEmpty(String texto) {
        // A string of only whitespace also counts as empty.
        return texto == null || texto.trim().isEmpty();
    }

    /** "juan pérez" -> "Juan Pérez". */
    public static String toTitleCase(String texto) {
        if (texto == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(texto.length());
        boolean inicio = true;
        // Any whitespace character starts a new word, and only each word's first character is
        // changed, so "JUAN pÉrez" becomes "JUAN PÉrez".
        for (char c : texto.toCharArray()) {
            if (Character.isWhitespace(c)) {
                inicio = true;
                sb.append(c);
            } else if (inicio) {
                sb.append(Character.toTitleCase(c));
                inicio = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** First letter in upper case, the rest as it is. */
    public static String capitalize(String texto) {
        if (texto == null || texto.isEmpty()) {
            return texto;
        }
        // A null or empty string comes back unchanged; otherwise only the first character is
        // upper-cased, using the Mexican locale.
        return texto.substring(0, 1).toUpperCase(AppConstants.LOCALE_MEXICO) + texto.substring(1);
    }

    /** e.g. "marzo 5, 2024". */
    public static String formatDate(Date fecha) {
        if (fecha == null) {
            return "";
        }
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; with the
        // Mexican locale, month names come out in Spanish and in lower case.
        return new SimpleDateFormat(DATE_FORMAT, AppConstants.LOCALE_MEXICO).format(fecha);
    }

    public static String formatDate(long millis) {
        return formatDate(new Date(millis));
    }

    /** Epoch milliseconds as text; anything else (e.g. "null") gives "". */
    public static String formatDate(String millis) {
        try {
            // Surrounding spaces are allowed; null or non-numeric text throws inside the try and
            // gives "".
            return formatDate(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** Epoch milliseconds as text, shown "dd/MM/yyyy"; "" when not a number. */
    public static String fortmatDateSys(String millis) {
        try {
            // Same parsing rules as formatDate(String), with day/month/year digits instead of the
            // month name.
            return new SimpleDateFormat("dd/MM/yyyy", AppConstants.LOCALE_MEXICO).format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return "";
        }
    }

    /** Now plus the given days, in epoch milliseconds. */
    public static long addDaysDateSys(int dias) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries over into months and years, and a negative count goes
        // back.
        calendar.add(Calendar.DAY_OF_YEAR, dias);
        return calendar.getTimeInMillis();
    }

    /** Whole days from the first date to the second, both "MMMM d, yyyy"; 0 when one cannot be read. */
    public static long minusDates(String desde, String hasta) {
        Date inicio = parseDate(desde);
        Date fin = parseDate(hasta);
        if (inicio == null || fin == null) {
            return 0;
        }
        // Truncated toward zero, so a 36-hour gap is 1 day; an end before the start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(fin.getTime() - inicio.getTime());
    }

    /** The screens write these dates in the Mexican locale or the device's own. */
    private static Date parseDate(String texto) {
        if (texto == null) {
            return null;
        }
        // The Mexican locale is tried first and the device's locale second; the first one that
        // parses wins, so English month names are read only when the device itself uses English.
        for (Locale locale : new Locale[]{AppConstants.LOCALE_MEXICO, Locale.getDefault()}) {
            try {
                // parse reads from the start of the text and ignores anything after a valid date.
                return new SimpleDateFormat(DATE_FORMAT, locale).parse(texto.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** Age in whole years today of someone born on that date (month 0-based, as Calendar). */
    public static int getAge(int anio, int mes, int dia) {
        Calendar hoy = Calendar.getInstance();
        int edad = hoy.get(Calendar.YEAR) - anio;
        // Takes a year off when this year's birthday is still to come. For example, born in month
        // 5 on day 10 and checked in month 5 on day 9 exactly 24 years later gives 24 - 1 = 23.
        if (hoy.get(Calendar.MONTH) < mes || (hoy.get(Calendar.MONTH) == mes && hoy.get(Calendar.DAY_OF_MONTH) < dia)) {
            edad--;
        }
        return edad;
    }

    // endregion

    // region Files and downloads

    /** Downloads a PDF by GET and shows it in PdfViewer. */
    public static void descargarPDF(Activity activity, String url, String nombre, String ramo) {
        // A new task is created for each download; this GET form uses the title as the name and
        // passes no callback.
        new PdfDownloadTask(activity).descargarMostrarPdfGet(url, activity.getString(MENSAJE_DESCARGA), ramo, nombre);
    }

    /** As above, PdfViewer taking the given theme. */
    public static void descargarPDF(Activity activity, String url, String nombre, String ramo, int tema) {
        new PdfDownloadTask(activity).descargarMostrarPdfGet(url, activity.getString(MENSAJE_DESCARGA), ramo, nombre,
                nombre, null, tema, null);
    }

    /** As above, with the cache file name apart from the title, and a callback instead of the error toast. */
    public static void descargarPDF(Activity activity, String url, String nombre, String nombreArchivo, String ramo, int tema,
                                    PdfDownloadTask.ErrorCallback callback) {
        new PdfDownloadTask(activity).descargarMostrarPdfGet(url, activity.getString(MENSAJE_DESCARGA), ramo, nombre,
                nombreArchivo, null, tema, callback);
    }

    /** A policy PDF requested by POST with the given parameters and shown in PdfViewer. */
    public static void descargarPDF(Activity activity, String url, String poliza, String inciso, String ramo, String nombre,
                                    org.json.JSONObject params, View view) {
        // The POST form sends params as a JSON object and ties the download to the policy and
        // inciso.
        new PdfDownloadTask(activity).descargarMostrarPdfPost(url, activity.getString(MENSAJE_DESCARGA), poliza, inciso, ramo,
                nombre, params, view);
    }

    /**
     * A policy PDF requested by POST with the JSON request; compartir offers it to other apps
     * instead of showing it. socioComercial is already inside the request.
     */
    public static void descargarPDF(Activity activity, String url, String poliza, String inciso, String ramo,
                                    String socioComercial, String nombre, String params, boolean individual,
                                    String tipoPoliza, boolean compartir, View view) {
        PdfDownloadTask task = new PdfDownloadTask(activity);
        // compartir only chooses between sharing and showing; both branches send the same request.
        if (compartir) {
            task.descargarCompartirPdfPost(url, activity.getString(MENSAJE_DESCARGA), poliza, inciso, ramo, nombre, params,
                    individual, tipoPoliza, view);
        } else {
            task.descargarMostrarPdfPost(url, activity.getString(MENSAJE_DESCARGA), poliza, inciso, ramo, nombre, params,
                    individual, tipoPoliza, view);
        }
    }

    /** Downloads a file into the public Downloads folder through the DownloadManager. */
    public static long descargarArchivo(Activity activity, String url, String nombreArchivo) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(nombreArchivo);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the public Downloads folder under nombreArchivo.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nombreArchivo);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns the download id at once; the download itself runs in the system DownloadManager.
        return manager.enqueue(request);
    }

    /**
     * Downloads a wallet pass through the DownloadManager, under the key's name, and returns the
     * download id; the receiver (when given) hears ACTION_DOWNLOAD_COMPLETE.
     */
    public static long startNewActivityPassbook(Activity activity, SharedPreferences preferences, BroadcastReceiver onComplete,
                                                String url, String key, String ramo) {
        if (onComplete != null) {
            // Registered on the activity, which has to unregister it. The id returned below, also
            // stored under key, is what tells this download apart from others that finish.
            activity.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        // The file name is key plus ".pkpass", or ramo plus ".pkpass" when key is null.
        String nombre = (key != null ? key : ramo) + ".pkpass";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(key);
        request.setMimeType("application/vnd.apple.pkpass");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved to the app's own external files folder rather than the public one.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, nombre);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        if (preferences != null && key != null) {
            // Nothing is stored without a key, so the caller then has only the returned id.
            preferences.edit().putLong(key, id).apply();
        }
        return id;
    }

    /** Opens a local file with an app chosen by the user. */
    public static void abrirArchivoCon(Activity activity, String ruta) {
        File file = new File(ruta);
        // The file must lie under a path that the provider with this authority declares, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "mx.dalnetix.mobile.customer.provider", file);
        String extension = DocumentHelper.getExtension(ruta);
        String tipo = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A missing or unknown extension falls back to any type, so the chooser lists every
        // viewer.
        intent.setDataAndType(uri, tipo != null ? tipo : "*/*");
        // Lets the chosen app read the content uri without any storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** True for the extensions "Mis documentos" keeps. */
    public static boolean validateMediaTypeMisDocumentos(String extension) {
        // Lower-cased with Locale.ROOT so that "PDF" matches "pdf" whatever the device locale; a
        // null extension gives false.
        return extension != null && DocumentHelper.DOCUMENT_EXTENSIONS_LIST.contains(extension.toLowerCase(Locale.ROOT));
    }

    /** Keeps a policy's description (shown for "poliza_inciso") in the app's preferences. */
    public static void setDescPolicy(Context context, String clave, String descripcion) {
        // apply writes in the background; a null description removes the key.
        context.getSharedPreferences(PREFS_POLICY_DESCRIPTIONS, Context.MODE_PRIVATE).edit().putString(clave, descripcion).apply();
    }

    // endregion

    // region Bitmaps and location

    /** The bitmap cut to a circle. */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The side of the largest centred square: a 400x300 bitmap gives a 300x300 circle.
        int lado = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(lado, lado, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect destino = new Rect(0, 0, lado, lado);
        canvas.drawOval(new RectF(destino), paint);
        // The circle is drawn first as a mask; SRC_IN then keeps the bitmap's pixels only where
        // that circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int x = (bitmap.getWidth() - lado) / 2;
        int y = (bitmap.getHeight() - lado) / 2;
        // The source is the centred square: in the example above, x = (400 - 300) / 2 = 50 and y =
        // 0.
        canvas.drawBitmap(bitmap, new Rect(x, y, x + lado, y + lado), destino, paint);
        return output;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int ancho, int alto) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels; the second pass decodes at
        // the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = inSampleSize(options, ancho, alto);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private static int inSampleSize(BitmapFactory.Options options, int ancho, int alto) {
        int sample = 1;
        // Finds the largest power of two that keeps both sides at least the requested size. For a
        // 4000x3000 picture and 1024x1024: 2000x1500 passes, so the sample becomes 2; at 4,
        // 1000x750 fails, so 2 is returned.
        while (options.outWidth / (sample * 2) >= ancho && options.outHeight / (sample * 2) >= alto) {
            sample *= 2;
        }
        return sample;
    }

    /** A picture reduced to at most 1024 px a side and turned upright as its EXIF says. */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri uri) throws IOException {
        // The bound works through power-of-two steps, so a side can stay above 1024; the 4000x3000
        // example decodes at 2000x1500.
        final int max = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened three times because the size pass, the decode and the EXIF read
        // each use up their stream.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = inSampleSize(options, max, max);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            // null when the content cannot be decoded as an image.
            return null;
        }
        int orientacion;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientacion = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            orientacion = ExifInterface.ORIENTATION_NORMAL;
        }
        // Only the three plain rotations are handled; mirrored or transposed orientations are left
        // as they are.
        int grados = orientacion == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientacion == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientacion == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (grados == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(grados);
        // filter true smooths the rotated pixels; createBitmap can return the same bitmap, so it
        // is recycled only when a new one was made.
        Bitmap rotado = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotado != bitmap) {
            bitmap.recycle();
        }
        return rotado;
    }

    /** Whether a new fix is better than the current one (newer, or as new and more accurate). */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        final long dosMinutos = TimeUnit.MINUTES.toMillis(2);
        if (location == null) {
            return false;
        }
        if (currentBestLocation == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // More than two minutes newer wins outright, and more than two minutes older loses,
        // whatever the accuracy.
        if (timeDelta > dosMinutos) {
            return true;
        } else if (timeDelta < -dosMinutos) {
            return false;
        }
        boolean isNewer = timeDelta > 0;
        // Accuracy is a radius in metres, so smaller is better; the difference is truncated to an
        // int.
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isMoreAccurate = accuracyDelta < 0;
        // A radius more than 200 m worse than the current one counts as significantly less
        // accurate.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider = location.getProvider() == null
                ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());
        if (isMoreAccurate) {
            // A more accurate fix wins even when it is up to two minutes older.
            return true;
        } else if (isNewer && accuracyDelta <= 0) {
            return true;
        }
        // For example, a fix 30 s newer with a 50 m radius against a 20 m one gives a delta of 30:
        // it is neither better nor significantly worse, so it wins only if it comes from the same
        // provider.
        return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    // endregion

    // region Session

    /** A temporary user has no person id of its own. */
    public static boolean esUsuarioTemporal(String personaId) {
        // A blank person id also makes the user temporary.
        return isNullOrEmpty(personaId);
    }

    /** Whether the signed-in user is a temporary one; false with nobody signed in. */
    public static boolean isUserTemp() {
        UserVo user = SessionManager.getInstance().getUser();
        return user != null && esUsuarioTemporal(user.getPersonaId());
    }

    /** Fingerprint sensor present and at least one fingerprint enrolled. */
    public static boolean canUseFingerprint(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // Both checks are needed: a sensor with no enrolled fingerprint cannot authenticate.
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    /**
     * Runs the action when the user has the digital token activated (a token seed in the
     * session); otherwise offers to go and activate it.
     */
    public static void tieneUsuarioTokenActivado(final AppCompatActivity activity, String ramo, Runnable accion) {
        UserVo user = SessionManager.getInstance().getUser();
        // A non-blank getCrema value is the only test; with nobody signed in, the dialog is shown
        // instead.
        if (user != null && !isNullOrEmpty(user.getCrema())) {
            // Runs synchronously on the caller's thread, and the return skips the dialog.
            accion.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.lblTokenDigital)
                .setMessage(R.string.tokenRequerido)
                .setPositiveButton(R.string.btnAceptar, (dialog, which) -> {
                    Intent intent = new Intent();
                    // Opened by class name, with the line passed on under DATA_RAMO; the cancel
                    // button only closes the dialog.
                    intent.setClassName(activity.getPackageName(), TOKEN_ACTIVITY);
                    intent.putExtra(AppConstants.DataKeys.DATA_RAMO, ramo);
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    // endregion

    // region Health procedure data

    /**
     * Copies the health-procedure fields of a screen's bundle into its parameters object (the
     * procedure's Parametros) and returns it: doctor, hospital, dates, symptoms, accident and
     * hospitalisation answers. Keys absent from the bundle leave their field as it was.
     */
    public static <T> T generateFromBundle(Bundle bundle, T parametros) {
        if (bundle == null || parametros == null) {
            return parametros;
        }
        // Each pair is a bundle key and the name of the setter that receives its value.
        String[][] campos = {
                {AppConstants.DataKeys.DATA_GMM_SINTOMAS, "setSintomas"},
                {AppConstants.DataKeys.DATA_GMM_INICIO_SINTOMAS, "setInicioSintomas"},
                {AppConstants.DataKeys.DATA_GMM_FECHA_ACCIDENTE, "setFechaAccidente"},
                {AppConstants.DataKeys.DATA_GMM_FECHA_CIRUGIA, "setFechaCirugia"},
                {AppConstants.DataKeys.DATA_GMM_LUGAR_ACCIDENTE, "setLugarAccidente"},
                {AppConstants.DataKeys.DATA_GMM_DESCRIPCION_ACCIDENTE, "setComoOcurrioAccidente"},
                {AppConstants.DataKeys.DATA_GMM_ACCIDENTE_AUTOMOVILISTICO, "setAccidenteAutomovilistico"},
                {AppConstants.DataKeys.DATA_GMM_SEGURO_AUTOMOVIL, "setSeguroAutomovil"},
                {AppConstants.DataKeys.DATA_GMM_ASEGURADORA, "setAseguradoraAutomovil"},
                {AppConstants.DataKeys.DATA_GMM_ESTUVO_HOSPITALIZADO, "setEstuvoHospitalizado"},
                {AppConstants.DataKeys.DATA_GMM_DIAS_HOSPITALIZACION, "setDiasHospitalizado"},
                {AppConstants.DataKeys.DATA_GMM_HOSPITAL_ATENDIDO, "setNombreHospital"},
        };
        for (String[] campo : campos) {
            Object valor = bundle.get(campo[0]);
            // Absent keys give null and are skipped along with any value that is not a String, so
            // those fields keep what they had.
            if (valor instanceof String) {
                asignar(parametros, campo[1], valor);
            }
        }
        // The hospital is a typed name or a hospital chosen from the list.
        Object hospital = bundle.get(AppConstants.DataKeys.DATA_GMM_NOMBRE_HOSPITAL);
        // Applied after the loop, so it overrides the DATA_GMM_HOSPITAL_ATENDIDO value when both
        // keys are present; a list entry contributes its display text.
        if (hospital instanceof String) {
            asignar(parametros, "setNombreHospital", hospital);
        } else if (hospital instanceof AdapterJsonEnt) {
            asignar(parametros, "setNombreHospital", ((AdapterJsonEnt) hospital).getTexto());
        }
        // The doctor (FragmentAddMedico.DoctorWrapper) carries the treating doctor's data.
        Object medico = bundle.get(AppConstants.DataKeys.DATA_GMM_MEDICO);
        // Any Parcelable is accepted; each getter is looked up by name, and a getter that is
        // missing or returns null leaves its field alone.
        if (medico instanceof Parcelable) {
            String[][] datosMedico = {
                    {"getName", "setNombreMedico"},
                    {"getSpecialty", "setMedicoEspecialidad"},
                    {"getPhoneNumber", "setTelefonoMedico"},
                    {"getEmail", "setCorreoMedico"},
                    {"getProfessionalCertificate", "setCedulaMedico"},
            };
            for (String[] dato : datosMedico) {
                Object valor = leer(medico, dato[0]);
                if (valor != null) {
                    asignar(parametros, dato[1], valor);
                }
            }
        }
        return parametros;
    }

    private static Object leer(Object origen, String getter) {
        try {
            // Only public getters with no arguments are found by getMethod; any failure reads as
            // null.
            return origen.getClass().getMethod(getter).invoke(origen);
        } catch (Exception e) {
            return null;
        }
    }

    private static void asignar(Object destino, String setter, Object valor) {
        // getMethods also lists inherited public methods. The first method with this name, one
        // parameter and a parameter type that accepts the value is the only one called. A setter
        // taking a primitive never matches, since isInstance is false for primitive classes.
        for (Method method : destino.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(valor)) {
                try {
                    method.invoke(destino, valor);
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }

    // endregion

    /**
     * Tells when an AppBarLayout becomes fully expanded, fully collapsed or in between.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starts as IDLE, so a first offset of 0 reports EXPANDED while a first in-between offset
         * reports nothing.
         */
        private State currentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            State state;
            // The offset is 0 when the bar is fully expanded and negative while it collapses, down
            // to minus the total scroll range.
            if (offset == 0) {
                state = State.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                state = State.COLLAPSED;
            } else {
                state = State.IDLE;
            }
            // Only changes are reported, so subclasses get one call per transition rather than one
            // per scroll frame.
            if (state != currentState) {
                currentState = state;
                onStateChanged(appBarLayout, state);
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}
