// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: the binding classes in app/binding and mx.dalnetix.mobile.customer.DataBinderMapperImpl.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the data-binding classes. A subclass marks itself dirty and calls requestRebind();
 * bindings run later on the main thread, once a lifecycle owner (if set) is started, as with the
 * real runtime; executePendingBindings() runs them at once. LiveData fields are observed with the lifecycle owner,
 * Observable fields through a property callback; a change that onFieldChange accepts rebinds.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Root view -> its binding (the real runtime keeps it in a view tag; the plain tag is the layout's). */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final View rootView;
    private final FieldRegistration[] registrations;
    private LifecycleOwner lifecycleOwner;
    private ViewDataBinding containingBinding;
    private boolean executing;
    private boolean rebindRequestedWhileExecuting;
    private boolean registering;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The binding component argument is dropped here; the real runtime stores it so generated
        // code can reach its adapters.
        this.rootView = root;
        this.registrations = new FieldRegistration[localFieldCount];
    }

    // ---- what a generated subclass implements ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Only three bindings have variables to set by id; the others keep this answer. */
    public boolean setVariable(int variableId, Object value) {
        // This method is abstract in the real runtime, where every generated binding must
        // implement it.
        return false;
    }

    // ---- views ----

    public View getRoot() {
        return rootView;
    }

    protected void setRootTag(View view) {
        ROOT_BINDINGS.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> ref = view == null ? null : ROOT_BINDINGS.get(view);
        return ref == null ? null : ref.get();
    }

    // ---- rebinding ----

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (executing) {
            rebindRequestedWhileExecuting = true;
        } else {
            // As the real runtime: bindings run later on the main thread (its next frame), and not
            // before a lifecycle owner is started, so a screen finishes setting up its views (adapters
            // and the like) before the first binding pass reads them.
            postRebind();
        }
    }

    /** The owner, if there is one, is not yet started: the pending bindings wait for its start. */
    private boolean waitForStart() {
        final LifecycleOwner owner = lifecycleOwner;
        if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            return false;
        }
        // The real runtime checks the owner's state before scheduling and relies on one start
        // listener added in setLifecycleOwner; here the check happens when the posted pass runs,
        // and an observer is added each time.
        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                executePendingBindings();
            }
        });
        return true;
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            rebindRequestedWhileExecuting = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        rebindRequestedWhileExecuting = false;
        try {
            // The real runtime also runs OnRebindCallback listeners around this call and lets them
            // cancel it; this stub has no such callbacks.
            executeBindings();
        } finally {
            executing = false;
        }
        // Something changed again while binding: bind once more, later, rather than recurse.
        if (rebindRequestedWhileExecuting && hasPendingBindings()) {
            postRebind();
        }
    }

    private void postRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // A main-looper Handler post stands in for the real runtime's Choreographer frame
        // callback, so the pass runs as the next message rather than being tied to the next frame.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            if (!waitForStart()) {
                executePendingBindings();
            }
        });
    }

    /** An included layout's binding: its rebinds go through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    // ---- lifecycle and observed fields ----

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        lifecycleOwner = owner;
        for (FieldRegistration registration : registrations) {
            if (registration != null) {
                registration.ownerChanged();
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateTarget(localFieldId, observable, true);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateTarget(localFieldId, observable, false);
    }

    /** Observes target in slot localFieldId (null = nothing); true if the slot changed. */
    private boolean updateTarget(int localFieldId, Object target, boolean liveData) {
        FieldRegistration current = registrations[localFieldId];
        if (target == null) {
            if (current == null) {
                return false;
            }
            current.stop();
            registrations[localFieldId] = null;
            return true;
        }
        if (current != null && current.target == target) {
            return false;
        }
        if (current != null) {
            current.stop();
        }
        FieldRegistration registration = liveData
                ? new LiveDataRegistration(localFieldId, (LiveData<?>) target)
                : new ObservableRegistration(localFieldId, (Observable) target);
        registrations[localFieldId] = registration;
        // The caller reads the current value right after registering: a value delivered while
        // registering is not a change.
        registering = true;
        try {
            registration.start();
        } finally {
            registering = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registering) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private abstract static class FieldRegistration {
        final int localFieldId;
        final Object target;

        FieldRegistration(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void start();

        abstract void stop();

        void ownerChanged() {
        }
    }

    /** A LiveData field, observed only while there is a lifecycle owner (as in the real runtime). */
    private final class LiveDataRegistration extends FieldRegistration implements Observer<Object> {

        LiveDataRegistration(int localFieldId, LiveData<?> target) {
            super(localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        @Override
        void start() {
            if (lifecycleOwner != null) {
                ((LiveData<Object>) target).observe(lifecycleOwner, this);
            }
        }

        @Override
        void stop() {
            ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        void ownerChanged() {
            stop();
            start();
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    /** An Observable (BaseObservable model) field. */
    private final class ObservableRegistration extends FieldRegistration {
        private final Observable.OnPropertyChangedCallback callback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        handleFieldChange(localFieldId, sender, propertyId);
                    }
                };

        ObservableRegistration(int localFieldId, Observable target) {
            super(localFieldId, target);
        }

        @Override
        void start() {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    // ---- inflating and mapping views to binding slots ----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Fills one slot per bound view: the root (tag "layout/name_0") is slot 0, a view tagged
     * "binding_N" is slot N, an untagged view whose id is in viewsWithIds gets that slot, and a
     * direct child that roots an included layout listed for its parent's slot is bound through
     * the mapper and stored at the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = trailingIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = trailingIndex(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            int id = view.getId();
            int idSlot = id > 0 && viewsWithIds != null ? viewsWithIds.get(id, -1) : -1;
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = includedNames == null ? -1 : includeIndex(child, includedNames);
            // Each include is bound as a single root view; a merged include with several root
            // views, which the real runtime collects and binds as an array, is walked as plain
            // views here.
            if (k >= 0 && bindings[includes.indexes[slot][k]] == null) {
                bindings[includes.indexes[slot][k]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][k]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Which of the names the child's tag "layout/name_0" names, or -1. */
    private static int includeIndex(View child, String[] names) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    /** The number from position from to the end of s, or -1 if that is not all digits. */
    private static int trailingIndex(String s, int from) {
        if (from <= 0 || from >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = from; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included in each slot's view group: names, target slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- small helpers the generated code calls ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
