package app.res;

/** Style resource ids. */
public abstract class StyleIds
{
    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int TextAppearance_Compat_Notification = 2132083223;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int TextAppearance_Compat_Notification_Info = 2132083224;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083226;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int TextAppearance_Compat_Notification_Time = 2132083229;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int TextAppearance_Compat_Notification_Title = 2132083231;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int Widget_Compat_NotificationActionContainer = 2132083596;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int Widget_Compat_NotificationActionText = 2132083597;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int Widget_Support_CoordinatorLayout;

    static {
        // Set here instead of at the declaration, so this id is not a compile-time constant.
        // Callers read the field when they run instead of keeping a copy of the number. It also
        // cannot serve as a switch case label or an annotation argument.
        Widget_Support_CoordinatorLayout = 2132083898;
    }
}
