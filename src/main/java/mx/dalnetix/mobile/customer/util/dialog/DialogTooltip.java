/*
 * Builds a full-screen, transparent tooltip dialog with an underlined title, body text, an
 * optional underlined action label, an optional image and a close button. The setters only store
 * values in fields, and onCreateDialog reads them, so they must be called before the dialog is
 * created. The close button routes to onClick, which dismisses the dialog and then notifies the
 * DismissListener. Only the close button is wired to onClick here, so other ways of dismissing do
 * not reach that listener.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mx.dalnetix.mobile.customer.R;

/**
 * Dialogo de tipo tooltip
 */
public class DialogTooltip extends DialogFragment implements OnClickListener {

    public interface DismissListener {
        void onDismissListener();
    }

    private String titulo, tag, texto, textoAccion;
    /**
     * Resource ids where 0 means unset: a tema of 0 selects the default theme, and an imagen of 0
     * hides the image.
     */
    private int tema, imagen, imagenCerrar;
    private AlertDialog dialog;

    private OnClickListener textoClickListener;
    private DismissListener listener;


    /**
     * Defaults to a fixed title and the green circle close icon; both can be replaced through
     * setters before the dialog is shown.
     */
    public DialogTooltip() {
        tag = this.getClass().toString();
        titulo = "Example App";
        imagenCerrar = R.drawable.circulegreen;
    }

    @Override
    public void onClick(View v) {
        // dialog is assigned in onCreateDialog, which builds the close button, so it is set by the
        // time this runs.
        dialog.dismiss();
        if (listener != null) {
            listener.onDismissListener();
        }
    }

    OnShowListener showListener = new OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
        }
    };

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A tema of 0 falls back to AutoAppCompatTheme; any other value is used as the theme
        // resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), tema == 0 ? R.style.AutoAppCompatTheme : tema);

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_tooltip, null, false);

        TextView lblTitulo = view.findViewById(R.id.lblTitulo);
        // OR-ing keeps the existing paint flags and adds the underline.
        lblTitulo.setPaintFlags(lblTitulo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView lblTexto = view.findViewById(R.id.lblTexto);

        TextView lblTextoAccion = view.findViewById(R.id.lblTextoAccion);
        ImageView imgDialogo = view.findViewById(R.id.imgDialogo);

        ImageView btnCerrar = view.findViewById(R.id.btnCerrar);

        lblTitulo.setText(titulo);
        lblTexto.setText(texto);


        if (textoAccion != null) {
            lblTextoAccion.setVisibility(View.VISIBLE);
            lblTextoAccion.setText(textoAccion);
            // Unlike the title, this replaces all paint flags with only the underline flag.
            lblTextoAccion.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            // With no listener, the action text is shown but this code makes it not clickable.
            if (textoClickListener != null) {
                lblTextoAccion.setOnClickListener(textoClickListener);
            }
        } else {
            lblTextoAccion.setVisibility(View.GONE);
        }

        if (imagen != 0) {
            imgDialogo.setImageResource(imagen);
        } else {
            imgDialogo.setVisibility(View.GONE);
        }
        btnCerrar.setImageResource(imagenCerrar);
        btnCerrar.setOnClickListener(this);

        builder.setView(view);

        dialog = builder.create();
        Window window = dialog.getWindow();

        // The window is made full size, undimmed and transparent, so only the inflated layout's
        // own background is visible.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The fade-in plays on layoutGeneral each time the dialog is created.
        Animation bannerAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.registro_text_fadein);
        view.findViewById(R.id.layoutGeneral).startAnimation(bannerAnim);

        return dialog;
    }

    public void setImagen(int imagen) {
        this.imagen = imagen;
    }

    public void setImagenCerrar(int imagenCerrar) {
        this.imagenCerrar = imagenCerrar;
    }

    public void setOnDismissListener(DismissListener listener) {
        this.listener = listener;
    }

    public void setTema(int tema) {
        this.tema = tema;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    /**
     * The label and its listener are set together; a null text hides the label whatever the
     * listener.
     */
    public void setTextoAccion(String textoAccion, OnClickListener listener) {
        this.textoAccion = textoAccion;
        textoClickListener = listener;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

}
