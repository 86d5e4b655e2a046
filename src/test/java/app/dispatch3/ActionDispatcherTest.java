package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.billing.ui.AppConfig;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    @Test
    public void aPlanPickedOnMainOpensTheSheetForItsCourseWithThePlanKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit().putString(AppConfig.CONFIGURATION,
                "{\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\",\"DISCOUNT_ENABLED\":\"1\",\"SHOW_OPTION_TWO\":\"1\"}}").commit();
        CourseModel geometry = new CourseModel();
        geometry.setId("43");
        geometry.setCourseName("Geometry");
        geometry.setPrice("300");
        new ActionDispatcher(11, activity, geometry)
                .selectedPlan(new Gson().fromJson("{\"rzp_plan_id\":\"plan_9\"}", CourseSubscriptionModel.class));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Geometry", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        assertEquals("plan_9", new Gson().fromJson(activity.getSharedPreferences("padhle", Context.MODE_PRIVATE)
                .getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null), CourseSubscriptionModel.class).getRzp_plan_id());
    }
}
