// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: ViewDataBinding and the models RefundModel, BankData and BillData extend it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * An Observable that keeps its callbacks and tells them which property changed (0 = all).
 * The list is transient so that Gson and serialization of the models leave it out.
 */
public class BaseObservable implements Observable {

    private transient List<OnPropertyChangedCallback> propertyCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                propertyCallbacks = new ArrayList<>();
            }
            if (!propertyCallbacks.contains(callback)) {
                propertyCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks != null) {
                propertyCallbacks.remove(callback);
            }
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] targets;
        synchronized (this) {
            if (propertyCallbacks == null || propertyCallbacks.isEmpty()) {
                return;
            }
            // A callback may add or remove callbacks while it runs: call a copy.
            targets = propertyCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        // In this stub, a callback removed by an earlier callback during the same notification
        // still gets called, because a copy is iterated; the library's CallbackRegistry skips
        // callbacks removed while it notifies.
        for (OnPropertyChangedCallback callback : targets) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
