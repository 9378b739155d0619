/*
 * Immutable value pair of two int resource ids, one for text and one for an icon, with equality
 * and hashing based on both ids.
 */
package session;

public final class ResourcePair {
    private final int iconResource;
    private final int textResource;

    /**
     * Arguments come text first, then icon; swapping them at a call site compiles silently because
     * both are int.
     */
    public ResourcePair(int textResource, int iconResource) {
        this.textResource = textResource;
        this.iconResource = iconResource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourcePair) {
                ResourcePair other = (ResourcePair)obj;
                return this.textResource == other.textResource && this.iconResource == other.iconResource;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int getIconResource() {
        return this.iconResource;
    }

    public final int getTextResource() {
        return this.textResource;
    }

    @Override
    public int hashCode() {
        // With text 2 and icon 5 this gives 31*2+5 = 67, consistent with equals comparing both
        // ids.
        return 31 * this.textResource + this.iconResource;
    }

    @Override
    public String toString() {
        return "HogarReportData(textResource=" + this.textResource + ", iconResource=" + this.iconResource + ")";
    }
}
