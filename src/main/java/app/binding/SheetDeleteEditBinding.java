/*
 * Base for the delete and edit sheet binding. It holds the delete and edit rows and the bindable
 * showEdit Boolean, and leaves setShowEdit to a subclass. Both inflate methods build the
 * sheet_delete_edit layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;

public abstract class SheetDeleteEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout delete;
    @NonNull
    public final LinearLayout edit;
    // variables
    @Bindable
    protected Boolean mShowEdit;
    protected SheetDeleteEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout delete
        , LinearLayout edit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.edit = edit;
    }
    public abstract void setShowEdit(@Nullable Boolean showEdit);

    @NonNull
    public static SheetDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched but not passed on; the overload below receives null as
        // its component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SheetDeleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SheetDeleteEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_delete_edit, null, false, component);
    }
}
