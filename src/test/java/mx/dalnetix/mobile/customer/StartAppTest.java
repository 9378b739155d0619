/*
 * Boots whichever activity the manifest declares for MAIN/LAUNCHER, resolved at run time rather
 * than named, and reports what it shows. start builds that activity, idles the main looper,
 * gathers the visible texts through collectTexts and prints them. It then measures, lays out and
 * draws the decor view into a 1080 by 1920 PNG. The StubServer wraps the whole run in try/finally,
 * so it stops even when an assertion or the drawing fails.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import mx.dalnetix.stubserver.StubServer;

/**
 * Starts the app as a launcher would (the activity of the MAIN/LAUNCHER filter of the manifest), prints the texts
 * of its screen and writes a picture of it to target/screen-login.png: `mvn -B -q test -Dtest=StartAppTest`. The
 * server stand-in (stubs/server) runs on this machine meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void startsTheLauncherActivity() throws Exception {
        // The app's services answer from the local stand-in (the surefire run turns the app's mock switch on).
        StubServer server = StubServer.start();
        try {
            start();
        } finally {
            server.stop();
        }
    }

    private static void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A secure keyguard is reported before the activity starts, so any device-lock check it
        // makes finds a lock set.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity returns null when no activity matches, and the next line would then
        // throw.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The explicit class name targets the resolved activity, while the intent keeps its MAIN
        // action and LAUNCHER category.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(context, type.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen of " + type.getSimpleName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // An empty list means nothing visible showed text or a hint, such as a blank or fully
        // hidden screen.
        assertFalse(texts.isEmpty());

        // Exact specs force a full-screen size; without measure and layout the decor view could be
        // 0 by 0 and the picture blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child order; a view that is not VISIBLE is skipped along with
     * its whole subtree. A TextView adds its text, or its hint in brackets when the text is empty,
     * and nothing when both are empty.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
