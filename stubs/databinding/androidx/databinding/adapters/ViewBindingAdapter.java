// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: the binding classes call only setOnClick.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        // setOnClickListener makes the view clickable; the layout's own value wins.
        view.setClickable(clickable);
    }
}
