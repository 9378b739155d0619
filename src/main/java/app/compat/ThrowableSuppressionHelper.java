/*
 * Records one exception as suppressed by another. It calls Throwable.addSuppressed when the
 * Android SDK level is unknown or at least 19, and the inherited PlatformImplementations path
 * otherwise. The nested holder reads the level once, by reflection, in its static initializer, and
 * every addSuppressed call consults it.
 */
package app.compat;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressionHelper extends PlatformImplementations {

    /**
     * A null level means no usable Android build info was found, and it counts as supported.
     */
    private final boolean sdkIsNullOrAtLeast(int apiLevel) {
        Integer num = AndroidSdkVersion.sdkVersion;
        return num == null || num.intValue() >= apiLevel;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (sdkIsNullOrAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    private static final class AndroidSdkVersion {
        public static final AndroidSdkVersion INSTANCE = new AndroidSdkVersion();
        public static final Integer sdkVersion;

        static {
            Integer num;
            Integer num2 = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // A missing or non-positive reading is stored as null, so a level of 0 is treated like
            // a non-Android runtime.
            sdkVersion = (num == null || num.intValue() <= 0) ? num2 : num;
        }

        private AndroidSdkVersion() {
        }
    }
}
