/*
 * Declares the data-binding base for a layout with an address text, an icon, a loading bar, an app
 * bar, a next button, a map marker image and a toolbar. It holds final references to those views,
 * passed in once through the constructor, and an AddressViewModel slot that a subclass fills
 * through setViewmodel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.base.AddressViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AddressMapBinding extends ViewDataBinding {
  public final TextView addressDescriptionTextView;

  public final ImageView addressIconImageView;

  public final ProgressBar addressLoadingProgressBar;

  public final AppBarLayout appbar;

  public final Button btnNext;

  public final ImageView mapMarkerImageView;

  public final Toolbar toolbar;

  /**
   * Stays null until setViewmodel stores a model; it is protected so subclasses can read it when
   * binding.
   */
  protected AddressViewModel mViewmodel;

  protected AddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressDescriptionTextView, ImageView addressIconImageView,
      ProgressBar addressLoadingProgressBar, AppBarLayout appbar, Button btnNext,
      ImageView mapMarkerImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDescriptionTextView = addressDescriptionTextView;
    this.addressIconImageView = addressIconImageView;
    this.addressLoadingProgressBar = addressLoadingProgressBar;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.mapMarkerImageView = mapMarkerImageView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: how the model is stored and when the views refresh is left to the subclass.
   */
  public abstract void setViewmodel(AddressViewModel viewmodel);

}
