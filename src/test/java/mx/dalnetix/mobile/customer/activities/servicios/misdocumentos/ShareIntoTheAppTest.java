/*
 * Tests a file shared into the app from outside. The test logs in, stores a PIN on the saved user
 * and writes an image into the cache folder. It then sends a SEND intent with that image to the
 * start screen. The intent keeps its action through the start screen and the PIN screen, and the
 * correct PIN opens the documents screen. That screen copies the image into the documents folder
 * under the client's prefix and lists it as the only document.
 */
package mx.dalnetix.mobile.customer.activities.servicios.misdocumentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.ActivityPin;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.login.LoginActivity;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J44, files shared into the app: another app sends an image to the launcher (SEND); the start screen hands it on to
 * the PIN, and once the PIN is right it lands in "Mis documentos", which keeps it as one of the client's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoTheAppTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anImageSharedToTheLauncherIsKeptAfterThePin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both storage permissions before the flow begins.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        UserVo user = SessionManager.getInstance().getUser();
        // The PIN set here is saved with the user document under the key "User", and the PIN
        // screen later receives the same digits.
        user.setPin("246810");
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", user));
        // A 4096-byte image in the cache folder stands for the file the other app shares.
        File image = new File(app.getCacheDir(), "ticket.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[4096]);
        }
        // The intent is aimed at the start screen with an image type and a file Uri in
        // EXTRA_STREAM, which is how a share from another app reaches the launcher.
        Intent shared = new Intent(Intent.ACTION_SEND).setClass(app, LoginActivity.class).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));

        LoginActivity start = Robolectric.buildActivity(LoginActivity.class, shared).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.btnNext).performClick();
        Intent pinIntent = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(ActivityPin.class.getName(), pinIntent.getComponent().getClassName());
        // The PIN screen receives the SEND action, which carries the share past the login.
        assertEquals(Intent.ACTION_SEND, pinIntent.getAction());

        ActivityPin pin = Robolectric.buildActivity(ActivityPin.class, pinIntent).setup().get();
        LoginPinHomeTest.type(pin, "246810");
        Intent documents = Shadows.shadowOf(pin).getNextStartedActivity();
        // Typing the correct PIN opens the documents screen, not home, because a share is pending.
        assertEquals(ActivityMisDocumentos.class.getName(), documents.getComponent().getClassName());

        ActivityMisDocumentos misDocumentos = Robolectric.buildActivity(ActivityMisDocumentos.class, documents).setup().get();
        // The documents screen imports what was shared a moment after it opens.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        // The wait polls the folder until a file with the client's prefix appears, since the copy
        // finishes after the screen opens.
        File folder = app.getExternalFilesDir("MY_AXA");
        LoginPinHomeTest.waitFor(() -> folder.list((dir, name) -> name.startsWith("100234_")).length > 0);
        String[] kept = folder.list((dir, name) -> name.startsWith("100234_"));
        assertEquals(1, kept.length);
        // The shared file is renamed: it gets the client's prefix and the Documento name and keeps
        // the .jpg extension. The name is passed as the failure message so a mismatch shows what
        // was written.
        assertTrue(kept[0], kept[0].startsWith("100234_Documento") && kept[0].endsWith(".jpg"));
        RecyclerView list = misDocumentos.findViewById(R.id.list);
        // The list updates on its own after the import, so the test waits until it shows exactly
        // one row.
        LoginPinHomeTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
