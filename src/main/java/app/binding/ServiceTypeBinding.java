/*
 * Abstract data-binding holder for a form with an app bar, a toolbar, name and contact inputs, a
 * speciality spinner and a next button, bound against a MedicViewModel. It declares no inflate or
 * bind method of its own. A subclass implements setViewmodel to hand the model to the layout's
 * expressions.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.base.MedicViewModel;

public abstract class ServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout layoutTipoServicio;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText professionalId;

  /**
   * A spinner whose adapter and selection handling this holder does not set.
   */
  @NonNull
  public final AppCompatSpinner speciality;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewmodel can store the model that the layout reads.
   */
  @Bindable
  protected MedicViewModel mViewmodel;

  /**
   * Views are assigned by position; four TextInputEditText arguments in a row mean swapped
   * arguments compile but bind the wrong fields.
   */
  protected ServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnNext, TextInputEditText email,
      LinearLayout layoutTipoServicio, TextInputEditText name, TextInputEditText phone,
      TextInputEditText professionalId, AppCompatSpinner speciality, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.email = email;
    this.layoutTipoServicio = layoutTipoServicio;
    this.name = name;
    this.phone = phone;
    this.professionalId = professionalId;
    this.speciality = speciality;
    this.toolbar = toolbar;
  }

  /**
   * Left to a subclass, which is where the model actually reaches the views.
   */
  public abstract void setViewmodel(@Nullable MedicViewModel viewmodel);
}
