package app.medic;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a name and the expanded state of two sections. Both sections start collapsed.
 */
public final class ExpandableSectionsViewModel extends h0_2 {

    private String name;
    private final s_2 firstSectionExpanded;
    private final s_2 secondSectionExpanded;

    public ExpandableSectionsViewModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        firstSectionExpanded = new s_2(false);
        secondSectionExpanded = new s_2(false);
    }

    /**
     * Toggles the first section. A null value is left alone, which cannot happen from the
     * constructor's initial false.
     */
    public final void firstSectionAction() {
        Boolean value = (Boolean) firstSectionExpanded.getValue();
        if (value != null) {
            firstSectionExpanded.setValue(!value);
        }
    }

    public final s_2 getFirstSectionExpanded() {
        return firstSectionExpanded;
    }

    public final String getName() {
        return name;
    }

    public final s_2 getSecondSectionExpanded() {
        return secondSectionExpanded;
    }

    /**
     * Toggles the second section in the same way. A null value is never flipped.
     */
    public final void secondSectionAction() {
        Boolean value = (Boolean) secondSectionExpanded.getValue();
        if (value != null) {
            secondSectionExpanded.setValue(!value);
        }
    }

    public final void setName(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        name = string;
    }
}
