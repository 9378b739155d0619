/*
 * Builds and immediately shows a non-cancelable AlertDialog whose buttons depend on an integer
 * kind. Kind 0 gives one accept button, kind 1 gives accept and cancel buttons, and kind 2 gives
 * one button labelled from the opcionDialogoCerrar string resource. Every constructor stores its
 * arguments in fields and then calls mostrarAlerta, so creating an instance is what shows the
 * dialog and nothing needs to be called afterwards. Button clicks go to whichever listener field
 * the chosen constructor filled; when neither is set, a click only closes the dialog.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import mx.dalnetix.mobile.customer.R;

public class Alert {

    private Context context;

    /**
     * Selects the dialog layout in mostrarAlerta; a value other than 0, 1 or 2 leaves no dialog
     * built, so nothing is shown.
     */
    private int tipo;
    private String mensaje;
    private String titulo;
    /**
     * Null means the literal default accept label is used; only the seven-argument constructor
     * sets this and cancelButtonText.
     */
    private String acceptButtonText;
    private String cancelButtonText;
    /**
     * Style for kinds 1 and 2; any value not above zero falls back to MyAlertDialogStyle, while
     * kind 0 uses MyAlertDialogStyle regardless.
     */
    private int alterStyleResource;

    /**
     * No constructor sets both listeners; the unused one stays null, and the click handlers check
     * for null before calling.
     */
    private AlertClickListener callback;
    private AlertAcceptCancelListener callbackAcceptCancel;

    /**
     * Without a listener, the title comes from the nameapp string resource and each button just
     * closes the dialog.
     */
    public Alert(Context context, int tipo, String mensaje) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = context.getString(R.string.nameapp);
        mostrarAlerta();
    }

    public Alert(Context context, int tipo, String titulo, String mensaje) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = titulo;
        mostrarAlerta();
    }

    /**
     * The listener-taking overloads require an Activity; the click handlers read callback when a
     * button is pressed, not when the dialog is built.
     */
    public Alert(Activity context, int tipo, String mensaje, AlertClickListener listener) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = context.getString(R.string.nameapp);
        this.callback = listener;
        mostrarAlerta();
    }

    public Alert(Activity context, int tipo, String titulo, String mensaje, AlertClickListener listener) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = titulo;
        this.callback = listener;
        mostrarAlerta();
    }

    /**
     * This is the only overload with custom button texts. With kind 1 its cancel button calls
     * nothing because callbackAcceptCancel stays null, and with kind 2 acceptButtonText is ignored
     * in favour of the resource label.
     */
    public Alert(Activity context, int tipo, String titulo, String mensaje, String acceptButtonText, String cancelButtonText, AlertClickListener listener) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = titulo;
        this.callback = listener;
        this.acceptButtonText = acceptButtonText;
        this.cancelButtonText = cancelButtonText;
        mostrarAlerta();
    }

    /**
     * With kind 1, accept reaches alertClickAccept and cancel reaches alertClickCancel; kinds 0
     * and 2 consult only callback, so this listener is not called there.
     */
    public Alert(Activity context, int tipo, String mensaje, AlertAcceptCancelListener listener) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = context.getString(R.string.nameapp);
        this.callbackAcceptCancel = listener;
        mostrarAlerta();
    }

    public Alert(Activity context, int tipo, String titulo, String mensaje, AlertAcceptCancelListener listener) {
        this.context = context;
        this.tipo = tipo;
        this.mensaje = mensaje;
        this.titulo = titulo;
        this.callbackAcceptCancel = listener;
        mostrarAlerta();
    }

    /**
     * Builds the dialog for the current kind from the fields set by the constructor, then shows
     * it.
     */
    private void mostrarAlerta() {
        AlertDialog dialog = null;
        switch (this.tipo) {
            case 0:
                dialog = new AlertDialog.Builder(this.context, R.style.MyAlertDialogStyle)
                        .setTitle(titulo)
                        .setMessage(mensaje)
                        .setPositiveButton(acceptButtonText != null ? acceptButtonText : "Aceptar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.alertClick();
                                }
                            }
                        })
                        .create();
                break;
            case 1:
                dialog = new AlertDialog.Builder(context, alterStyleResource > 0 ? alterStyleResource : R.style.MyAlertDialogStyle)
                        .setTitle(titulo)
                        .setMessage(mensaje)
                        .setPositiveButton(acceptButtonText != null ? acceptButtonText : "Aceptar", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // callback is checked first. Since a constructor sets at most one
                                // of the two listeners, at most one branch can fire.
                                if (callback != null) {
                                    callback.alertClick();
                                } else if (callbackAcceptCancel != null) {
                                    callbackAcceptCancel.alertClickAccept();
                                }
                            }
                        })
                        .setNegativeButton(cancelButtonText != null ? cancelButtonText : "Cancelar", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // AlertClickListener has no cancel method, so under the
                                // plain-callback constructors a cancel press only closes the
                                // dialog.
                                if (callbackAcceptCancel != null) {
                                    callbackAcceptCancel.alertClickCancel();
                                }
                            }
                        })
                        .create();
                break;
            case 2:
                dialog = new AlertDialog.Builder(context, alterStyleResource > 0 ? alterStyleResource : R.style.MyAlertDialogStyle)
                        .setTitle(titulo)
                        .setMessage(mensaje)
                        .setPositiveButton(context.getString(R.string.opcionDialogoCerrar), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.alertClick();
                                }
                            }
                        })
                        .create();
                break;
        }

        if (dialog != null) {
            // Turns off dismissal by the back button and by touching outside, so the dialog closes
            // only through one of its buttons.
            dialog.setCancelable(false);
            dialog.show();
        }

    }

}
