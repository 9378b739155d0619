/*
 * Binds the fragment_gmm_home_menu layout, a RelativeLayout root with a title TextView and a
 * RecyclerView list. inflate creates the tree unattached, adds it to the parent when asked, and
 * passes it to bind. bind returns a binding only when both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentGmmHomeMenuBinding {
    public final TextView lblTitulo;
    public final RecyclerView list;
    private final RelativeLayout rootView;

    private FragmentGmmHomeMenuBinding(RelativeLayout rootView, TextView lblTitulo, RecyclerView list2) {
        this.rootView = rootView;
        this.lblTitulo = lblTitulo;
        this.list = list2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGmmHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gmm_home_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGmmHomeMenuBinding bind(View rootView) {
        // Holds the ID being searched, so the exception at the end names whichever of the two
        // views was missing first.
        int id = R.id.lblTitulo;
        TextView lblTitulo = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblTitulo);
        if (lblTitulo != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
            if (list != null) {
                // The root must be a RelativeLayout, or this cast throws.
                return new FragmentGmmHomeMenuBinding((RelativeLayout) rootView, lblTitulo, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
