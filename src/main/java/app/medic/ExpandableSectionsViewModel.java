/*
 * Holds a name and two independent boolean LiveData flags, both starting false and each flipped by
 * its own action method; observers see every toggle through the exposed LiveData.
 */
package app.medic;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableSectionsViewModel extends ViewModel {

    private String name;
    private final MutableLiveData firstSectionExpanded;
    private final MutableLiveData secondSectionExpanded;

    public ExpandableSectionsViewModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        firstSectionExpanded = new MutableLiveData(false);
        secondSectionExpanded = new MutableLiveData(false);
    }

    /**
     * Flips the flag only when it holds a value; a null, which callers can set through the exposed
     * mutable LiveData, leaves it unchanged.
     */
    public final void firstSectionAction() {
        Boolean value = (Boolean) firstSectionExpanded.getValue();
        if (value != null) {
            firstSectionExpanded.setValue(!value);
        }
    }

    public final MutableLiveData getFirstSectionExpanded() {
        return firstSectionExpanded;
    }

    public final String getName() {
        return name;
    }

    public final MutableLiveData getSecondSectionExpanded() {
        return secondSectionExpanded;
    }

    public final void secondSectionAction() {
        Boolean value = (Boolean) secondSectionExpanded.getValue();
        if (value != null) {
            secondSectionExpanded.setValue(!value);
        }
    }

    /**
     * Rejects null with Kotlin's parameter check before assigning.
     */
    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        name = string;
    }
}
