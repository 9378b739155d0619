/*
 * Gives typed access to the views of the address assistance layout, so callers don't need to look
 * each one up by hand. inflate builds the layout detached, adds it to the parent if asked, and
 * passes the root to bind. bind finds each required child by ID in a fixed order and stops at the
 * first one that is absent. Only bind calls the private constructor, so a returned instance always
 * has every field non-null. The root is cast to RelativeLayout, so the layout's top view must be
 * one.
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

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class AddressAssistanceBinding {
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

  @NonNull
  public final View helper;

  @NonNull
  public final ImageView mapMarkerImageView;

  private AddressAssistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressDescriptionTextView, @NonNull ImageView addressIconImageView,
      @NonNull ProgressBar addressLoadingProgressBar, @NonNull Button confirmAddressButton,
      @NonNull View helper, @NonNull ImageView mapMarkerImageView) {
    this.rootView = rootView;
    this.addressDescriptionTextView = addressDescriptionTextView;
    this.addressIconImageView = addressIconImageView;
    this.addressLoadingProgressBar = addressLoadingProgressBar;
    this.confirmAddressButton = confirmAddressButton;
    this.helper = helper;
    this.mapMarkerImageView = mapMarkerImageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately below, and when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_address_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAssistanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // ID that was not found; e.g. if the icon is absent, id is address_icon_image_view, since the
    // description lookup already passed.
    missingId: {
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

      id = R.id.map_marker_image_view;
      ImageView mapMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerImageView == null) {
        break missingId;
      }

      return new AddressAssistanceBinding((RelativeLayout) rootView, addressDescriptionTextView,
          addressIconImageView, addressLoadingProgressBar, confirmAddressButton, helper,
          mapMarkerImageView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
