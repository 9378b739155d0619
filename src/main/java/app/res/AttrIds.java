package app.res;

/** Attribute resource ids. */
public abstract class AttrIds
{
    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int alpha = 2130968623;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int coordinatorLayoutStyle;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int font = 2130969097;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderAuthority = 2130969099;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderCerts = 2130969100;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderFetchStrategy = 2130969101;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderFetchTimeout = 2130969102;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderPackage = 2130969103;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontProviderQuery = 2130969104;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontStyle = 2130969106;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontVariationSettings = 2130969107;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int fontWeight = 2130969108;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int keylines = 2130969202;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_anchor = 2130969218;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_anchorGravity = 2130969219;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_behavior = 2130969221;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_dodgeInsetEdges = 2130969266;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_insetEdge = 2130969276;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int layout_keyline = 2130969277;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int statusBarBackground = 2130969643;

    // flags: ACC_PUBLIC, ACC_FINAL, ACC_STATIC
    public static final int ttcIndex = 2130969838;

    static {
        // Unlike the other ids here, this one is assigned in the static initializer rather than at
        // its declaration, so it is not a compile-time constant. Other classes do not get the
        // number copied in when they are compiled. They read the field at run time, which loads
        // this class first. As a consequence, it cannot be used as a switch case label or an
        // annotation value. Moving the value onto the declaration would change all of this, and
        // callers compiled earlier would keep the old number.
        coordinatorLayoutStyle = 2130968900;
    }
}
