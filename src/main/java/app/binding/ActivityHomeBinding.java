/*
 * Holds typed references to the views of a layout whose root is a DrawerLayout, one final field
 * per named child. The inflate overloads build the view tree from R.layout.activity_home and pass
 * it to bind, which looks each child up by id, stops at the first one that is missing, and only
 * then calls the private constructor. Callers either inflate a new tree or bind one that is
 * already inflated, then use getRoot for the top view and the public fields to reach its children.
 * The object never changes once it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class ActivityHomeBinding {
    /**
     * The inflated root. The same object is also exposed as drawerLayout, because bind casts the
     * root for both.
     */
    private final DrawerLayout rootView;

    /**
     * The public fields below are set only by the private constructor, and only bind calls it,
     * after each lookup has returned non-null, so none of the looked-up fields is ever null.
     */
    public final Toolbar appBar;

    public final TextView autos;

    public final LinearLayout btnAutoLob;

    public final LinearLayout btnHogarLob;

    public final ImageView btnReportaSiniestro;

    public final LinearLayout btnSaludLob;

    public final RelativeLayout btnSoporte;

    public final LinearLayout btnVidaLob;

    /**
     * This view is not looked up by id. bind takes it from the root view itself.
     */
    public final DrawerLayout drawerLayout;

    public final TextView elije;

    public final TextView home;

    public final ImageView imageView2;

    public final ImageView imgAuto;

    public final ImageView imgFondoPerfil;

    public final ImageView imgHogar;

    public final ImageView imgPerfil;

    public final ImageView imgRefresh;

    public final ImageView imgSalud;

    public final ImageView imgVida;

    public final RelativeLayout layoutHeader;

    public final LinearLayout layoutLobs;

    public final LinearLayout layoutRefresh;

    public final LinearLayout layoutRefreshing;

    public final TextView lblUsuario;

    public final TextView salud;

    public final TextView textView10;

    public final TextView vida;

    /**
     * Private so that an instance can come only from bind, which has already checked every child.
     * The constructor just stores its arguments.
     */
    private ActivityHomeBinding(DrawerLayout rootView, Toolbar appBar,
            TextView autos, LinearLayout btnAutoLob,
            LinearLayout btnHogarLob, ImageView btnReportaSiniestro,
            LinearLayout btnSaludLob, RelativeLayout btnSoporte,
            LinearLayout btnVidaLob, DrawerLayout drawerLayout,
            TextView elije, TextView home, ImageView imageView2,
            ImageView imgAuto, ImageView imgFondoPerfil,
            ImageView imgHogar, ImageView imgPerfil,
            ImageView imgRefresh, ImageView imgSalud, ImageView imgVida,
            RelativeLayout layoutHeader, LinearLayout layoutLobs,
            LinearLayout layoutRefresh, LinearLayout layoutRefreshing,
            TextView lblUsuario, TextView salud, TextView textView10,
            TextView vida) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.autos = autos;
        this.btnAutoLob = btnAutoLob;
        this.btnHogarLob = btnHogarLob;
        this.btnReportaSiniestro = btnReportaSiniestro;
        this.btnSaludLob = btnSaludLob;
        this.btnSoporte = btnSoporte;
        this.btnVidaLob = btnVidaLob;
        this.drawerLayout = drawerLayout;
        this.elije = elije;
        this.home = home;
        this.imageView2 = imageView2;
        this.imgAuto = imgAuto;
        this.imgFondoPerfil = imgFondoPerfil;
        this.imgHogar = imgHogar;
        this.imgPerfil = imgPerfil;
        this.imgRefresh = imgRefresh;
        this.imgSalud = imgSalud;
        this.imgVida = imgVida;
        this.layoutHeader = layoutHeader;
        this.layoutLobs = layoutLobs;
        this.layoutRefresh = layoutRefresh;
        this.layoutRefreshing = layoutRefreshing;
        this.lblUsuario = lblUsuario;
        this.salud = salud;
        this.textView10 = textView10;
        this.vida = vida;
    }

    /**
     * Returns the DrawerLayout at the top of the bound tree, which is the view a caller adds to
     * the screen or to a container.
     */
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root layout_* attributes have
     * no parent to build params from. This is the same as calling inflate(inflater, null, false).
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the call returns the layout's own root
        // rather than parent. Attaching, when asked for, is done separately just below, and parent
        // is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child by id under rootView in a fixed order and returns a binding only if all
     * of them are found. rootView must be a DrawerLayout, or the casts throw ClassCastException.
     */
    public static ActivityHomeBinding bind(View rootView) {
        // Holds the id currently being resolved. It is set before each lookup so that, after a
        // break, it names the view that was missing.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor and falls
        // through to the exception below.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches below rootView and returns null, rather than throwing,
            // when no view carries the id.
            Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.autos;
            TextView autos = ViewBindings.findChildViewById(rootView, id);
            if (autos == null) {
                break missingId;
            }

            id = R.id.btnAutoLob;
            LinearLayout btnAutoLob = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoLob == null) {
                break missingId;
            }

            id = R.id.btnHogarLob;
            LinearLayout btnHogarLob = ViewBindings.findChildViewById(rootView, id);
            if (btnHogarLob == null) {
                break missingId;
            }

            id = R.id.btnReportaSiniestro;
            ImageView btnReportaSiniestro = ViewBindings.findChildViewById(rootView, id);
            if (btnReportaSiniestro == null) {
                break missingId;
            }

            id = R.id.btnSaludLob;
            LinearLayout btnSaludLob = ViewBindings.findChildViewById(rootView, id);
            if (btnSaludLob == null) {
                break missingId;
            }

            id = R.id.btnSoporte;
            RelativeLayout btnSoporte = ViewBindings.findChildViewById(rootView, id);
            if (btnSoporte == null) {
                break missingId;
            }

            id = R.id.btnVidaLob;
            LinearLayout btnVidaLob = ViewBindings.findChildViewById(rootView, id);
            if (btnVidaLob == null) {
                break missingId;
            }

            // The root itself serves as drawerLayout, so no lookup or null check is needed. The
            // cast fails if the root is of another type.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.elije;
            TextView elije = ViewBindings.findChildViewById(rootView, id);
            if (elije == null) {
                break missingId;
            }

            id = R.id.home;
            TextView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imgAuto;
            ImageView imgAuto = ViewBindings.findChildViewById(rootView, id);
            if (imgAuto == null) {
                break missingId;
            }

            id = R.id.imgFondoPerfil;
            ImageView imgFondoPerfil = ViewBindings.findChildViewById(rootView, id);
            if (imgFondoPerfil == null) {
                break missingId;
            }

            id = R.id.imgHogar;
            ImageView imgHogar = ViewBindings.findChildViewById(rootView, id);
            if (imgHogar == null) {
                break missingId;
            }

            id = R.id.imgPerfil;
            ImageView imgPerfil = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfil == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.imgSalud;
            ImageView imgSalud = ViewBindings.findChildViewById(rootView, id);
            if (imgSalud == null) {
                break missingId;
            }

            id = R.id.imgVida;
            ImageView imgVida = ViewBindings.findChildViewById(rootView, id);
            if (imgVida == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutLobs;
            LinearLayout layoutLobs = ViewBindings.findChildViewById(rootView, id);
            if (layoutLobs == null) {
                break missingId;
            }

            id = R.id.layoutRefresh;
            LinearLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.layoutRefreshing;
            LinearLayout layoutRefreshing = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefreshing == null) {
                break missingId;
            }

            id = R.id.lblUsuario;
            TextView lblUsuario = ViewBindings.findChildViewById(rootView, id);
            if (lblUsuario == null) {
                break missingId;
            }

            id = R.id.salud;
            TextView salud = ViewBindings.findChildViewById(rootView, id);
            if (salud == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.vida;
            TextView vida = ViewBindings.findChildViewById(rootView, id);
            if (vida == null) {
                break missingId;
            }

            return new ActivityHomeBinding((DrawerLayout) rootView, appBar, autos, btnAutoLob,
                    btnHogarLob, btnReportaSiniestro, btnSaludLob, btnSoporte, btnVidaLob,
                    drawerLayout, elije, home, imageView2, imgAuto, imgFondoPerfil, imgHogar,
                    imgPerfil, imgRefresh, imgSalud, imgVida, layoutHeader, layoutLobs,
                    layoutRefresh, layoutRefreshing, lblUsuario, salud, textView10, vida);
        }
        // Reached only through a break, so id still holds the id of the failed lookup. For
        // example, if imgRefresh was absent, id is R.id.imgRefresh, and getResourceName turns it
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, makes a layout that lacks a required view
        // fail at bind time instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
