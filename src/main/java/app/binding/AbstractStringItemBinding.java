/*
 * Abstract data-binding base that holds one bindable String, mItem; concrete subclasses such as
 * ItemTextElementBinding store it through setItem and rebind the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStringItemBinding extends ViewDataBinding {

    @Bindable
    protected String mItem;

    protected AbstractStringItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable String item);
}
