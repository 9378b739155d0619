/*
 * Feeds a RecyclerView with one row per claim entry, and each row shows either a folio view
 * (number, registration date, status) or an incident view (number, registration date), chosen by
 * the item's initial flag. The adapter keeps the caller's list by reference, so whoever changes
 * that list must notify the adapter. onCreateViewHolder inflates a single row layout, and the
 * holder caches its views and passes taps on the row container to the callback. onBindViewHolder
 * switches which labels are visible and decides whether a notification icon appears, which happens
 * when a status matches one of two fixed strings.
 */
package claims;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;

public final class ClaimsAdapter extends RecyclerView.Adapter {
   private final AdapterItemListener callback;
   private final Context context;
   /**
    * Stored without copying: getItemCount and binding read the caller's list directly, so any
    * change to its size must be followed by a notify call on this adapter.
    */
   private final ArrayList<SiniestroReclamacionGmm> listaElementos;
   /**
    * Both notification statuses are compared against input that was uppercased first, so they must
    * stay uppercase or they can never match.
    */
   private final String STATUS_TO_SHOW_NOTIFICATION_1;
   private final String STATUS_TO_SHOW_NOTIFICATION_2;
   /**
    * One formatter is shared by every row. The pattern gives the full month name, then day and
    * year, in the Mexico locale, and the time zone is the device default.
    */
   private final SimpleDateFormat simpleDateFormat;

   public ClaimsAdapter(Context context, ArrayList<SiniestroReclamacionGmm> listaElementos, AdapterItemListener callback) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(listaElementos, "listaElementos");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.context = context;
      this.listaElementos = listaElementos;
      this.callback = callback;
      this.simpleDateFormat = new SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO);
      this.STATUS_TO_SHOW_NOTIFICATION_1 = "RESPUESTA_FALTA_INFORMACION_ADICIONAL";
      this.STATUS_TO_SHOW_NOTIFICATION_2 = "INFORMACION ADICIONAL";
   }

   /**
    * Returns true when the status, uppercased with Locale.ROOT, equals either constant. Null
    * returns false. For example "informacion adicional" becomes "INFORMACION ADICIONAL" and
    * matches. Locale.ROOT keeps the result free of locale-specific casing rules.
    */
   private final boolean verifyStatusToShowNotification(String status) {
      boolean result = false;
      if (status != null) {
         Locale locale = Locale.ROOT;
         String upperStatus = status.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(upperStatus, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         if (Intrinsics.areEqual(upperStatus, this.STATUS_TO_SHOW_NOTIFICATION_1)) {
            return true;
         }

         // The second comparison uppercases the original string again; upperStatus is not reused.
         status = status.toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(status, "this as java.lang.String).toUpperCase(Locale.ROOT)");
         if (Intrinsics.areEqual(status, this.STATUS_TO_SHOW_NOTIFICATION_2)) {
            return true;
         }
      }

      return result;
   }

   @Override
   public int getItemCount() {
      return this.listaElementos.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The framework calls this overload. The cast holds because onCreateViewHolder only creates
      // ClaimViewHolder instances.
      onBindViewHolder((ClaimsAdapter.ClaimViewHolder) viewHolder, position);
   }

   public void onBindViewHolder(ClaimsAdapter.ClaimViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Position must be in 0 to size-1, or ArrayList.get throws.
      Object element = this.listaElementos.get(position);
      Intrinsics.checkNotNullExpressionValue(element, "listaElementos[position]");
      SiniestroReclamacionGmm item = (SiniestroReclamacionGmm)element;
      boolean esInicial = item.isEsInicial();
      // 8 is View.GONE and 0 is View.VISIBLE. The icon starts as GONE, so a recycled row that
      // showed it is hidden again unless this item matches.
      int visibility = 8;
      // Each branch sets the visibility of every label explicitly because a holder can be reused
      // for either kind of item. Initial items show the folio labels and hide the title and date,
      // and other items do the opposite.
      if (esInicial) {
         View view = holder.getLblTitulo();
         if (view != null) {
            view.setVisibility(8);
         }

         view = holder.getLblFechaSiniestro();
         if (view != null) {
            view.setVisibility(8);
         }

         view = holder.getLblFolio();
         if (view != null) {
            view.setVisibility(0);
         }

         view = holder.getLblFolioFecha();
         if (view != null) {
            view.setVisibility(0);
         }

         view = holder.getLblFolioEstatus();
         if (view != null) {
            view.setVisibility(0);
         }

         TextView textView = holder.getLblFolio();
         if (textView != null) {
            textView.setText((CharSequence)(this.context.getResources().getString(R.string.gmmsfolionum) + " " + item.getReclamacion().getNumRecla()));
         }

         textView = holder.getLblFolioFecha();
         if (textView != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.context.getString(R.string.gmmsfoliofecha);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.gmmsfoliofecha)");
            // The claim's registration value is treated as epoch milliseconds. It goes through the
            // shared formatter and is inserted into the gmmsfoliofecha template.
            Object[] args = new Object[]{this.simpleDateFormat.format(new Date(item.getReclamacion().getFechaRegistroRecla()))};
            // Arrays.copyOf only rebuilds the varargs array, and String.format uses the default
            // locale.
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            textView.setText(text);
         }

         textView = holder.getLblFolioEstatus();
         if (textView != null) {
            textView.setText((CharSequence)(this.context.getResources().getString(R.string.gmmsfolioestatus) + " " + item.getReclamacion().getEstatusRecla()));
         }

         ImageView notification = holder.getNotification();
         if (notification != null) {
            // The icon shows when either the readable claim status or its enum name matches,
            // whichever is checked first.
            if (this.verifyStatusToShowNotification(item.getReclamacion().getEstatusRecla()) || this.verifyStatusToShowNotification(item.getReclamacion().getEstatusGmmEnum())) {
               visibility = 0;
            }

            notification.setVisibility(visibility);
         }
      } else {
         View view = holder.getLblTitulo();
         if (view != null) {
            view.setVisibility(0);
         }

         view = holder.getLblFechaSiniestro();
         if (view != null) {
            view.setVisibility(0);
         }

         view = holder.getLblFolio();
         if (view != null) {
            view.setVisibility(8);
         }

         view = holder.getLblFolioFecha();
         if (view != null) {
            view.setVisibility(8);
         }

         view = holder.getLblFolioEstatus();
         if (view != null) {
            view.setVisibility(8);
         }

         TextView textView = holder.getLblTitulo();
         if (textView != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.context.getString(R.string.gmmsiniestronum);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.gmmsiniestronum)");
            Object[] args = new Object[]{String.valueOf(item.getSiniestro().getSiniestroGmm().getNumeroSiniestro())};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            textView.setText(text);
         }

         textView = holder.getLblFechaSiniestro();
         if (textView != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.context.getString(R.string.gmmFechasiniestro);
            Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.string.gmmFechasiniestro)");
            Long fechaRegistro = item.getSiniestro().getSiniestroGmm().getFechaRegistro();
            // Throws NullPointerException when the incident has no registration date, so
            // non-initial items need one to bind.
            Intrinsics.checkNotNull(fechaRegistro);
            Object[] args = new Object[]{this.simpleDateFormat.format(new Date(fechaRegistro))};
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            textView.setText(text);
         }

         // Here a null incident or a null claim list just leaves showNotification false, and the
         // icon stays hidden.
         SolicitudSiniestroGmm siniestro = item.getSiniestro();
         List<ReclamacionGmm> reclamaciones;
         boolean showNotification = false;
         if (siniestro != null && (reclamaciones = siniestro.getReclamaciones()) != null) {
            // Show the notification if any claim is waiting for additional information
            for (ReclamacionGmm reclamacion : reclamaciones) {
               // Stops at the first matching claim. An empty list leaves the icon hidden.
               if (this.verifyStatusToShowNotification(reclamacion.getEstatusGmmEnum()) || this.verifyStatusToShowNotification(reclamacion.getEstatusRecla())) {
                  showNotification = true;
                  break;
               }
            }
         }

         ImageView notification = holder.getNotification();
         if (notification != null) {
            if (showNotification) {
               visibility = 0;
            }

            notification.setVisibility(visibility);
         }
      }

   }

   @Override
   public ClaimsAdapter.ClaimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context parentContext = parent.getContext();
      // attachToRoot is false because RecyclerView attaches rows itself, while passing parent
      // still lets the row's layout params resolve.
      return new ClaimsAdapter.ClaimViewHolder(LayoutInflater.from(parentContext).inflate(R.layout.list_row_siniestros, parent, false));
   }

   /**
    * Declared as an inner class so the click listener can reach the enclosing adapter's callback.
    */
   public final class ClaimViewHolder extends RecyclerView.ViewHolder {
      private final TextView lblFechaSiniestro;
      private final TextView lblFolio;
      private final TextView lblFolioEstatus;
      private final TextView lblFolioFecha;
      private final TextView lblTitulo;
      private final ImageView notification;

      public ClaimViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNull(view);
         // findViewById returns null when the layout lacks an id, which is why every use in
         // onBindViewHolder checks for null.
         this.lblTitulo = (TextView)view.findViewById(R.id.lblTitulo);
         this.lblFolio = (TextView)view.findViewById(R.id.lblFolio);
         this.lblFechaSiniestro = (TextView)view.findViewById(R.id.lblFechaSiniestro);
         this.lblFolioFecha = (TextView)view.findViewById(R.id.lblFolioFecha);
         this.lblFolioEstatus = (TextView)view.findViewById(R.id.lblFolioEstatus);
         this.notification = (ImageView)view.findViewById(R.id.notification);
         // The view parameter is reused for the row container, and only taps on that container
         // reach the callback.
         view = view.findViewById(R.id.layoutGeneral);
         if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
               public final void onClick(View clicked) {
                  // The position is read when the tap happens, so it follows the holder's current
                  // binding. It can be RecyclerView.NO_POSITION (-1) while layout changes are
                  // pending.
                  ClaimsAdapter.this.callback.onAdapterItemClick(ClaimViewHolder.this.getAdapterPosition());
               }
            });
         }

      }

      public final TextView getLblFechaSiniestro() {
         return this.lblFechaSiniestro;
      }

      public final TextView getLblFolio() {
         return this.lblFolio;
      }

      public final TextView getLblFolioEstatus() {
         return this.lblFolioEstatus;
      }

      public final TextView getLblFolioFecha() {
         return this.lblFolioFecha;
      }

      public final TextView getLblTitulo() {
         return this.lblTitulo;
      }

      public final ImageView getNotification() {
         return this.notification;
      }
   }
}
