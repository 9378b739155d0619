/*
 * A RecyclerView adapter that lists claim entries in a dialog, each row showing a number, an
 * uppercased registration date and a cause label that is hidden when there is no text. Entries
 * flagged by isEsInicial take their data from getReclamacion(); the others take it from
 * getSiniestro().getSiniestroGmm(). A tap on a row's card passes the entry at the holder's current
 * adapter position to the optional listener. The adapter keeps the caller's list reference, so the
 * caller and the adapter read the same elements.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDialogSiniestroGmm extends RecyclerView.Adapter<AdapterDialogSiniestroGmm.SiniestroViewHolder> {

    @Nullable
    private final OnSiniestroSelectedListener callback;
    private final List<SiniestroReclamacionGmm> listElements;
    /**
     * One formatter is reused for every bind; it produces a short month name, day and year in the
     * Mexican locale, and binding uppercases the result.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", AppConstants.LOCALE_MEXICO);

    public AdapterDialogSiniestroGmm(List<? extends SiniestroReclamacionGmm> listElements, @Nullable OnSiniestroSelectedListener callback) {
        // Unchecked cast of the wildcard list: no copy is made, so later changes the caller makes
        // to this list are what the adapter shows once it is notified.
        this.listElements = (List<SiniestroReclamacionGmm>) listElements;
        this.callback = callback;
    }

    public final OnSiniestroSelectedListener getCallback() {
        return this.callback;
    }

    public int getItemCount() {
        return this.listElements.size();
    }

    public final List<SiniestroReclamacionGmm> getListElements() {
        return this.listElements;
    }


    public void onBindViewHolder(SiniestroViewHolder holder, int position) {

        // RecyclerView only passes positions below getItemCount(), so this get stays in range.
        final SiniestroReclamacionGmm element = this.listElements.get(position);

        // For initial entries the claim's registration value is read as epoch milliseconds by new
        // Date(long); the early return skips the siniestro branch below.
        if (element.isEsInicial()) {
            final String str = this.format.format(new Date(element.getReclamacion().getFechaRegistroRecla())).toUpperCase();
            final CharSequence descripRecla = element.getReclamacion().getDescripRecla();
            // A null or empty description hides the label with GONE, so it takes no space. The
            // else branch sets VISIBLE again because a recycled holder may have been hidden by an
            // earlier bind.
            if (descripRecla == null || descripRecla.length() == 0) {
                holder.getLblCause().setVisibility(View.GONE);
            } else {
                holder.getLblCause().setVisibility(View.VISIBLE);
                holder.getLblCause().setText(element.getReclamacion().getDescripRecla());
            }
            holder.getLblDate().setText(str);
            holder.getLblNumber().setText(String.valueOf(element.getReclamacion().getNumRecla()));
            return;
        }
        // Same steps as the claim branch, but the date comes from a boxed value unboxed with
        // longValue().
        final String str2 = this.format.format(new Date(element.getSiniestro().getSiniestroGmm().getFechaRegistro().longValue())).toUpperCase();
        final CharSequence descCausaTramite = element.getSiniestro().getSiniestroGmm().getDescCausaTramite();
        if (descCausaTramite == null || descCausaTramite.length() == 0) {
            holder.getLblCause().setVisibility(View.GONE);
        } else {
            holder.getLblCause().setVisibility(View.VISIBLE);
            holder.getLblCause().setText(element.getSiniestro().getSiniestroGmm().getDescCausaTramite());
        }
        holder.getLblDate().setText(str2);
        // String.valueOf makes sure text is set; an int passed straight to setText would be read
        // as a string resource id.
        holder.getLblNumber().setText(String.valueOf(element.getSiniestro().getSiniestroGmm().getNumeroSiniestro()));
    }


    @NonNull
    public SiniestroViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // used for layout params.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_siniestro, parent, false);
        return new SiniestroViewHolder(inflate);
    }


    /**
     * Receives the entry that was tapped.
     */
    public static interface OnSiniestroSelectedListener {
        void onSiniestroSelected(SiniestroReclamacionGmm siniestroReclamacionGmm);
    }

    public final class SiniestroViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private final TextView lblCause;
        @Nullable
        private final TextView lblDate;
        @Nullable
        private final TextView lblNumber;

        public SiniestroViewHolder(@NonNull View view) {
            super(view);
            // Kotlin runtime check that throws if the view is null.
            Intrinsics.checkNotNullParameter(view, "itemView");

            this.lblNumber = (TextView) view.findViewById(R.id.lblNumber);
            this.lblDate = (TextView) view.findViewById(R.id.lblDate);
            this.lblCause = (TextView) view.findViewById(R.id.lblCause);

            // The click handler is set once per holder, not per bind. It looks up the callback and
            // the position when the click happens, so it follows recycling and list changes.
            view.findViewById(R.id.card).setOnClickListener(view1 -> {
                final OnSiniestroSelectedListener callback = AdapterDialogSiniestroGmm.this.getCallback();
                if (callback != null) {
                    callback.onSiniestroSelected(AdapterDialogSiniestroGmm.this.getListElements().get(getAdapterPosition()));
                }
            });

        }

        @Nullable
        public final TextView getLblCause() {
            return this.lblCause;
        }

        @Nullable
        public final TextView getLblDate() {
            return this.lblDate;
        }

        @Nullable
        public final TextView getLblNumber() {
            return this.lblNumber;
        }
    }
}
