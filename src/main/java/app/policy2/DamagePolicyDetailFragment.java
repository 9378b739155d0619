/*
 * Shows a home-damage policy card for a Poliza given through Factory.init, backed by a
 * DamageDetailViewModel kept in this fragment's own store. onCreateView inflates the binding and
 * hands it the view model. onViewCreated then requests the detail and the corporate detail using
 * the policy's poliza and inciso, and only afterwards starts observing. Each time a detail
 * arrives, another corporate-detail request is sent with the "hogar" type. Each time a corporate
 * detail arrives, the base class setup runs and the company and pet icons are configured. The
 * nested producer classes supply createViewModelLazy with the owner, store, creation extras and
 * factory.
 */
package app.policy2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.damage.DamageDetailViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import app.passbook.PolicyDetailBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.PolicyCardBinding2;

public final class DamagePolicyDetailFragment extends PolicyDetailBase {
   /**
    * Create instances through Companion.init so the policy is set before the view needs it.
    */
   public static final DamagePolicyDetailFragment.Factory Companion = new DamagePolicyDetailFragment.Factory((DefaultConstructorMarker)null);
   /**
    * Assigned in onCreateView; reading it earlier through getBinding throws.
    */
   public PolicyCardBinding2 binding;
   /**
    * Holds the view model lazily; the view model is only created on the first getValue.
    */
   private final Lazy viewmodelDelegate;

   public DamagePolicyDetailFragment() {
      // The view model is scoped to this fragment, which is also the lazily resolved store owner.
      FragmentProducer fragmentProducer = new FragmentProducer(this);
      // The owner is resolved once, with no locking, and is shared by the store, extras and
      // factory producers.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(fragmentProducer));
      // No explicit extras producer is passed (null), so ExtrasProducer falls back to the owner's
      // default creation extras.
      this.viewmodelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DamageDetailViewModel.class), new StoreProducer(ownerLazy),
            new ExtrasProducer(null, ownerLazy), new FactoryProducer(this, ownerLazy));
   }

   /**
    * Static bridge that the observer lambda in observeData calls.
    */
   public static void notifyDetail(DamagePolicyDetailFragment fragment, DetalleHogarEntity entity) {
      onDetailLoaded(fragment, entity);
   }

   public static void notifyCorporateDetail(DamagePolicyDetailFragment fragment, RelacionSocioComercial comercial) {
      onCorporateDetailLoaded(fragment, comercial);
   }

   private final DamageDetailViewModel getViewmodel() {
      return (DamageDetailViewModel)this.viewmodelDelegate.getValue();
   }

   /**
    * Observers use the view lifecycle owner, so they are removed when the view is destroyed. They
    * must be registered after onCreateView, because the view lifecycle owner does not exist before
    * the view does.
    */
   private final void observeData() {
      // The received entity is not used; its arrival only triggers the corporate-detail request in
      // onDetailLoaded.
      this.getViewmodel().getDetail().observe(this.getViewLifecycleOwner(), value -> notifyDetail(this, (DetalleHogarEntity)value));
      this.getViewmodel().getCorporateDetail().observe(this.getViewLifecycleOwner(), value -> notifyCorporateDetail(this, (RelacionSocioComercial)value));
   }

   /**
    * Sends a new corporate-detail request for the same poliza and inciso, so every detail emission
    * leads to another corporate lookup.
    */
   private static final void onDetailLoaded(DamagePolicyDetailFragment fragment, DetalleHogarEntity entity) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      DamageDetailViewModel viewmodel = fragment.getViewmodel();
      String poliza = fragment.getPolicy().getPoliza();
      Intrinsics.checkNotNullExpressionValue(poliza, "policy.poliza");
      String inciso = fragment.getPolicy().getInciso();
      Intrinsics.checkNotNullExpressionValue(inciso, "policy.inciso");
      viewmodel.getCorporateDetail("hogar", poliza, inciso);
   }

   private static final void onCorporateDetailLoaded(DamagePolicyDetailFragment fragment, RelacionSocioComercial comercial) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The "hogar" type matches the one used in the corporate-detail requests.
      fragment.setup(fragment.getPolicy(), comercial, "hogar");
      ImageView imgEmpresa = fragment.getBinding().imgEmpresa;
      Intrinsics.checkNotNullExpressionValue(imgEmpresa, "binding.imgEmpresa");
      ImageView imgMascota = fragment.getBinding().imgMascota;
      Intrinsics.checkNotNullExpressionValue(imgMascota, "binding.imgMascota");
      // The binding must already be inflated, since both ImageViews are read from it.
      fragment.configureIcons(imgEmpresa, imgMascota);
   }

   public final PolicyCardBinding2 getBinding() {
      PolicyCardBinding2 binding = this.binding;
      if(binding != null) {
         return binding;
      } else {
         // This call always throws, so the null return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment manager attaches the returned root itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_damage_policy_detail, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…detail, container, false)");
      this.setBinding((PolicyCardBinding2)inflated);
      // Lets the binding's LiveData expressions refresh only while the view is alive.
      this.getBinding().setLifecycleOwner(getViewLifecycleOwner());
      // The first getViewmodel call here creates the view model through the lazy delegate.
      this.getBinding().setViewmodel(this.getViewmodel());
      View root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The base class runs first; getPolicy below relies on the policy set by Factory.init.
      super.onViewCreated(view, savedInstanceState);
      DamageDetailViewModel viewmodel = this.getViewmodel();
      String poliza = this.getPolicy().getPoliza();
      Intrinsics.checkNotNullExpressionValue(poliza, "policy.poliza");
      String inciso = this.getPolicy().getInciso();
      Intrinsics.checkNotNullExpressionValue(inciso, "policy.inciso");
      viewmodel.getDetail(poliza, inciso);
      viewmodel = this.getViewmodel();
      poliza = this.getPolicy().getPoliza();
      Intrinsics.checkNotNullExpressionValue(poliza, "policy.poliza");
      inciso = this.getPolicy().getInciso();
      Intrinsics.checkNotNullExpressionValue(inciso, "policy.inciso");
      viewmodel.getCorporateDetail("hogar", poliza, inciso);
      // Observing after the requests still delivers results that arrived earlier, because LiveData
      // hands its current value to a new active observer.
      this.observeData();
   }

   public final void setBinding(PolicyCardBinding2 binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * Returns the fragment itself, making this fragment the ViewModelStoreOwner.
    */
   public static final class FragmentProducer extends Lambda implements Function0 {
      final Fragment fragment;

      public FragmentProducer(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Fragment invoke() {
         return this.fragment;
      }
   }

   /**
    * Unwraps the fragment producer and casts its result to a ViewModelStoreOwner.
    */
   public static final class OwnerProducer extends Lambda implements Function0 {
      final Function0 ownerProducer;

      public OwnerProducer(Function0 ownerProducer) {
         super(0);
         this.ownerProducer = ownerProducer;
      }

      @Override
      public final ViewModelStoreOwner invoke() {
         return (ViewModelStoreOwner)this.ownerProducer.invoke();
      }
   }

   /**
    * Reads the store from the lazily resolved owner, so the view model lives as long as this
    * fragment's store.
    */
   public static final class StoreProducer extends Lambda implements Function0 {
      final Lazy ownerLazy;

      public StoreProducer(Lazy ownerLazy) {
         super(0);
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final ViewModelStore invoke() {
         return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      }
   }

   /**
    * An explicit producer's non-null result takes priority. Otherwise the owner's default creation
    * extras are used, or Empty if the owner has no default factory.
    */
   public static final class ExtrasProducer extends Lambda implements Function0 {
      final Function0 extrasProducer;
      final Lazy ownerLazy;

      public ExtrasProducer(Function0 extrasProducer, Lazy ownerLazy) {
         super(0);
         this.extrasProducer = extrasProducer;
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final CreationExtras invoke() {
         Function0 producer = this.extrasProducer;
         CreationExtras extras;
         if(producer != null) {
            extras = (CreationExtras)producer.invoke();
            if(extras != null) {
               return extras;
            }
         }

         ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
         HasDefaultViewModelProviderFactory factoryOwner;
         if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         if(factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
         } else {
            extras = CreationExtras.Empty.INSTANCE;
         }
         return extras;
      }
   }

   /**
    * Uses the owner's default factory when one is available and non-null; otherwise it falls back
    * to the fragment's own default factory.
    */
   public static final class FactoryProducer extends Lambda implements Function0 {
      final Fragment fragment;
      final Lazy ownerLazy;

      public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
         super(0);
         this.fragment = fragment;
         this.ownerLazy = ownerLazy;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
         HasDefaultViewModelProviderFactory factoryOwner;
         if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
         } else {
            factoryOwner = null;
         }

         ViewModelProvider.Factory defaultViewModelProviderFactory;
         if(factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if(defaultViewModelProviderFactory != null) {
               return defaultViewModelProviderFactory;
            }
         }

         defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
         return defaultViewModelProviderFactory;
      }
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * The fragment starts with the policy already set, which onViewCreated needs in order to
       * read poliza and inciso.
       */
      public final DamagePolicyDetailFragment init(Poliza policy) {
         Intrinsics.checkNotNullParameter(policy, "policy");
         DamagePolicyDetailFragment fragment = new DamagePolicyDetailFragment();
         fragment.setPolicy(policy);
         return fragment;
      }

      /**
       * Marker constructor used by the static Companion field, which passes null.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
