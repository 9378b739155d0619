/*
 * Binds TimelineItem steps to row_timeline_siniestro rows and takes the icon, background, texts
 * and connector styles from each item. A row draws its top connector from its own item but its
 * bottom connector from the next item's line resource, so two adjacent rows join with the same
 * style. The info icon's visibility follows showIndicator, and its taps go to TimelineCallback.
 */
package mx.dalnetix.mobile.customer.util.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.timeline.TimelineItem;
import mx.dalnetix.mobile.customer.R;

/**
 * Vertical timeline of a claim's status steps. Each row draws its step icon over its background
 * circle, the connector lines above and below it, the step name and its text. A row marked with
 * showIndicator carries an info action that goes back to the screen through TimelineCallback.
 */
public class AdapterTimelineSiniestros extends RecyclerView.Adapter<AdapterTimelineSiniestros.TimelineHolder> {

    public interface TimelineCallback {
        void onViewInfo(TimelineItem data);
    }

    private final List<TimelineItem> items;
    private final TimelineCallback callback;

    public AdapterTimelineSiniestros(List<TimelineItem> items, TimelineCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TimelineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_timeline_siniestro, parent, false);
        return new TimelineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineHolder holder, int position) {
        final TimelineItem item = items.get(position);
        holder.lblNombre.setText(item.getName());
        holder.lblDescripcion.setText(item.getTooltipText());
        holder.imgIcono.setImageResource(item.getImgResource());
        holder.imgIcono.setBackgroundResource(item.getImgResourceBackground());
        // INVISIBLE keeps the line's space in the row, unlike the GONE used for imgInfo.
        holder.lineaInicio.setVisibility(item.getLineStartVisible() ? View.VISIBLE : View.INVISIBLE);
        // A zero resource leaves whatever background the view already has, which on a recycled row
        // may come from an earlier item.
        if (item.getLineStartResource() != 0) {
            holder.lineaInicio.setBackgroundResource(item.getLineStartResource());
        }
        // The connector below a row belongs to the next row's state, so it shows only between rows.
        holder.lineaFin.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Example: with three items, row 1 takes item 2's line resource; the last row has no next
        // item, so its bottom line is hidden and left unstyled.
        if (position < items.size() - 1 && items.get(position + 1).getLineStartResource() != 0) {
            holder.lineaFin.setBackgroundResource(items.get(position + 1).getLineStartResource());
        }
        // GONE also removes the icon's space when the step has no info.
        holder.imgInfo.setVisibility(item.getShowIndicator() ? View.VISIBLE : View.GONE);
        // The listener is set even when the icon is gone; a gone view receives no taps.
        holder.imgInfo.setOnClickListener(v -> {
            if (callback != null) {
                callback.onViewInfo(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called then.
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the six views of a row once, at creation.
     */
    static class TimelineHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcono;
        final ImageView imgInfo;
        final View lineaInicio;
        final View lineaFin;
        final TextView lblNombre;
        final TextView lblDescripcion;

        TimelineHolder(View itemView) {
            super(itemView);
            imgIcono = itemView.findViewById(R.id.imgIcono);
            imgInfo = itemView.findViewById(R.id.imgInfo);
            lineaInicio = itemView.findViewById(R.id.lineaInicio);
            lineaFin = itemView.findViewById(R.id.lineaFin);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        }
    }
}
