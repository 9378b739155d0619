/*
 * Shows a list of Cobertura entries in a RecyclerView through data binding. setData replaces the
 * adapter's own list and redraws every row. onCreateViewHolder inflates the item_damage_coverage
 * layout into a generated binding, and each holder binds its row by passing the item to that
 * binding's item variable.
 */
package coverage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.CoverageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.hogar.Cobertura;

public final class CoverageAdapter extends RecyclerView.Adapter {
   /**
    * Owned by the adapter. setData copies the caller's elements into it, so later changes to the
    * caller's list don't show until setData runs again.
    */
   private final ArrayList<Cobertura> items = new ArrayList<>();

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(CoverageAdapter.CoverageViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "items[position]");
      holder.bind((Cobertura) item);
   }

   @Override
   public CoverageAdapter.CoverageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      // The cast below holds only while this layout generates CoverageItemBinding.
      ViewDataBinding combinedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_damage_coverage, parent, false);

      Intrinsics.checkNotNullExpressionValue(combinedBinding, "inflate(LayoutInflater.f\u2026_coverage, parent, false)");
      return new CoverageViewHolder((CoverageItemBinding)combinedBinding);

   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      onBindViewHolder((CoverageViewHolder) viewHolder, i);
   }

   /**
    * Clears first, then adds, so an empty argument leaves an empty list. notifyDataSetChanged
    * rebinds every visible row.
    */
   public final void setData(ArrayList<Cobertura> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.items.clear();
      this.items.addAll(data);
      this.notifyDataSetChanged();
   }

   public static final class CoverageViewHolder extends RecyclerView.ViewHolder {
      private final CoverageItemBinding binding;

      public CoverageViewHolder(CoverageItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      public final void bind(Cobertura item) {
         Intrinsics.checkNotNullParameter(item, "item");
         // With no executePendingBindings call, the views update on the binding's next scheduled
         // pass, not immediately.
         this.binding.setItem(item);
      }
   }
}
