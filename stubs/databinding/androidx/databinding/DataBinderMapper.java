// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: mx.dalnetix.mobile.customer.DataBinderMapperImpl and the base-adapters mapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns a view inflated from a data-binding layout into that layout's binding class. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Other mappers to ask for layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
