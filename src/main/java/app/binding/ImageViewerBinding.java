/*
 * Gives typed access to the activity_image_viewer layout: three image views, a back LinearLayout,
 * three labels and an ImageViewPager under a RelativeLayout root. inflate, with or without a
 * parent, inflates the layout and calls bind. bind looks up each view by ID in declaration order
 * and throws a NullPointerException naming the first one that is absent. Only when all eight are
 * found does it build the binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.misdocumentos.ImageViewPager;

public final class ImageViewerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRename;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblName;

  /**
   * ImageViewPager comes from the app's adapter package; bind takes whatever view carries the
   * viewPager ID and casts it to this type on assignment, so a plain view with that ID would throw
   * ClassCastException.
   */
  @NonNull
  public final ImageViewPager viewPager;

  private ImageViewerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgRename, @NonNull ImageView imgShare, @NonNull LinearLayout layoutBack,
      @NonNull TextView lblCount, @NonNull TextView lblDescription, @NonNull TextView lblName,
      @NonNull ImageViewPager viewPager) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgRename = imgRename;
    this.imgShare = imgShare;
    this.layoutBack = layoutBack;
    this.lblCount = lblCount;
    this.lblDescription = lblDescription;
    this.lblName = lblName;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; when attachToParent is true, addView
    // does the attaching and the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing; for
      // example, if imgShare and lblName are both absent, imgShare is named.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgRename;
      ImageView imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ImageViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException after all
      // lookups pass.
      return new ImageViewerBinding((RelativeLayout) rootView, imgDelete, imgRename, imgShare,
          layoutBack, lblCount, lblDescription, lblName, viewPager);
    }
    // id still holds the failed lookup's ID, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
