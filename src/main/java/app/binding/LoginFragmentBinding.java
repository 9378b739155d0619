/*
 * Abstract data-binding class for a login layout. It keeps final references to the layout's
 * buttons, image views, linear layouts, user and password inputs and version label, and it holds a
 * LoginViewModel slot. The views arrive once through the constructor, and subclasses decide
 * through setViewmodel how the model reaches them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  public final MaterialButton btnChangeUser;

  public final ImageView btnEmergency;

  public final MaterialButton btnNewAccount;

  public final MaterialButton btnNext;

  public final TextView btnPassword;

  public final ImageView btnSupport;

  public final ImageView imageView7;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout loading;

  public final TextInputEditText password;

  public final TextInputEditText user;

  public final TextView version;

  /**
   * Null until setViewmodel is called; protected so subclasses can read the model when they bind.
   */
  protected LoginViewModel mViewmodel;

  /**
   * Stores every view argument exactly as given, with no null checks here; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangeUser, ImageView btnEmergency, MaterialButton btnNewAccount,
      MaterialButton btnNext, TextView btnPassword, ImageView btnSupport, ImageView imageView7,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout loading, TextInputEditText password, TextInputEditText user, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeUser = btnChangeUser;
    this.btnEmergency = btnEmergency;
    this.btnNewAccount = btnNewAccount;
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.btnSupport = btnSupport;
    this.imageView7 = imageView7;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.loading = loading;
    this.password = password;
    this.user = user;
    this.version = version;
  }

  /**
   * Abstract: storing the model and refreshing the views are left to the subclass.
   */
  public abstract void setViewmodel(LoginViewModel viewmodel);
}
