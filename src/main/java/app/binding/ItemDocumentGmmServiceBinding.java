/*
 * Serves as the data-binding base for a list item card that shows an icon, a name, a description,
 * a check mark and an info icon, bound to a ListImageElement. It is abstract, and setItem is
 * supplied by a concrete subclass. Unlike the other inflate methods here, inflate forwards both
 * the parent and the attach flag, so it can supply views for a RecyclerView adapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListImageElement;

public abstract class ItemDocumentGmmServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView name;

  /**
   * This is the element the card displays, assigned through setItem. It may be null.
   */
  @Bindable
  protected ListImageElement mItem;

  protected ItemDocumentGmmServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView check, TextView description,
      ImageView icon, ImageView info, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.check = check;
    this.description = description;
    this.icon = icon;
    this.info = info;
    this.name = name;
  }

  public abstract void setItem(@Nullable ListImageElement item);

  @NonNull
  public static ItemDocumentGmmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The root and attachToRoot arguments pass through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemDocumentGmmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When an adapter builds item views, attachToRoot is normally false, because the RecyclerView
    // attaches the view itself.
    return ViewDataBinding.<ItemDocumentGmmServiceBinding>inflateInternal(inflater, R.layout.item_document_gmm_service, root, attachToRoot, component);
  }
}
