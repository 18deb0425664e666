/*
 * Drives MainActivity under Robolectric the way a user would: clicking its buttons, feeding a
 * simulated location and choosing menu items. Each check is read from shadow state: the latest
 * dialog, the latest toast, and the next activity started. start() launches the activity that the
 * manifest names for the launcher, so the tests also cover that the manifest points at
 * MainActivity. The map test then builds the Map activity from the intent it received and checks
 * how its WebView treats geolocation prompts and links.
 */
package code.with.zuks.sda.church.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Starts the app as the launcher does: the activity that the manifest's MAIN / LAUNCHER names
    static MainActivity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving through the package manager fails, or the cast below fails, if the manifest's
        // launcher entry doesn't name MainActivity.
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
        // Row 1 in alphabetical order is Cape Town's Central church, which gives the expected geo
        // address.
        shadowOf(dialog).clickOnItem(1);
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:-33.9249,18.4241?q=-33.9249,18.4241(Central%20SDA%20Church)", maps.getDataString());
    }

    @Test
    public void closestChurchAndChurchesNearMeFollowTheLocation() throws Exception {
        MainActivity activity = start();
        // With nothing granted, MainActivity asks at start, and fine location is the first
        // permission it asks for.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(activity).grantPermissions(asked);
        // The result is delivered by hand, which makes MainActivity register its listener.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        activity.findViewById(R.id.button03).performClick();
        // The listener is registered but no position has arrived, so the proximity button only
        // toasts and opens no dialog.
        assertEquals(activity.getString(R.string.location_unknown), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());

        Location harare = new Location(LocationManager.GPS_PROVIDER);
        harare.setLatitude(-17.83);
        harare.setLongitude(31.05);
        // The simulated position goes to the registered listener. Idling the main looper lets that
        // queued call run before the message is read.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(harare);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = activity.findViewById(R.id.messagesTV);
        assertEquals("The closest church: Harare City SDA Church, Harare, Zimbabwe, 1.83 kms away", message.getText().toString());

        activity.findViewById(R.id.button03).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        TextView second = rows.getView(1, null, null).findViewById(R.id.listText);
        // Row 0 is Harare, so row 1 is the next nearest church, Gaborone, about 924 km away.
        assertEquals("Gaborone SDA Church, Gaborone, Botswana (923.74 kms / 573.99 miles)", second.getText().toString());
        shadowOf(dialog).clickOnItem(1);
        assertEquals("geo:-24.6282,25.9231?q=-24.6282,25.9231(Gaborone%20SDA%20Church)",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void churchMapWarningThenMapPage() throws Exception {
        MainActivity activity = start();
        // Clears any earlier intents, so that only the ones started by the clicks below are seen.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.button04).performClick();
        AlertDialog warning = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        warning.findViewById(R.id.mWCancelB).performClick();
        assertFalse(warning.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.button04).performClick();
        warning = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        warning.findViewById(R.id.mWProceedB).performClick();
        assertFalse(warning.isShowing());
        Intent proceed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Map.class.getName(), proceed.getComponent().getClassName());

        Map map = Robolectric.buildActivity(Map.class, proceed).setup().get();
        WebView page = map.findViewById(R.id.pageDisplay);
        assertEquals("https://churchmap.example/misc/sda/map/", shadowOf(page).getLastLoadedUrl());
        final java.util.Map<String, Boolean> granted = new java.util.HashMap<>();
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            @Override // android.webkit.GeolocationPermissions.Callback
            public void invoke(String origin, boolean allow, boolean retain) {
                granted.put(origin, allow);
            }
        };
        // Geolocation should be allowed only for the map page's own origin. An origin that merely
        // contains that host name is denied.
        page.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://churchmap.example/", callback);
        page.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://xchurchmap.example/", callback);
        assertTrue(granted.get("https://churchmap.example/"));
        assertFalse(granted.get("https://xchurchmap.example/"));

        // A link off the map's host is expected to return true and open outside the app.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/church"));
        assertEquals("https://other.example/church", shadowOf(map).getNextStartedActivity().getDataString());
        // A link on the map host's www name loads inside the WebView instead, so nothing is
        // started.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.churchmap.example/misc/sda/map/2");
        assertEquals("https://www.churchmap.example/misc/sda/map/2", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(map).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheVersionAndOtherAppsSearchTheStore() throws Exception {
        MainActivity activity = start();
        // A PopupMenu supplies a Menu to inflate into, because the menu callbacks are called
        // directly.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.messagesTV)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_about)));
        AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Version 13.1.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_other_apps)));
        AlertDialog otherApps = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        otherApps.findViewById(R.id.sda_multi_hymnal).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=SDA%20Multi%20Hymnal", store.getDataString());
    }
}
