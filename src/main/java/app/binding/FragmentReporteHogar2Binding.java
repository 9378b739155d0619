/*
 * Holds typed references to the views of the fragment_reprote_hogar_2 layout, whose root is a
 * ScrollView: a next button, an image, three row layouts and their date, phone and time views.
 * inflate creates the layout and passes its root to bind. bind finds the ten children by id in a
 * fixed order and builds the binding only when every one exists. The first one absent ends the
 * search with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentReporteHogar2Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblReportType;

  @NonNull
  public final TextView txtDate;

  /**
   * The only editable view here; txtDate and txtTime are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText txtPhone;

  @NonNull
  public final TextView txtTime;

  private FragmentReporteHogar2Binding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull ImageView imgReport, @NonNull RelativeLayout layoutDate,
      @NonNull RelativeLayout layoutPhone, @NonNull RelativeLayout layoutTime,
      @NonNull TextView lblLocation, @NonNull TextView lblReportType, @NonNull TextView txtDate,
      @NonNull AppCompatEditText txtPhone, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgReport = imgReport;
    this.layoutDate = layoutDate;
    this.layoutPhone = layoutPhone;
    this.layoutTime = layoutTime;
    this.lblLocation = lblLocation;
    this.lblReportType = lblReportType;
    this.txtDate = txtDate;
    this.txtPhone = txtPhone;
    this.txtTime = txtTime;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so bind gets its own root. When attachToParent is true it is
   * added to parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static FragmentReporteHogar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reprote_hogar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReporteHogar2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if btnNext is absent, none of the later nine views are searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      RelativeLayout layoutTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblReportType;
      TextView lblReportType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblReportType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      // This id must resolve to an AppCompatEditText or a subclass; a view of another type fails
      // the cast with a ClassCastException.
      AppCompatEditText txtPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the root cast fails if the layout root is not a
      // ScrollView.
      return new FragmentReporteHogar2Binding((ScrollView) rootView, btnNext, imgReport,
          layoutDate, layoutPhone, layoutTime, lblLocation, lblReportType, txtDate, txtPhone,
          txtTime);
    }
    // Turns the stored id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
