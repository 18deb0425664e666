package code.with.zuks.sda.church.locator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Starts the app as the launcher does: the activity that the manifest's MAIN / LAUNCHER names
    static MainActivity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        return (MainActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    @Test
    public void churchesAToZOpenTheChosenChurchInMaps() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.button02).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(11, rows.getCount());
        TextView first = rows.getView(0, null, null).findViewById(R.id.listText);
        assertEquals("Addis Ababa SDA Church, Addis Ababa, Ethiopia", first.getText().toString());
        assertEquals(R.drawable.et, ChurchesTest.flagOf(rows, 0));
        shadowOf(dialog).clickOnItem(1);
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:-33.9249,18.4241?q=-33.9249,18.4241(Central%20SDA%20Church)", maps.getDataString());
    }
}
