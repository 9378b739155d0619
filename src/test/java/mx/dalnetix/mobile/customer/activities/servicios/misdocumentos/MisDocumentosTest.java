/*
 * Tests the documents screen against files written straight into the app's external files folder.
 * Before each test, keepFiles puts a user with a set persona id into the session and writes two
 * files of that client and one of another. The list helper waits until the adapter has rows, then
 * lays the list out so rows bind. One test checks which files are listed, how names are shown, and
 * that sharing a row goes through a chooser with a send intent. The other opens the screen in
 * selection mode, checks one row, runs the use-documents action and reads the chosen list from the
 * result.
 */
package mx.dalnetix.mobile.customer.activities.servicios.misdocumentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.gallery.DocumentElement;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * J44: "Mis documentos" keeps the client's own files (named "<personaId>_<name>*<number>.<ext>" in the app's
 * MY_AXA folder): the list shows only this client's, a document is shared from its row, and the selection mode
 * (opened by a form that needs documents) hands the checked ones back.
 */
@RunWith(RobolectricTestRunner.class)
public class MisDocumentosTest {
    /**
     * The folder where the client's documents are kept; keepFiles fills it before every test.
     */
    private File folder;

    @Before
    public void keepFiles() throws Exception {
        UserVo user = new UserVo();
        // The persona id set here is the prefix a file name must start with for the list to show
        // it.
        user.setPersonaId("100234");
        SessionManager.getInstance().setUser(user);
        folder = RuntimeEnvironment.getApplication().getExternalFilesDir("MY_AXA");
        // Two names carry the session's persona id and one carries another, so a correct filter
        // lists exactly 2. The part after the asterisk is a number and the extension sets the
        // type.
        for (String name : new String[]{"100234_Recibo*0.jpg", "100234_INE*1.pdf", "999999_Ajeno*0.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Each file gets 2048 zero bytes, since the tests check only names and types.
                out.write(new byte[2048]);
            }
        }
    }

    /**
     * The adapter fills asynchronously. The loop idles the main looper every 10 ms, for at most 20
     * seconds, until there is at least one row. If the time runs out, the loop exits without
     * failing and the test's own assertions fail later.
     */
    private static RecyclerView list(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list);
        long until = System.currentTimeMillis() + 20000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The width is exact at 1080 and the height at most 4000, which leaves room for every row,
        // so each one gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void onlyTheClientsDocumentsAreListedAndOneIsShared() throws Exception {
        ActivityMisDocumentos activity = Robolectric.buildActivity(ActivityMisDocumentos.class).setup().get();
        RecyclerView list = list(activity);
        // The other person's file is left out, so 2 of the 3 files are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The rows show names without the persona prefix or the extension: "INE*1.pdf" becomes
        // "INE 1" and "Recibo*0.jpg" becomes "Recibo". INE is row 0 and Recibo row 1.
        assertEquals("INE 1", ((TextView) first.findViewById(R.id.lblName)).getText().toString());
        assertEquals("Recibo", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lblName)).getText().toString());

        first.findViewById(R.id.layoutShare).performClick();
        // Sharing starts a chooser, and the send intent itself travels inside it as EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The MIME type follows the .pdf extension of the INE file in row 0.
        assertEquals("application/pdf", share.getType());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSelectionModeHandsBackTheCheckedDocuments() throws Exception {
        // MODE_SELECTION is read through Companion because it is declared in the activity's
        // companion object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMisDocumentos.class)
                .putExtra(AppConstants.DataKeys.DATA_MODE, ActivityMisDocumentos.Companion.getMODE_SELECTION());
        ActivityMisDocumentos activity = Robolectric.buildActivity(ActivityMisDocumentos.class, intent).setup().get();
        RecyclerView list = list(activity);
        // Row 1 is Recibo. Tapping its layoutGeneral view checks it, leaving INE unchecked.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutGeneral).performClick();

        // The menu action is called directly with a fake item, since no options menu is drawn
        // under the test.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.action_use_documents));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The checked documents come back as a serialized ArrayList, so the cast is unchecked.
        ArrayList<DocumentElement> chosen = (ArrayList<DocumentElement>) Shadows.shadowOf(activity).getResultIntent()
                .getSerializableExtra(AppConstants.DataKeys.DATA_FILES);
        assertEquals(1, chosen.size());
        // Only the checked row is returned, and it is named Recibo.
        assertEquals("Recibo", chosen.get(0).getName());
    }
}
