/*
 * Wraps a fragment layout with a RelativeLayout root that shows an address with an icon, a loading
 * bar, a confirm button, a map marker and a helper view. Callers get typed final fields in place
 * of repeated findViewById calls. inflate builds the view tree and passes it to bind. bind checks
 * the children one by one in a fixed order and either returns a complete binding or throws an
 * exception naming the first child id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class FragmentAssistanceAddressBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDescriptionTextView;

  @NonNull
  public final ImageView addressIconImageView;

  @NonNull
  public final ProgressBar addressLoadingProgressBar;

  @NonNull
  public final Button confirmAddressButton;

  /**
   * This is typed only as View because bind needs nothing beyond its presence under the root.
   */
  @NonNull
  public final View helper;

  /**
   * This refers to the same object as rootView, exposed publicly under the layout's own id.
   */
  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final ImageView mapMarkerImageView;

  private FragmentAssistanceAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressDescriptionTextView, @NonNull ImageView addressIconImageView,
      @NonNull ProgressBar addressLoadingProgressBar, @NonNull Button confirmAddressButton,
      @NonNull View helper, @NonNull RelativeLayout layoutGeneral,
      @NonNull ImageView mapMarkerImageView) {
    this.rootView = rootView;
    this.addressDescriptionTextView = addressDescriptionTextView;
    this.addressIconImageView = addressIconImageView;
    this.addressLoadingProgressBar = addressLoadingProgressBar;
    this.confirmAddressButton = confirmAddressButton;
    this.helper = helper;
    this.layoutGeneral = layoutGeneral;
    this.mapMarkerImageView = mapMarkerImageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the inflated root itself.
    // Attaching happens only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assistance_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceAddressBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both the description text and the helper are absent,
      // the exception names address_description_text_view, because the first failure ends the
      // search.
      id = R.id.address_description_text_view;
      TextView addressDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.address_icon_image_view;
      ImageView addressIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImageView == null) {
        break missingId;
      }

      id = R.id.address_loading_progress_bar;
      ProgressBar addressLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.confirm_address_button;
      Button confirmAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressButton == null) {
        break missingId;
      }

      id = R.id.helper;
      View helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      // The root is never looked up by id, because findChildViewById inspects only descendants.
      // The cast fails unless the inflated root is a RelativeLayout.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.map_marker_image_view;
      ImageView mapMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerImageView == null) {
        break missingId;
      }

      return new FragmentAssistanceAddressBinding((RelativeLayout) rootView,
          addressDescriptionTextView, addressIconImageView, addressLoadingProgressBar,
          confirmAddressButton, helper, layoutGeneral, mapMarkerImageView);
    }
    // id is always assigned before each lookup, so after a break it identifies exactly the view
    // that was missing, and getResourceName turns it into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
