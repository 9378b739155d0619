/*
 * Abstract binding for a detail screen that exposes an accept TextView, a LinearLayout and a
 * RecyclerView as final view fields, and holds two bindable variables: the detail entity and the
 * parent PassbookViewModel. Concrete subclasses supply both setters and decide how these values
 * reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PassbookViewModel;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;

public abstract class DetailHogarBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAccept;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected DetalleHogarEntity mDetail;
    @Bindable
    protected PassbookViewModel mParentViewModel;

    /**
     * Only stores the three view references after the base constructor has set up the root;
     * _localFieldCount is passed through unchanged and gives the number of observable fields a
     * subclass will track.
     */
    protected DetailHogarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAccept, LinearLayout linearLayout, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.linearLayout = linearLayout;
        this.list = list;
    }

    public abstract void setDetail(@Nullable DetalleHogarEntity detalleHogarEntity);

    public abstract void setParentViewModel(@Nullable PassbookViewModel passbookViewModel);

}
