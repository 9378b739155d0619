/*
 * Inflates or wraps the fragment_amex_inplant layout, a ScrollView holding a form with edit
 * fields, a spinner and a send button, and exposes each child as a final field. inflate builds the
 * view tree without attaching it, adds it to the parent itself when asked, and hands it to bind.
 * bind looks up each required child by resource ID and builds the instance only when all ten are
 * found; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAmexInplantBinding {
    public final AppCompatButton btnEnviar;
    public final LinearLayout layoutGeneral;
    /**
     * Private and exposed through getRoot, typed as ScrollView because bind casts the passed root
     * to that type.
     */
    private final ScrollView rootView;
    public final AppCompatSpinner spSede;
    public final AppCompatEditText txtAMaterno;
    public final AppCompatEditText txtAPaterno;
    public final AppCompatEditText txtDuda;
    public final AppCompatEditText txtNombre;
    public final AppCompatEditText txtPeoplesoft;
    public final AppCompatEditText txtSede;
    public final AppCompatEditText txtTelefonoMovil;

    /**
     * Private, so instances come only from bind, which passes the constructor only non-null views.
     */
    private FragmentAmexInplantBinding(ScrollView rootView, AppCompatButton btnEnviar, LinearLayout layoutGeneral, AppCompatSpinner spSede, AppCompatEditText txtAMaterno, AppCompatEditText txtAPaterno, AppCompatEditText txtDuda, AppCompatEditText txtNombre, AppCompatEditText txtPeoplesoft, AppCompatEditText txtSede, AppCompatEditText txtTelefonoMovil2) {
        this.rootView = rootView;
        this.btnEnviar = btnEnviar;
        this.layoutGeneral = layoutGeneral;
        this.spSede = spSede;
        this.txtAMaterno = txtAMaterno;
        this.txtAPaterno = txtAPaterno;
        this.txtDuda = txtDuda;
        this.txtNombre = txtNombre;
        this.txtPeoplesoft = txtPeoplesoft;
        this.txtSede = txtSede;
        this.txtTelefonoMovil = txtTelefonoMovil2;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentAmexInplantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false applies the parent's layout params without attaching, so the addView below
        // is the only attach; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_amex_inplant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAmexInplantBinding bind(View rootView) {
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names that resource; if txtDuda is missing, the nesting falls through with id equal to
        // R.id.txtDuda.
        int id = R.id.btnEnviar;
        // Each lookup searches below rootView; a view with the right ID but another type makes the
        // cast throw ClassCastException instead of the missing-view error.
        AppCompatButton btnEnviar = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnEnviar);
        if (btnEnviar != null) {
            id = R.id.layoutGeneral;
            LinearLayout layoutGeneral = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutGeneral);
            if (layoutGeneral != null) {
                id = R.id.spSede;
                AppCompatSpinner spSede = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spSede);
                if (spSede != null) {
                    id = R.id.txtAMaterno;
                    AppCompatEditText txtAMaterno = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtAMaterno);
                    if (txtAMaterno != null) {
                        id = R.id.txtAPaterno;
                        AppCompatEditText txtAPaterno = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtAPaterno);
                        if (txtAPaterno != null) {
                            id = R.id.txtDuda;
                            AppCompatEditText txtDuda = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtDuda);
                            if (txtDuda != null) {
                                id = R.id.txtNombre;
                                AppCompatEditText txtNombre = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtNombre);
                                if (txtNombre != null) {
                                    id = R.id.txtPeoplesoft;
                                    AppCompatEditText txtPeoplesoft = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtPeoplesoft);
                                    if (txtPeoplesoft != null) {
                                        id = R.id.txtSede;
                                        AppCompatEditText txtSede = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtSede);
                                        if (txtSede != null) {
                                            id = R.id.txtTelefonoMovil;
                                            AppCompatEditText txtTelefonoMovil2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txtTelefonoMovil);
                                            if (txtTelefonoMovil2 != null) {
                                                // The root must be a ScrollView, or this cast throws
                                                // even when every child was found.
                                                return new FragmentAmexInplantBinding((ScrollView) rootView, btnEnviar, layoutGeneral, spSede, txtAMaterno, txtAPaterno, txtDuda, txtNombre, txtPeoplesoft, txtSede, txtTelefonoMovil2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
