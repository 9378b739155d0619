/*
 * Declares the typed view fields and the view model slot for the documents fragment layout; a
 * concrete subclass supplies setViewmodel and the binding logic. The static inflate methods hand
 * the layout to the data binding library, which creates the implementation and fills these fields
 * through the protected constructor. Callers therefore work only with this abstract type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ImageCopyViewModel;
import mx.dalnetix.mobile.customer.R;

public abstract class FragmentMisDocumentosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutSimple;

  @NonNull
  public final TextView lblSinDocumentos;

  @NonNull
  public final RecyclerView list;

  /**
   * Marked bindable so that setting it can notify observers. The implementation reads it when it
   * refreshes views.
   */
  @Bindable
  protected ImageCopyViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * implementation passes 1.
   */
  protected FragmentMisDocumentosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCamera, ImageView btnDelete, ImageView btnFile, ImageView btnGallery,
      ImageView btnShare, LinearLayout layoutAction, RelativeLayout layoutGeneral,
      LinearLayout layoutMultiple, LinearLayout layoutSimple, TextView lblSinDocumentos,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.btnFile = btnFile;
    this.btnGallery = btnGallery;
    this.btnShare = btnShare;
    this.layoutAction = layoutAction;
    this.layoutGeneral = layoutGeneral;
    this.layoutMultiple = layoutMultiple;
    this.layoutSimple = layoutSimple;
    this.lblSinDocumentos = lblSinDocumentos;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable ImageCopyViewModel viewmodel);

  @NonNull
  public static FragmentMisDocumentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component, which the four-argument overload passes straight to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMisDocumentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns the base binding type. Attaching to
    // parent is left to inflateInternal through the attachToParent flag.
    return (FragmentMisDocumentosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mis_documentos, parent, attachToParent, bindingComponent);
  }
}
