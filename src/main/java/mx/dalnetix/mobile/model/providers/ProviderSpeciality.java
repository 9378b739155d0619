/*
 * Pairs a required id with a required description and exposes both as a ListElement, using the
 * description for both the label and the description text. Equality and ordering depend only on
 * the description. Two specialities with different ids but the same description are therefore
 * equal and compare as 0.
 */
package mx.dalnetix.mobile.model.providers;

import mx.dalnetix.mobile.model.common.ListElement;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSpeciality implements ListElement, Comparable<ProviderSpeciality> {
    private final String description;
    private final String id;

    public ProviderSpeciality(String id, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so an object of any other type is never equal.
        if (!Intrinsics.areEqual(ProviderSpeciality.class, obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(((ProviderSpeciality) obj).description, this.description);
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public String getDescriptionText() {
        return this.description;
    }

    @Override
    public String getElementId() {
        return this.id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String getLabelText() {
        return this.description;
    }

    @Override
    public int compareTo(ProviderSpeciality providerSpeciality) {
        Intrinsics.checkNotNullParameter(providerSpeciality, "other");
        // Orders by String.compareTo on the descriptions, which compares UTF-16 code units, so
        // "Zeta" sorts before "alfa".
        return this.description.compareTo(providerSpeciality.description);
    }
}
