/*
 * Runs the share-a-church round trip against an HTTP server on the loopback address that this test
 * starts. A saved preference points the form at that server's port. After a simulated position,
 * one blank field must block sending. The completed form must then reach the server and bring back
 * its thank-you message. A second test checks that a refused connection gives back non-XML error
 * text.
 */
package code.with.zuks.sda.church.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import sharechurch.ShareChurchServer;

@RunWith(RobolectricTestRunner.class)
public class ShareChurchTest {
    private ShareChurchServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; getPort reports the one actually bound.
        this.server = new ShareChurchServer(0);
        // commit() writes the preference at once, so it is in place before the form reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("share_church_url", "http://127.0.0.1:" + this.server.getPort() + "/misc/sda/share/").commit();
    }

    @After
    public void tearDown() {
        this.server.stop();
    }

    @Test
    public void sharedChurchReachesTheServerAndItsMessageShows() throws Exception {
        // Granting before launch makes onCreate start location updates directly, with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = MainActivityTest.start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-33.9);
        fix.setLongitude(18.42);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.button05).performClick();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("https://maps.google.com/?q=-33.9,18.42", ((TextView) form.findViewById(R.id.gmUrl)).getText().toString());
        int[] ids = {R.id.firstnameET, R.id.lastnameET, R.id.emailET, R.id.churchET, R.id.cityET};
        // Country is deliberately left empty for the first click.
        String[] values = {"Thandi", "Zulu", "thandi@example.org", "Mowbray & Rondebosch SDA", "Cape Town"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.addChurchB).performClick();
        // The blank country shows the warning, and nothing is sent.
        assertEquals(activity.getString(R.string.share_church_warning),
                ((TextView) form.findViewById(R.id.shareChurchWarning)).getText().toString());

        ((EditText) form.findViewById(R.id.countryET)).setText("South Africa");
        form.findViewById(R.id.addChurchB).performClick();
        // The share runs on a worker thread that posts back to the main looper. The loop polls for
        // up to 200 × 50 ms = 10 s, idling the looper each time so the posted toast can run.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The '&' in the church name arrives intact, because the form encodes it in the query and
        // the server escapes it in its XML reply.
        assertEquals("Thank you Thandi, Mowbray & Rondebosch SDA in Cape Town, South Africa has been received",
                ShadowToast.getTextOfLatestToast());
        assertFalse(form.isShowing());
        // Exactly one church is expected, which shows that the blocked first click sent nothing.
        assertEquals(1, this.server.churches.size());
        Map<String, String> church = this.server.churches.get(0);
        assertEquals("thandi@example.org", church.get("email"));
        assertEquals("South Africa", church.get("country"));
        assertEquals("https://maps.google.com/?q=-33.9,18.42", church.get("gmurl"));
    }

    @Test
    public void closedPortGivesTheIoTextWhichIsNoXml() throws Exception {
        int port;
        // The socket is bound and closed only to learn a port that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String reply = ParseXMLMethods.getChurch(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + port + "/");
        assertTrue(reply, reply.startsWith("IO - Internet Connection Error >> "));
        // The error text is not XML, so parsing gives null, which is why MainActivity shows such a
        // reply as it is.
        assertNull(ParseXMLMethods.XMLfromString(reply));
    }
}
