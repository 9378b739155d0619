/*
 * Wraps an inflated scroll-view layout and hands out its two required children, an image and a
 * linear layout. inflate builds the view tree and passes it to bind, which looks up each child by
 * id and fails fast with a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class GmmAmexMenoresBinding {

    // Views
    public final android.widget.ImageView imgIcon;
    public final android.widget.LinearLayout layoutDownload;
    private final android.widget.ScrollView rootView;


    private GmmAmexMenoresBinding(android.widget.ScrollView rootView
            , android.widget.ImageView imgIcon
            , android.widget.LinearLayout layoutDownload
    ) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.layoutDownload = layoutDownload;
    }

    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    public static GmmAmexMenoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so the view returned is the layout's own root and not the
        // parent. Attaching is done by hand below, so root must be non-null when attachToRoot is
        // true.
        View root_ = inflater.inflate(mx.dalnetix.mobile.customer.R.layout.fragment_gmm_amex_menores_3, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    public static GmmAmexMenoresBinding bind(View root) {
        int id_;
        // id_ always holds the id being looked up, so a break out of this block reports exactly
        // the view that was missing.
        missingId: {
            id_ = R.id.imgIcon;
            android.widget.ImageView imgIcon = ViewBindings.findChildViewById(root, id_);
            if (imgIcon == null) {
                break missingId;
            }

            id_ = R.id.layoutDownload;
            android.widget.LinearLayout layoutDownload = ViewBindings.findChildViewById(root, id_);
            if (layoutDownload == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a ScrollView.
            return new GmmAmexMenoresBinding((android.widget.ScrollView) root, imgIcon, layoutDownload);
        }
        String missingId_ = root.getResources().getResourceName(id_);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
