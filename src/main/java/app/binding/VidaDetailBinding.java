/*
 * Abstract binding for a life-policy detail screen that exposes an accept TextView, a LinearLayout
 * and a RecyclerView as final view fields. It holds two bindable variables, the Response detail
 * and the parent PassbookViewModel, whose setters concrete subclasses implement.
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
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

public abstract class VidaDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAccept;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected Response mDetail;
    @Bindable
    protected PassbookViewModel mParentViewModel;

    /**
     * Only keeps the three view references once the base constructor has prepared the root;
     * _localFieldCount passes straight through and sets how many observable fields a subclass
     * tracks.
     */
    protected VidaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAccept, LinearLayout linearLayout, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.linearLayout = linearLayout;
        this.list = list;
    }

    public abstract void setDetail(@Nullable Response response);

    public abstract void setParentViewModel(@Nullable PassbookViewModel passbookViewModel);

}
