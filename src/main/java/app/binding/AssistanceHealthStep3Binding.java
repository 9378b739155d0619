/*
 * Holds direct references to the continue button, the general layout and the email and phone edit
 * fields of one screen, so callers avoid repeated view lookups. inflate builds the view tree from
 * fragment_assistance_health_step_3 and hands it to bind. bind finds each child by id and either
 * returns a binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private and just stores the views
 * found there.
 */
public final class AssistanceHealthStep3Binding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatEditText txtTelefono;

  private AssistanceHealthStep3Binding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout layoutGeneral, @NonNull AppCompatEditText txtEmail,
      @NonNull AppCompatEditText txtTelefono) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutGeneral = layoutGeneral;
    this.txtEmail = txtEmail;
    this.txtTelefono = txtTelefono;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceHealthStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives the new root itself, and
    // attachment is done by hand afterwards. With a parent but false, the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_assistance_health_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceHealthStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts the bind.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      AppCompatEditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a ScrollView or this
      // cast throws ClassCastException.
      return new AssistanceHealthStep3Binding((ScrollView) rootView, btnContinue, layoutGeneral,
          txtEmail, txtTelefono);
    }
    // id still holds the last id tried, which is the lookup that returned null, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
