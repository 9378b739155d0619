package mx.dalnetix.mobile.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceReport;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceSelection;
import mx.dalnetix.mobile.customer.util.AppConstants;

/** J19 (and J18's health branch): the accident hub asks for health assistance, whose services open the report. */
@RunWith(RobolectricTestRunner.class)
public class AccidentHubTest {

    @Test
    public void healthAssistanceOpensTheGmmServicesAndTheDoctorReport() {
        ActivityAccidente hub = Robolectric.buildActivity(ActivityAccidente.class).setup().get();
        hub.findViewById(R.id.btnRequestHealth).performClick();
        Intent selection = shadowOf(hub).getNextStartedActivity();
        assertEquals(ActivityAssistanceSelection.class.getName(), selection.getComponent().getClassName());
        assertEquals("gmm", selection.getStringExtra(AppConstants.DataKeys.DATA_RAMO));

        ActivityAssistanceSelection services = Robolectric.buildActivity(ActivityAssistanceSelection.class, selection).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = services.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutGeneral).performClick();
        Intent report = shadowOf(services).getNextStartedActivity();
        assertEquals(ActivityAssistanceReport.class.getName(), report.getComponent().getClassName());
        assertEquals("138", report.getStringExtra(AppConstants.DataKeys.DATA_TIPO));
    }
}
