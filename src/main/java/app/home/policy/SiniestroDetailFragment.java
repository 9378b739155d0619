/*
 * Shows one home-insurance claim: its number, cause, date, product, location and report date,
 * followed by a timeline of the claim's processing steps. SiniestroFactory fills the policy,
 * policy detail and claim fields before the fragment is shown, and onViewCreated reads them into
 * the binding's labels. After the labels are filled it asks the claim-detail service for the
 * claim's status, and the callback turns the returned steps into timeline rows. The progress
 * dialog is shown when the request starts and hidden when a result arrives while the fragment is
 * still visible.
 */
package app.home.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.common.AdapterTimelineSiniestros;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarUtil;
import mx.dalnetix.mobile.customer.ws.hogar.DetallePoliza;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusResponse;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusSteps;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

import app.timeline.TimelineItem;
import app.binding.HomeClaimDetailFragmentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Clase para detalle de siniestro
 */
public final class SiniestroDetailFragment extends BaseFragment {
   /**
    * Shared factory instance; callers create this fragment only through Companion.init, which
    * supplies the three fields it needs.
    */
   public static final SiniestroDetailFragment.SiniestroFactory Companion = new SiniestroDetailFragment.SiniestroFactory((DefaultConstructorMarker)null);
   /**
    * Set in onCreateView and used for every label and for the timeline list.
    */
   private HomeClaimDetailFragmentBinding binding;
   private DetalleHogarEntity detallePoliza;
   /**
    * One formatter for both the claim date and the report date, so both read as day/month/year;
    * with the zone at UTC, 86400000 ms formats as 02/01/1970.
    */
   private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy", new Locale("es-MX"));
   /**
    * Holds the last status response received; the timeline itself is built from the response
    * passed to the callback.
    */
   private ClaimStatusResponse estatusData;
   private Poliza poliza;
   private Siniestro siniestro;

   /**
    * Each claim step is turned into a TimelineItem and the list shows them all; only the first has
    * no line above it. A step marked done gets the hogar circle and line drawables; a step not done
    * gets the inactive ones.
    */
   private final void generateTimeline(ArrayList<ClaimStatusSteps> steps) {
      // Rows are collected in the same order as the service's steps, so position i in the list
      // matches step i.
      ArrayList items = new ArrayList();
      int size = steps.size();

      for(int i = 0; i < size; ++i) {
         Object item = steps.get(i);
         Intrinsics.checkNotNullExpressionValue(item, "data[i]");
         ClaimStatusSteps step = (ClaimStatusSteps)item;
         String title = step.getTitle();
         // Title and description must be present: a null value throws NullPointerException, which
         // is not caught on the callback path.
         Intrinsics.checkNotNull(title);
         int circleRes;
         if (step.getDone()) {
            circleRes = R.drawable.circle_timeline_hogar;
         } else {
            circleRes = R.drawable.circle_timeline_inactive;
         }

         int lineRes;
         if (step.getDone()) {
            lineRes = R.drawable.line_timeline_hogar;
         } else {
            lineRes = R.drawable.line_timeline_inactive;
         }

         String detailTitle = step.getTitle();
         Intrinsics.checkNotNull(detailTitle);
         String description = step.getDescription();
         Intrinsics.checkNotNull(description);
         // The step title is passed both as the row title and as the detail title, and the same
         // line drawable is used in both line positions.
         items.add(new TimelineItem(title, R.drawable.ic_calendar_white, circleRes, i > 0, lineRes, true, lineRes, detailTitle, R.drawable.ic_calendar_white, description, false, 1024, (DefaultConstructorMarker)null));
      }

      // The layout manager and adapter are replaced on every call, so a second response rebuilds
      // the list from scratch.
      this.binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
      this.binding.list.setAdapter(new AdapterTimelineSiniestros(items, null));
   }

   private final void obtenerDetalleEstatus() {
      // The claim number is the only key sent to the service; a fragment built without a claim
      // throws before any request is made.
      DetalleHogarUtil.Companion util = DetalleHogarUtil.Companion;
      Siniestro claim = this.siniestro;
      Intrinsics.checkNotNull(claim);
      String numeroSiniestro = claim.getNumeroSiniestro();
      Intrinsics.checkNotNullExpressionValue(numeroSiniestro, "siniestro!!.numeroSiniestro");
      util.getDetalleSiniestro(numeroSiniestro, (DetalleHogarUtil.DetalleSiniestroCallback)(new DetalleHogarUtil.DetalleSiniestroCallback() {
         @Override
         public void onComplete(ClaimStatusResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            // A result that arrives after the fragment stopped being visible is dropped without
            // touching the views.
            if (SiniestroDetailFragment.this.fragmentVisible()) {
               SiniestroDetailFragment.this.ocultarProgressDialog();
               // The response is stored before the timeline is built, so estatusData holds the
               // data even if building the rows fails.
               SiniestroDetailFragment.this.estatusData = response;
               SiniestroDetailFragment fragment = SiniestroDetailFragment.this;
               ArrayList<ClaimStatusSteps> steps = response.getSteps();
               Intrinsics.checkNotNull(steps);
               fragment.generateTimeline(steps);
            }
         }

         @Override
         public void onError(String message) {
            if (SiniestroDetailFragment.this.fragmentVisible()) {
               SiniestroDetailFragment.this.ocultarProgressDialog();
               View fragmentView = SiniestroDetailFragment.this.getView();
               // A null error message falls back to the generic server-error string, so the
               // snackbar always has text.
               String text = message;
               if (message == null) {
                  text = SiniestroDetailFragment.this.getString(R.string.serviceservererror);
                  Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.serviceservererror)");
               }

               Utilities.mostrarSnackbar(fragmentView, text, 0, R.string.btnAceptar, null);
            }
         }

         @Override
         public void onPreExecute() {
            // Called before the request starts; each outcome callback hides the dialog only when
            // the fragment is still visible.
            SiniestroDetailFragment.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
         }
      }));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment machinery attaches the returned root to the
      // container.
      HomeClaimDetailFragmentBinding inflated = HomeClaimDetailFragmentBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      this.binding = inflated;
      HomeClaimDetailFragmentBinding currentBinding = this.binding;
      HomeClaimDetailFragmentBinding viewBinding = currentBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      CoordinatorLayout root = viewBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return (View)root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      // The fields set by the factory are required; if any label step throws, the rest are skipped
      // and so is the status request at the end.
      try {
         HomeClaimDetailFragmentBinding currentBinding = this.binding;
         HomeClaimDetailFragmentBinding viewBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         TextView numeroLabel = viewBinding.lblNumeroSiniestro;
         Siniestro claim = this.siniestro;
         Intrinsics.checkNotNull(claim);
         numeroLabel.setText((CharSequence)claim.getNumeroSiniestro());
         claim = this.siniestro;
         Intrinsics.checkNotNull(claim);
         // A claim without a cause hides the cause label instead of showing a format with an empty
         // argument.
         if (claim.getCausaSiniestro() == null) {
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            // 8 is View.GONE, so the label also takes no space in the layout.
            viewBinding.lblCausaSiniestro.setVisibility(8);
         } else {
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView causaLabel = viewBinding.lblCausaSiniestro;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String causaFormat = this.getString(R.string.lblCausaSiniestroDetalle);
            Intrinsics.checkNotNullExpressionValue(causaFormat, "getString(R.string.lblCausaSiniestroDetalle)");
            Object[] causaArgs = new Object[1];
            claim = this.siniestro;
            Intrinsics.checkNotNull(claim);
            causaArgs[0] = claim.getCausaSiniestro();
            // The localized template gets the cause as its single argument.
            CharSequence causaText = (CharSequence)String.format(causaFormat, Arrays.copyOf(causaArgs, 1));
            Intrinsics.checkNotNullExpressionValue(causaText, "format(format, *args)");
            causaLabel.setText(causaText);
         }

         currentBinding = this.binding;
         viewBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         TextView label = viewBinding.lblFechaSiniestro;
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String format = this.getString(R.string.lblFechaSiniestroDetalle);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.lblFechaSiniestroDetalle)");
         Object[] args = new Object[1];
         DateFormat dateFormat = this.formato;
         claim = this.siniestro;
         Intrinsics.checkNotNull(claim);
         Number fechaSiniestro = claim.getFechaSiniestro();
         Intrinsics.checkNotNullExpressionValue(fechaSiniestro, "siniestro!!.fechaSiniestro");
         long fechaSiniestroMillis = fechaSiniestro.longValue();
         // The claim date is epoch milliseconds held as a Number and is required; a null date
         // throws here.
         args[0] = dateFormat.format(new Date(fechaSiniestroMillis));
         CharSequence text = (CharSequence)String.format(format, Arrays.copyOf(args, 1));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         label.setText(text);
         currentBinding = this.binding;
         viewBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         label = viewBinding.lblProducto;
         format = this.getString(R.string.textoVidaProductoSiniestro);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.textoVidaProductoSiniestro)");
         args = new Object[1];
         // The product is read through null-safe steps, so a missing policy detail or product
         // passes null to the template instead of throwing.
         DetalleHogarEntity entity = this.detallePoliza;
         String producto;
         if (entity != null) {
            DetallePoliza detalle = entity.getDetallePoliza();
            if (detalle != null) {
               producto = detalle.getProducto();
            } else {
               producto = null;
            }
         } else {
            producto = null;
         }

         args[0] = producto;
         text = (CharSequence)String.format(format, Arrays.copyOf(args, 1));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         label.setText(text);
         currentBinding = this.binding;
         viewBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         label = viewBinding.lblPoliza;
         format = this.getString(R.string.textoVidaNumeroSiniestro);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.textoVidaNumeroSiniestro)");
         args = new Object[1];
         claim = this.siniestro;
         Intrinsics.checkNotNull(claim);
         // This label shows the claim number, formatted through the policy-number template.
         args[0] = claim.getNumeroSiniestro();
         text = (CharSequence)String.format(format, Arrays.copyOf(args, 1));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         label.setText(text);
         currentBinding = this.binding;
         viewBinding = currentBinding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         label = viewBinding.lblUbicacion;
         format = this.getString(R.string.lblUbicacionDetalle);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.lblUbicacionDetalle)");
         args = new Object[1];
         // The address uses the same null-safe chain as the product above.
         entity = this.detallePoliza;
         String domicilio;
         if (entity != null) {
            DetallePoliza detalle = entity.getDetallePoliza();
            if (detalle != null) {
               domicilio = detalle.getDomicilio();
            } else {
               domicilio = null;
            }
         } else {
            domicilio = null;
         }

         args[0] = domicilio;
         text = (CharSequence)String.format(format, Arrays.copyOf(args, 1));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
         label.setText(text);
         claim = this.siniestro;
         Intrinsics.checkNotNull(claim);
         // The report date is optional; without it the label is hidden, like the cause above.
         if (claim.getFechaReporte() == null) {
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            viewBinding.lblFechaReporteSiniestro.setVisibility(8);
         } else {
            currentBinding = this.binding;
            viewBinding = currentBinding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               viewBinding = null;
            }

            TextView reporteLabel = viewBinding.lblFechaReporteSiniestro;
            DateFormat reporteFormat = this.formato;
            claim = this.siniestro;
            Intrinsics.checkNotNull(claim);
            Number fechaReporte = claim.getFechaReporte();
            Intrinsics.checkNotNullExpressionValue(fechaReporte, "siniestro!!.fechaReporte");
            long fechaReporteMillis = fechaReporte.longValue();
            // Shown as the bare formatted date, with no template around it.
            String fechaReporteText = reporteFormat.format(new Date(fechaReporteMillis));
            reporteLabel.setText(fechaReporteText);
         }

         // The status request is made only after every label above was filled without an
         // exception.
         this.obtenerDetalleEstatus();
      } catch (Exception e) {
         // Errors while filling the view are ignored
      }
   }

   public static final class SiniestroFactory {
      private SiniestroFactory() {
      }

      public SiniestroFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * All three arguments are checked for null, and they are written straight into the private
       * fields, which the nested class can reach.
       */
      public final SiniestroDetailFragment init(Poliza poliza, DetalleHogarEntity detallePoliza, Siniestro siniestro) {
         Intrinsics.checkNotNullParameter(poliza, "poliza");
         Intrinsics.checkNotNullParameter(detallePoliza, "detallePoliza");
         Intrinsics.checkNotNullParameter(siniestro, "siniestro");
         SiniestroDetailFragment fragment = new SiniestroDetailFragment();
         fragment.poliza = poliza;
         fragment.detallePoliza = detallePoliza;
         fragment.siniestro = siniestro;
         return fragment;
      }
   }
}
