/*
 * Abstract binding base that exposes the layout's toolbar view and passes the local field count
 * through to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarActivityBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
