/*
 * Data binding base for the loading overlay, holding its message label and progress indicator and
 * a nullable visibility flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblMensaje;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * Boolean rather than boolean, so null is a value it can hold; MedicSelectionBindingImpl passes
   * a LiveData value here that may be null.
   */
  @Bindable
  protected Boolean mVisible;

  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblMensaje, CircularProgressIndicator loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblMensaje = lblMensaje;
    this.loading = loading;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
