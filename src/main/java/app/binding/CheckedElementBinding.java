/*
 * Abstract data-binding base for the item_checked_element layout, exposing its card view and a
 * bindable ListElement item that a concrete subclass applies through setItem. Both inflate methods
 * end in ViewDataBinding.inflateInternal, which creates the binding registered for that layout,
 * and the result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListElement;

public abstract class CheckedElementBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout card;

    @Bindable
    protected ListElement mItem;

    protected CheckedElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    public abstract void setItem(@Nullable ListElement item);

    @NonNull
    public static CheckedElementBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CheckedElementBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for item_checked_element extends this
        // class; attachToRoot decides whether the inflated view is added to root.
        return (CheckedElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checked_element, root, attachToRoot, component);
    }
}
