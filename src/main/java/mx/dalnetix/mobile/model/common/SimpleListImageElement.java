/*
 * Immutable list image item whose picture is an int resource rather than a path: getImage returns
 * null, getImageResource returns the resource and the location is LOCAL. The label fills the title
 * and both description slots.
 */
package mx.dalnetix.mobile.model.common;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleListImageElement implements ListImageElement {

    private final String id;

    private final String label;

    private final int resource;

    /**
     * Rejects a null id or label, and stores the resource unchecked.
     */
    public SimpleListImageElement(String id, String label, int resource) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");

        this.id = id;
        this.label = label;
        this.resource = resource;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final int getResource() {
        return resource;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public String getElementId() {
        return id;
    }

    @Override
    public String getTitleText() {
        return label;
    }

    @Override
    public String getDescriptionText() {
        return label;
    }

    @Override
    public String getDescription2Text() {
        return label;
    }

    @Override
    public ImageLocation getImageLocation() {
        return ImageLocation.LOCAL;
    }

    @Override
    public boolean isElementSelected() {
        // Every instance reports itself as selected.
        return true;
    }

    @Override
    public void setElementSelected(boolean selected) {

    }

    @Override
    public int getImageResource() {
        return resource;
    }

    @Override
    public String toString() {
        // Returns the label, so code that shows items through toString displays it.
        return label;
    }
}
