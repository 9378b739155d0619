/*
 * Holds the display data for one timeline step. That data is a name, icon and background resource
 * ids, visibility flags and resources for the connector lines before and after the step, a
 * tooltip's title, image and text, and an indicator flag. equals and hashCode both cover all
 * eleven fields, so items with the same values act as one key in a HashSet or HashMap. A second
 * constructor sets showIndicator to false when bit 1024 of its mask is set.
 */
package app.timeline;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineItem {
    private final String name;
    private final int imgResource;
    private final int imgResourceBackground;
    private final boolean lineStartVisible;
    private final int lineStartResource;
    private final boolean lineEndVisible;
    private final int lineEndResource;
    private final String tooltipTitle;
    private final int tooltipImageResource;
    private final String tooltipText;
    /**
     * The only non-final field, yet it still takes part in equals and hashCode.
     */
    private boolean showIndicator;

    /**
     * name, tooltipTitle and tooltipText must be non-null, or the Kotlin check throws at once.
     * That guarantee lets hashCode call hashCode() on them with no null guards.
     */
    public TimelineItem(String name, int imgResource, int imgResourceBackground, boolean lineStartVisible, int lineStartResource, boolean lineEndVisible, int lineEndResource, String tooltipTitle, int tooltipImageResource, String tooltipText, boolean showIndicator) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(tooltipTitle, "tooltipTitle");
        Intrinsics.checkNotNullParameter(tooltipText, "tooltipText");
        this.name = name;
        this.imgResource = imgResource;
        this.imgResourceBackground = imgResourceBackground;
        this.lineStartVisible = lineStartVisible;
        this.lineStartResource = lineStartResource;
        this.lineEndVisible = lineEndVisible;
        this.lineEndResource = lineEndResource;
        this.tooltipTitle = tooltipTitle;
        this.tooltipImageResource = tooltipImageResource;
        this.tooltipText = tooltipText;
        this.showIndicator = showIndicator;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance skips every field check and falls through to return true. Otherwise
        // each field is compared in declaration order, and the first difference returns false.
        if (this != other) {
            if (!(other instanceof TimelineItem)) {
                return false;
            }
            TimelineItem timelineItem = (TimelineItem) other;
            // Intrinsics.areEqual compares strings by content and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.name, timelineItem.name)) {
                return false;
            }
            if (this.imgResource != timelineItem.imgResource) {
                return false;
            }
            if (this.imgResourceBackground != timelineItem.imgResourceBackground) {
                return false;
            }
            if (this.lineStartVisible != timelineItem.lineStartVisible) {
                return false;
            }
            if (this.lineStartResource != timelineItem.lineStartResource) {
                return false;
            }
            if (this.lineEndVisible != timelineItem.lineEndVisible) {
                return false;
            }
            if (this.lineEndResource != timelineItem.lineEndResource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tooltipTitle, timelineItem.tooltipTitle)) {
                return false;
            }
            if (this.tooltipImageResource != timelineItem.tooltipImageResource) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tooltipText, timelineItem.tooltipText)) {
                return false;
            }
            if (this.showIndicator != timelineItem.showIndicator) {
                return false;
            }
        }
        return true;
    }

    /**
     * Getters cover every field except tooltipTitle and tooltipImageResource, which only equals,
     * hashCode and toString read.
     */
    public final int getImgResource() {
        return this.imgResource;
    }

    public final int getImgResourceBackground() {
        return this.imgResourceBackground;
    }

    public final int getLineEndResource() {
        return this.lineEndResource;
    }

    public final boolean getLineEndVisible() {
        return this.lineEndVisible;
    }

    public final int getLineStartResource() {
        return this.lineStartResource;
    }

    public final boolean getLineStartVisible() {
        return this.lineStartVisible;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getShowIndicator() {
        return this.showIndicator;
    }

    public final String getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public int hashCode() {
        // Folds all fields with a multiplier of 31 in declaration order, counting booleans as 1 or
        // 0 and letting int overflow wrap. Example: with every int and boolean zero, the result is
        // name.hashCode()*31^10 + tooltipTitle.hashCode()*31^3 + tooltipText.hashCode()*31.
        int hashCode = ((((this.name.hashCode() * 31) + this.imgResource) * 31) + this.imgResourceBackground) * 31;
        int lineStart = this.lineStartVisible ? 1 : 0;
        int partial = (((hashCode + lineStart) * 31) + this.lineStartResource) * 31;
        int lineEnd = this.lineEndVisible ? 1 : 0;
        int hashCode2 = (((((((((partial + lineEnd) * 31) + this.lineEndResource) * 31) + this.tooltipTitle.hashCode()) * 31) + this.tooltipImageResource) * 31) + this.tooltipText.hashCode()) * 31;
        int indicator = this.showIndicator ? 1 : 0;
        return hashCode2 + indicator;
    }

    @Override
    public String toString() {
        // Lists every field by name and value after a fixed leading label that is not taken from
        // the class.
        return "TimelineSiniestrosEnt(name=" + this.name + ", imgResource=" + this.imgResource + ", imgResourceBackground=" + this.imgResourceBackground + ", lineStartVisible=" + this.lineStartVisible + ", lineStartResource=" + this.lineStartResource + ", lineEndVisible=" + this.lineEndVisible + ", lineEndResource=" + this.lineEndResource + ", tooltipTitle=" + this.tooltipTitle + ", tooltipImageResource=" + this.tooltipImageResource + ", tooltipText=" + this.tooltipText + ", showIndicator=" + this.showIndicator + ')';
    }

    /**
     * A mask with bit 1024 set (1 shl 10, matching the eleventh parameter) forces showIndicator to
     * false and ignores the value passed in, while a mask of 0 keeps that value. The marker
     * parameter only tells this constructor apart from the other one.
     */
    public /* synthetic */ TimelineItem(String str, int i, int i2, boolean z, int i3, boolean z2, int i4, String str2, int i5, String str3, boolean z3, int i6, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2, z, i3, z2, i4, str2, i5, str3, (i6 & 1024) != 0 ? false : z3);
    }
}
