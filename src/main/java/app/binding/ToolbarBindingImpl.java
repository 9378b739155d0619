/*
 * Concrete data binding for a layout whose ConstraintLayout root holds a toolbar. The public
 * constructor has mapBindings fill a two-slot array, and the private one casts the root and the
 * toolbar out of it. Because there are no variables, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;

public class ToolbarBindingImpl extends ToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the toolbar id to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set. The constructor's invalidateAll narrows it to one bit, and
   * executeBindings sets it to zero, which is the state hasPendingBindings tests.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the array for the root plus the one id-mapped view, matching the indexes
    // used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable variables there is nothing to react to, so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
