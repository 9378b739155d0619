/*
 * Finds every view of the PIN screen once and keeps typed references for the activity: ten digit
 * buttons, the cancel and new-PIN buttons, six indicator views, the fingerprint image, two labels
 * and the PIN text field. inflate always inflates detached, attaches by hand when asked and then
 * defers to bind. bind checks the children one at a time in a fixed order and stops at the first
 * id that is absent, throwing a NullPointerException that names that resource. The root
 * RelativeLayout is returned by getRoot and is also kept as layoutGeneral.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * View binding of activity_pin (ActivityPin): the PIN field, its six dots, the keypad, fingerprint and new-PIN buttons.
 */
public final class PinActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnNuevoPin;

  /**
   * Typed as plain View rather than as a widget class, so the layout may use any view type at
   * btnText1 to btnText6 and bind still accepts it. Callers get only View methods on these fields.
   */
  @NonNull
  public final View btnText1;

  @NonNull
  public final View btnText2;

  @NonNull
  public final View btnText3;

  @NonNull
  public final View btnText4;

  @NonNull
  public final View btnText5;

  @NonNull
  public final View btnText6;

  @NonNull
  public final ImageView imgFingerprint;

  /**
   * The same object as the root that getRoot returns: bind takes it from the root by a cast, not
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblIntroducirPin;

  @NonNull
  public final EditText txtPin;

  /**
   * The argument order must match the call at the end of bind exactly. Twelve arguments are
   * Buttons and six are Views, so swapping two of the same type still compiles but wires a field
   * to the wrong view.
   */
  private PinActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btn0, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9, @NonNull Button btnCancelar, @NonNull Button btnNuevoPin, @NonNull View btnText1, @NonNull View btnText2, @NonNull View btnText3, @NonNull View btnText4, @NonNull View btnText5, @NonNull View btnText6, @NonNull ImageView imgFingerprint, @NonNull RelativeLayout layoutGeneral, @NonNull TextView lblDescripcion, @NonNull TextView lblIntroducirPin, @NonNull EditText txtPin) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnCancelar = btnCancelar;
    this.btnNuevoPin = btnNuevoPin;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.btnText3 = btnText3;
    this.btnText4 = btnText4;
    this.btnText5 = btnText5;
    this.btnText6 = btnText6;
    this.imgFingerprint = imgFingerprint;
    this.layoutGeneral = layoutGeneral;
    this.lblDescripcion = lblDescripcion;
    this.lblIntroducirPin = lblIntroducirPin;
    this.txtPin = txtPin;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent: the root's layout_ attributes give it no LayoutParams
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, then added with addView, so the same
    // View comes back either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit. Every lookup sets id before it searches, so after a
    // break id holds the first view that was not found, and the code after the block turns it into
    // the error.
    missingId: {
      // The lookup order is the report order: if btn0 and txtPin were both missing, the error
      // would name btn0.
      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnNuevoPin;
      Button btnNuevoPin = ViewBindings.findChildViewById(rootView, id);
      if (btnNuevoPin == null) {
        break missingId;
      }

      id = R.id.btnText1;
      View btnText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.btnText2;
      View btnText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnText2 == null) {
        break missingId;
      }

      id = R.id.btnText3;
      View btnText3 = ViewBindings.findChildViewById(rootView, id);
      if (btnText3 == null) {
        break missingId;
      }

      id = R.id.btnText4;
      View btnText4 = ViewBindings.findChildViewById(rootView, id);
      if (btnText4 == null) {
        break missingId;
      }

      id = R.id.btnText5;
      View btnText5 = ViewBindings.findChildViewById(rootView, id);
      if (btnText5 == null) {
        break missingId;
      }

      id = R.id.btnText6;
      View btnText6 = ViewBindings.findChildViewById(rootView, id);
      if (btnText6 == null) {
        break missingId;
      }

      id = R.id.imgFingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, because findChildViewById looks only below
      // the root; a root of another class fails here with ClassCastException.
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblIntroducirPin;
      TextView lblIntroducirPin = ViewBindings.findChildViewById(rootView, id);
      if (lblIntroducirPin == null) {
        break missingId;
      }

      // This is the last required view, so reaching the return below means all twenty-two lookups
      // succeeded.
      id = R.id.txtPin;
      EditText txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      return new PinActivityBinding((RelativeLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnCancelar, btnNuevoPin, btnText1, btnText2, btnText3, btnText4, btnText5, btnText6, imgFingerprint, layoutGeneral, lblDescripcion, lblIntroducirPin, txtPin);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry
    // name, for example one ending in id/txtPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
