/*
 * Declares the data-binding holder for the item_medicine layout, exposing the btnAdd and btnEdit
 * image views. It has two bindable variables, a ListElement item and an editMode flag, each with
 * an abstract setter. Instances come from inflate, which inflates the layout unattached through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListElement;

public abstract class ItemMedicineBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnEdit;

  protected ListElement mItem;

  /**
   * As a primitive boolean it defaults to false and can never be null, unlike mItem.
   */
  protected boolean mEditMode;

  protected ItemMedicineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
  }

  public abstract void setItem(@Nullable ListElement item);

  public abstract void setEditMode(boolean editMode);

  @NonNull
  public static ItemMedicineBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMedicineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMedicineBinding2>inflateInternal(inflater, R.layout.item_medicine, null, false, component);
  }
}
