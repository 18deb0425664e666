/*
 * Checks the church list loaded from the app's own data under Robolectric, in three ways. First,
 * the alphabetical order, including the two same-named Soweto churches told apart by their
 * numbered cities. Second, the proximity order and its distance text. Third, that both list
 * adapters show the flag of each row's country. Each test gets a freshly loaded list from setUp.
 */
package code.with.zuks.sda.church.locator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChurchesTest {
    private Churches churches;

    @Before
    public void setUp() {
        // The list is loaded again before every test, because the flag test adds churches that
        // would otherwise change the counts in the other tests.
        this.churches = new XMLExtractor().getChurches(RuntimeEnvironment.getApplication());
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void shippedChurchesLoadSortedWithTheDuplicateRenamed() {
        // Eleven churches are expected, with the duplicate Soweto entries already renamed
        // Johannesburg-1 and Johannesburg-2.
        assertEquals(11, this.churches.size());
        ArrayList<String> lines = this.churches.getChurchNamesByAlphabet();
        assertEquals(Arrays.asList(
                "Addis Ababa SDA Church, Addis Ababa, Ethiopia",
                "Central SDA Church, Cape Town, South Africa",
                "Gaborone SDA Church, Gaborone, Botswana",
                "Harare City SDA Church, Harare, Zimbabwe",
                "Nairobi Central SDA Church, Nairobi, Kenya",
                "Port Louis SDA Church, Port Louis, Mauritius",
                "Sligo SDA Church, Takoma Park, United States",
                "Soweto SDA Church, Johannesburg-1, South Africa",
                "Soweto SDA Church, Johannesburg-2, South Africa",
                "Wahroonga SDA Church, Sydney, Australia",
                "Windhoek SDA Church, Windhoek, Namibia"), lines);
        // Index 8 is the second Soweto line. The lookup must use the whole line, since the name
        // alone would match both churches.
        Church second = this.churches.getChurchFromCityName(lines.get(8));
        assertEquals("Johannesburg-2", second.getCity());
        assertEquals(-26.2678, second.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void proximityListsNearestFirst() {
        Location capeTownHarbour = at(-33.9, 18.42);
        assertEquals("Cape Town", this.churches.getClosestChurch(capeTownHarbour).getCity());
        ArrayList<String> lines = this.churches.getChurchNamesByProximity(capeTownHarbour);
        assertEquals(11, lines.size());
        // Distances are rounded to two decimals in both units: 2.79 km is about 1.73 miles at
        // about 1.609 km to the mile.
        assertEquals("Central SDA Church, Cape Town, South Africa (2.79 kms / 1.73 miles)", lines.get(0));
        assertEquals("Soweto SDA Church, Johannesburg-2, South Africa", lines.get(1).substring(0, lines.get(1).indexOf(" (")));
        assertEquals("Sligo SDA Church, Takoma Park, United States", lines.get(10).substring(0, lines.get(10).indexOf(" (")));
    }

    /**
     * Renders one row, then asks Robolectric's shadow which drawable resource its icon was built
     * from. MainActivityTest uses it too.
     */
    static int flagOf(ListAdapter adapter, int position) {
        ImageView icon = adapter.getView(position, null, null).findViewById(R.id.listIcon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void adapterRowsShowTheirCountrysFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdapter alphabet = new CustomAlertAdapter(activity, new ArrayList<>(Arrays.asList(
                "Harare City SDA Church, Harare, Zimbabwe", "Nairobi Central SDA Church, Nairobi, Kenya")));
        assertEquals(R.drawable.zw, flagOf(alphabet, 0));
        // The Kenya row is expected to show the none drawable rather than a country flag.
        assertEquals(R.drawable.none, flagOf(alphabet, 1));
        BaseAdapter proximity = new CustomAlertAdapter2(activity, this.churches.getChurchNamesByProximity(at(-24.6, 25.9)));
        // Row 0 for a point near Gaborone should be Botswana's church and flag.
        assertEquals(R.drawable.bw, flagOf(proximity, 0));
        assertEquals(11, proximity.getCount());
        // This name holds " (" itself, so the row must still find its country past the bracket in
        // the name. It sits exactly at the query point, so it comes first.
        this.churches.addChurch(new Church("Highfield (Shona) SDA Church", "Harare", "Zimbabwe", -17.87, 31.0));
        // An empty country is expected to give the none flag. This church lies a few kilometres
        // away, so it comes second.
        this.churches.addChurch(new Church("Mbare SDA Church", "Harare", "", -17.86, 31.04));
        BaseAdapter near = new CustomAlertAdapter2(activity, this.churches.getChurchNamesByProximity(at(-17.87, 31.0)));
        assertEquals(R.drawable.zw, flagOf(near, 0));
        assertEquals(R.drawable.none, flagOf(near, 1));
    }
}
