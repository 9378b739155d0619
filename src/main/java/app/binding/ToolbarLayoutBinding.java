/*
 * Adds no behaviour of its own: the constructor hands the component and the root to
 * ToolbarBindingImpl, which does all the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_damage_id_card (mapper case 1): the id-card activities' toolbar, the same
 * layout shape as activity_providers, so ToolbarBindingImpl binds it.
 */
public class ToolbarLayoutBinding extends ToolbarBindingImpl {

  public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
