/*
 * Looks up, by resource ID, every view that the health-assistance step-one layout needs beneath a
 * ScrollView root, and holds each one in a final public field. inflate builds the layout and hands
 * its root to bind. bind searches for each ID in a fixed order. It either returns a fully
 * populated instance through the private constructor or throws, naming the first ID it could not
 * find. No instance exists with a missing view, so callers can use every field without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class AssistanceHealthStep1Binding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, which
   * returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgInfoDate;

  @NonNull
  public final ImageView imgInfoTime;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutRequest;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDescriptionText;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblPolicy;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatEditText txtDescription;

  @NonNull
  public final AppCompatEditText txtNameRequest;

  /**
   * Private, so the only way to get an instance is bind, which calls it only after all twenty-one
   * child lookups have succeeded; it just stores each reference.
   */
  private AssistanceHealthStep1Binding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull ImageView imgDate, @NonNull ImageView imgInfoDate, @NonNull ImageView imgInfoTime,
      @NonNull ImageView imgTime, @NonNull RelativeLayout layoutDate,
      @NonNull LinearLayout layoutGeneral, @NonNull LinearLayout layoutMember,
      @NonNull LinearLayout layoutPolicy, @NonNull LinearLayout layoutRequest,
      @NonNull RelativeLayout layoutTime, @NonNull TextView lblDate,
      @NonNull TextView lblDescriptionText, @NonNull TextView lblName, @NonNull TextView lblPolicy,
      @NonNull TextView lblTime, @NonNull LinearLayout llDate, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llTime, @NonNull AppCompatEditText txtDescription,
      @NonNull AppCompatEditText txtNameRequest) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgDate = imgDate;
    this.imgInfoDate = imgInfoDate;
    this.imgInfoTime = imgInfoTime;
    this.imgTime = imgTime;
    this.layoutDate = layoutDate;
    this.layoutGeneral = layoutGeneral;
    this.layoutMember = layoutMember;
    this.layoutPolicy = layoutPolicy;
    this.layoutRequest = layoutRequest;
    this.layoutTime = layoutTime;
    this.lblDate = lblDate;
    this.lblDescriptionText = lblDescriptionText;
    this.lblName = lblName;
    this.lblPolicy = lblPolicy;
    this.lblTime = lblTime;
    this.llDate = llDate;
    this.llDescription = llDescription;
    this.llTime = llTime;
    this.txtDescription = txtDescription;
    this.txtNameRequest = txtNameRequest;
  }

  /**
   * Returns the same ScrollView that bind received, so the caller can place or attach the whole
   * screen through one view.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static AssistanceHealthStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. Attaching then happens only in the branch below, at most once.
    View root = inflater.inflate(R.layout.fragment_assistance_health_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws here; when attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Searches the view tree once per required ID, in declaration order. It returns a new binding
   * when all are present; otherwise it throws a NullPointerException whose message holds the
   * resource name of the first absent ID. The root is cast to ScrollView only after all lookups
   * succeed, so a root of another type then fails with a ClassCastException.
   */
  @NonNull
  public static AssistanceHealthStep1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the end of the
    // block means every view was found. For example, if imgDate is absent, id is left at
    // R.id.imgDate and the lookups from imgInfoDate onward never run.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgInfoDate;
      ImageView imgInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoDate == null) {
        break missingId;
      }

      id = R.id.imgInfoTime;
      ImageView imgInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoTime == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layoutMember;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      LinearLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDescriptionText;
      TextView lblDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionText == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblPolicy;
      TextView lblPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblPolicy == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatEditText txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNameRequest;
      AppCompatEditText txtNameRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRequest == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the unchecked cast requires the root
      // passed in to be a ScrollView.
      return new AssistanceHealthStep1Binding((ScrollView) rootView, btnContinue, imgDate,
          imgInfoDate, imgInfoTime, imgTime, layoutDate, layoutGeneral, layoutMember, layoutPolicy,
          layoutRequest, layoutTime, lblDate, lblDescriptionText, lblName, lblPolicy, lblTime,
          llDate, llDescription, llTime, txtDescription, txtNameRequest);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message reads as a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
