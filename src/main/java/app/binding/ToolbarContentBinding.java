/*
 * Base binding type that exposes a toolbar and a content frame. Subclasses pass both views and
 * their observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {
	public final FrameLayout content;
	public final Toolbar toolbar;

	protected ToolbarContentBinding(Object component, View view, int fieldCount, FrameLayout content, Toolbar toolbar) {
		super(component, view, fieldCount);
		this.content = content;
		this.toolbar = toolbar;
	}
}
