/*
 * Wraps the one required navigation argument, a DetalleHogarEntity stored under the key "detail",
 * and rebuilds it from a Bundle. The static fromBundle hands off to the ArgsFactory companion.
 * That factory checks three things in order, and throws if any fails: the key is present, the
 * entity type can be carried in a Bundle, and the stored value is not null. Equality and hash code
 * depend only on the wrapped entity.
 */
package app.policy2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DamageDetailArgs implements NavArgs {
  public static final ArgsFactory Companion = new ArgsFactory(null);
  private final DetalleHogarEntity detail;

  public DamageDetailArgs(DetalleHogarEntity detail) {
    // A null detail fails here with an exception, so getDetail never returns null.
    Intrinsics.checkNotNullParameter(detail, "detail");
    this.detail = detail;
  }

  public final DetalleHogarEntity getDetail() {
    return this.detail;
  }

  public static final DamageDetailArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public int hashCode() {
    return this.detail.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof DamageDetailArgs)) {
      return false;
    } else {
      DamageDetailArgs args = (DamageDetailArgs)other;
      return Intrinsics.areEqual((Object)this.detail, (Object)args.detail)? true : false;
    }
  }

  @Override
  public String toString() {
    return "DamageIdCardBackFragmentArgs(detail=" + this.detail + ")";
  }

  public static final class ArgsFactory {
    private ArgsFactory() {
    }

    public final DamageDetailArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Setting the class loader first lets the Bundle unmarshal the app's own entity class when
      // it is read below.
      bundle.setClassLoader(DamageDetailArgs.class.getClassLoader());
      if(!bundle.containsKey("detail")) {
        throw new IllegalArgumentException("Required argument \"detail\" is missing and does not have an android:defaultValue");
      }
      // Bundles can only carry the entity if it is Parcelable or Serializable, so any other type
      // is rejected before reading.
      if(!Parcelable.class.isAssignableFrom(DetalleHogarEntity.class) && !Serializable.class.isAssignableFrom(DetalleHogarEntity.class)) {
        throw new UnsupportedOperationException(DetalleHogarEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // Bundle.get returns an untyped Object, so the cast assumes the key holds a
      // DetalleHogarEntity.
      DetalleHogarEntity entity = (DetalleHogarEntity)bundle.get("detail");
      if(entity == null) {
        throw new IllegalArgumentException("Argument \"detail\" is marked as non-null but was passed a null value.");
      }

      return new DamageDetailArgs(entity);
    }

    /**
     * Marker constructor used by the static Companion field, which passes null.
     */
    public ArgsFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
