/*
 * Shows the detail of one home-insurance policy: the holder's full name, the location address and
 * town, the product, policy number, item, end-of-coverage date and a status coloured by its text.
 * onCreateView inflates and keeps the view binding. actualizarDatos then stores the received
 * DetalleHogarEntity and calls updateView, which reads that stored entity into the binding's
 * labels. updateView needs both the binding and the entity, so it must run after onCreateView. The
 * nested HogarFactory creates the fragment and hands it the Poliza before it is shown.
 */
package app.home.policy;

import app.tabs.BaseDetailFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleUbicacion;
import mx.dalnetix.mobile.customer.ws.hogar.Persona;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import app.binding.FragmentHogarDetallePolizaBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HogarDetailFragment extends BaseDetailFragment {
   /**
    * Shared factory instance, so callers build the fragment through Companion.init instead of
    * calling the constructor themselves.
    */
   public static final HogarFactory Companion = new HogarFactory((DefaultConstructorMarker)null);
   /**
    * Set in onCreateView; each later access checks it and fails with an uninitialized-property
    * exception if the view was never created.
    */
   private FragmentHogarDetallePolizaBinding binding;
   /**
    * Null until actualizarDatos stores an entity; while it is null, updateView leaves every label
    * as it is.
    */
   private DetalleHogarEntity detalle;

   // Maps the policy status text to its color resource
   private final int validarColor(String status) {
      // The comparison is on the upper-cased text, so "vigente" and "Vigente" both match
      // "VIGENTE"; a null status throws NullPointerException here.
      String upperStatus = status.toUpperCase();
      Intrinsics.checkNotNullExpressionValue(upperStatus, "this as java.lang.String).toUpperCase()");
      int colorRes;
      // Trace of the nested tests: CANCELADA or VENCIDA fall through to estatusrojo, EN VIGOR or
      // VIGENTE fall through to estatusverde, POR INICIAR gives estatusamarillo, and any other
      // text gives estatusnegro.
      if (!Intrinsics.areEqual((Object)upperStatus, (Object)"CANCELADA")) {
         upperStatus = status.toUpperCase();
         Intrinsics.checkNotNullExpressionValue(upperStatus, "this as java.lang.String).toUpperCase()");
         if (!Intrinsics.areEqual((Object)upperStatus, (Object)"VENCIDA")) {
            upperStatus = status.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperStatus, "this as java.lang.String).toUpperCase()");
            if (!Intrinsics.areEqual((Object)upperStatus, (Object)"EN VIGOR")) {
               upperStatus = status.toUpperCase();
               Intrinsics.checkNotNullExpressionValue(upperStatus, "this as java.lang.String).toUpperCase()");
               if (!Intrinsics.areEqual((Object)upperStatus, (Object)"VIGENTE")) {
                  status = status.toUpperCase();
                  Intrinsics.checkNotNullExpressionValue(status, "this as java.lang.String).toUpperCase()");
                  if (Intrinsics.areEqual((Object)status, (Object)"POR INICIAR")) {
                     colorRes = R.color.estatusamarillo;
                  } else {
                     colorRes = R.color.estatusnegro;
                  }

                  return colorRes;
               }
            }

            // Reached when the text is EN VIGOR or VIGENTE, because those two tests skip the inner
            // block.
            colorRes = R.color.estatusverde;
            return colorRes;
         }
      }

      // Reached when the text is CANCELADA or VENCIDA, because the two outer tests skip everything
      // inside them.
      colorRes = R.color.estatusrojo;
      return colorRes;
   }

   @Override
   public void actualizarDatos(Object detalle, RelacionSocioComercial comercial) {
      // The raw object is cast unchecked, so anything other than a DetalleHogarEntity fails here
      // with ClassCastException before any view is touched.
      Intrinsics.checkNotNullParameter(detalle, "detalle");
      this.detalle = (DetalleHogarEntity)detalle;
      // The corporate relation is passed to the base class before updateView, and the entity is
      // stored first because updateView reads this.detalle rather than a parameter.
      this.setDetalleCorporate(comercial);
      this.configuracionesCorporate();
      this.updateView();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment machinery adds the returned root to the
      // container itself.
      FragmentHogarDetallePolizaBinding inflated = FragmentHogarDetallePolizaBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      this.binding = inflated;
      FragmentHogarDetallePolizaBinding currentBinding = this.binding;
      FragmentHogarDetallePolizaBinding viewBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ScrollView root = viewBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return (View)root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Runs after the base setup with this product's key and colour; the labels themselves are
      // filled only once actualizarDatos delivers data.
      this.configurarDatos("hogar", R.color.colorhogar);
   }

   @Override
   protected void updateView() {
      if (this.detalle != null) {
         // All labels are filled inside one try block, so the first failure (missing person,
         // location or policy data) stops the rest; labels not yet reached keep their earlier
         // text.
         try {
            FragmentHogarDetallePolizaBinding currentBinding = this.binding;
            FragmentHogarDetallePolizaBinding viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView label = viewBinding.lblContratante;
            String prefix = this.getString(R.string.contratante);
            DetalleHogarEntity entity = this.detalle;
            List personas;
            if (entity != null) {
               personas = entity.getPersonas();
            } else {
               personas = null;
            }

            Intrinsics.checkNotNull(personas);
            // Only the first person is used as the policy holder; an empty list throws
            // IndexOutOfBoundsException, which the catch below logs.
            String nombre = ((Persona)personas.get(0)).getNombre();
            entity = this.detalle;
            if (entity != null) {
               personas = entity.getPersonas();
            } else {
               personas = null;
            }

            Intrinsics.checkNotNull(personas);
            String apellidoPaterno = ((Persona)personas.get(0)).getApellidoPaterno();
            entity = this.detalle;
            if (entity != null) {
               personas = entity.getPersonas();
            } else {
               personas = null;
            }

            Intrinsics.checkNotNull(personas);
            String apellidoMaterno = ((Persona)personas.get(0)).getApellidoMaterno();
            // Parts are joined with single spaces, so a holder with name A and surnames B and C
            // reads "<contratante> A B C"; a null surname appears as the text "null".
            label.setText((CharSequence)(prefix + " " + nombre + " " + apellidoPaterno + " " + apellidoMaterno));
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView ubicacionLabel = viewBinding.lblUbicacion;
            entity = this.detalle;
            DetalleUbicacion ubicacion;
            if (entity != null) {
               ubicacion = entity.getDetalleUbicacion();
            } else {
               ubicacion = null;
            }

            Intrinsics.checkNotNull(ubicacion);
            String direccion = ubicacion.getDireccionUbicacion();
            entity = this.detalle;
            if (entity != null) {
               ubicacion = entity.getDetalleUbicacion();
            } else {
               ubicacion = null;
            }

            Intrinsics.checkNotNull(ubicacion);
            // Address and town sit on separate lines of the same label.
            ubicacionLabel.setText((CharSequence)(direccion + "\n" + ubicacion.getPoblacion()));
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            label = viewBinding.lblProducto;
            prefix = this.getString(R.string.productohogar);
            entity = this.detalle;
            DetallePoliza detallePoliza;
            if (entity != null) {
               detallePoliza = entity.getDetallePoliza();
            } else {
               detallePoliza = null;
            }

            Intrinsics.checkNotNull(detallePoliza);
            String producto = detallePoliza.getProducto();
            Intrinsics.checkNotNull(producto);
            label.setText((CharSequence)(prefix + producto));
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            label = viewBinding.lblPoliza;
            String polizaPrefix = this.getString(R.string.polizahogar);
            entity = this.detalle;
            if (entity != null) {
               detallePoliza = entity.getDetallePoliza();
            } else {
               detallePoliza = null;
            }

            Intrinsics.checkNotNull(detallePoliza);
            String numeroPoliza = detallePoliza.getNumeroPoliza();
            Intrinsics.checkNotNull(numeroPoliza);
            label.setText((CharSequence)(polizaPrefix + numeroPoliza));
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView certificadoLabel = viewBinding.lblCertificado;
            prefix = this.getString(R.string.incisohogar);
            entity = this.detalle;
            if (entity != null) {
               detallePoliza = entity.getDetallePoliza();
            } else {
               detallePoliza = null;
            }

            Intrinsics.checkNotNull(detallePoliza);
            certificadoLabel.setText((CharSequence)(prefix + detallePoliza.getUbicacion()));
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView fechaLabel = viewBinding.lblFechaFinVigencia;
            entity = this.detalle;
            Long vigenciaHasta;
            if (entity != null) {
               detallePoliza = entity.getDetallePoliza();
               if (detallePoliza != null) {
                  vigenciaHasta = detallePoliza.getVigenciaHasta();
               } else {
                  vigenciaHasta = null;
               }
            } else {
               vigenciaHasta = null;
            }

            Intrinsics.checkNotNull(vigenciaHasta);
            // Unboxing requires the end date to be present; the value is epoch milliseconds and is
            // formatted by the shared date utility.
            long vigenciaMillis = vigenciaHasta;
            fechaLabel.setText((CharSequence)Utilities.formatDate(new Date(vigenciaMillis)));
            entity = this.detalle;
            if (entity != null) {
               ubicacion = entity.getDetalleUbicacion();
            } else {
               ubicacion = null;
            }

            Intrinsics.checkNotNull(ubicacion);
            String estatus = ubicacion.getEstatusUbicacion();
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            viewBinding.lblEstatus.setText((CharSequence)estatus);
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView estatusLabel = viewBinding.lblEstatus;
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNull(estatus);
            // The colour is resolved through the activity context from the resource chosen by
            // validarColor.
            estatusLabel.setTextColor(ContextCompat.getColor(activity, this.validarColor(estatus)));
         } catch (Exception e) {
            // Errors are only logged under the class name; the screen stays with whatever was
            // already filled in.
            Log.e(HogarDetailFragment.class.getSimpleName(), "Error", (Throwable)e);
            return;
         }
      }

   }

   /**
    * Exposed only through the Companion instance; the marker-taking constructor delegates to the
    * private one.
    */
   public static final class HogarFactory {
      private HogarFactory() {
      }

      public HogarFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final HogarDetailFragment init(Poliza poliza) {
         Intrinsics.checkNotNullParameter(poliza, "poliza");
         HogarDetailFragment fragment = new HogarDetailFragment();
         // The Poliza is stored through the base class before the fragment is shown, so it is in
         // place ahead of onViewCreated.
         fragment.setPoliza(poliza);
         return fragment;
      }
   }
}
