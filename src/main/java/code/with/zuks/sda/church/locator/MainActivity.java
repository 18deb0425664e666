/*
 * Runs the main screen over the church list that XMLExtractor loads once in onCreate. Location
 * updates pass through the listener into setUserLocation. That method stores the newest position
 * in userLocation and writes the closest church into messagesTV. The proximity list and the share
 * form both read userLocation, which stays null until a first position arrives. Picking a row in
 * either list turns the row's text back into a Church and opens it in a maps app. The share form
 * builds a GET query, sends it on a worker thread through ParseXMLMethods, and toasts the reply on
 * the UI thread.
 */
package code.with.zuks.sda.church.locator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.w3c.dom.Document;

import code.with.zuks.sda.church.locator.databinding.AboutAppLayoutBinding;
import code.with.zuks.sda.church.locator.databinding.ActivityMainBinding;
import code.with.zuks.sda.church.locator.databinding.MapWarningBinding;
import code.with.zuks.sda.church.locator.databinding.OtherAppsLayoutBinding;
import code.with.zuks.sda.church.locator.databinding.ShareChurchBinding;
import code.with.zuks.sda.church.locator.databinding.ShareChurchGmapsBinding;

/**
 * The start: the main screen with the churches read from churches.xml
 */
public class MainActivity extends Activity {
    // The share form's query names, in the order of its fields
    private static final String[] SHARE_FIELDS = {"firstname", "lastname", "email", "church", "city", "country"};
    private ActivityMainBinding binding;
    /**
     * Every list, lookup and closest-church message reads this field, so it must be set before any
     * location can reach setUserLocation.
     */
    private Churches churches;
    /**
     * Stays null unless startLocationUpdates has run, so onDestroy checks it before removing the
     * listener.
     */
    private LocationManager locationManager;
    // The newest fix, null until one is known
    private Location userLocation;
    /**
     * The same listener is registered with every enabled provider, so one removeUpdates call in
     * onDestroy detaches all of those registrations.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override // android.location.LocationListener
        public void onLocationChanged(Location location) {
            setUserLocation(location);
        }
    };

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.churches = new XMLExtractor().getChurches(this);
        this.binding.button02.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                showChurchesByAlphabet();
            }
        });
        this.binding.button03.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                showChurchesByProximity();
            }
        });
        this.binding.button04.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                showMapWarning();
            }
        });
        this.binding.button05.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                showShareChurch();
            }
        });
        // Must come after the churches are loaded, because startLocationUpdates may call
        // setUserLocation at once with a last known position.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            // Both permissions are asked for, with fine first. The result handler ignores request
            // code 1 and looks only at the first grant.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry, the fine permission, counts. A denial or an empty result, as from
        // a cancelled prompt, leaves updates off, so userLocation stays null.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The manager is null when permission was never granted, because only startLocationUpdates
        // sets it.
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.locationListener);
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            AboutAppLayoutBinding about = AboutAppLayoutBinding.inflate(getLayoutInflater());
            // The version name from the build config fills the about string's placeholder.
            about.aboutAppVersion.setText(getString(R.string.about_app_version, BuildConfig.VERSION_NAME));
            new AlertDialog.Builder(this).setTitle(R.string.about).setView(about.getRoot()).show();
            return true;
        }
        if (item.getItemId() == R.id.action_other_apps) {
            OtherAppsLayoutBinding otherApps = OtherAppsLayoutBinding.inflate(getLayoutInflater());
            // Each button searches the app store for the app named on it
            View.OnClickListener storeSearch = new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    // The search text is the button's own label, URL-encoded. For example, a label
                    // "SDA Multi Hymnal" gives q=SDA%20Multi%20Hymnal.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=" + Uri.encode(((Button) v).getText().toString()))));
                }
            };
            otherApps.sdaHymnal.setOnClickListener(storeSearch);
            otherApps.sdaMultiHymnal.setOnClickListener(storeSearch);
            otherApps.ukristuEngomeni.setOnClickListener(storeSearch);
            new AlertDialog.Builder(this).setTitle(R.string.other_apps).setView(otherApps.getRoot()).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startLocationUpdates() {
        this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Covers enabled providers only. Fix times are compared, so the newest last known position
        // among them is shown first and an older one from another provider never replaces it.
        for (String provider : this.locationManager.getProviders(true)) {
            Location last = this.locationManager.getLastKnownLocation(provider);
            if (last != null && (this.userLocation == null || last.getTime() > this.userLocation.getTime())) {
                setUserLocation(last);
            }
            // Asks for updates no more often than every 60000 ms and 50 m moved. Each update
            // passes through setUserLocation.
            this.locationManager.requestLocationUpdates(provider, 60000, 50, this.locationListener);
        }
    }

    // Keeps the fix and names the closest church with its distance
    private void setUserLocation(Location location) {
        this.userLocation = location;
        Church closest = this.churches.getClosestChurch(location);
        // The distance text comes from dis and goes into the closest_church string. A position
        // near Harare shows as "..., 1.83 kms away".
        this.binding.messagesTV.setText(getString(R.string.closest_church,
                closest.getName() + ", " + closest.getCity() + ", " + closest.getCountry(),
                this.churches.dis(location, closest.getLocation())));
    }

    private void showChurchesByAlphabet() {
        // Lines read "name, city, country". The same list backs both the adapter and the click
        // lookup, so `which` indexes it directly.
        final ArrayList<String> lines = this.churches.getChurchNamesByAlphabet();
        new AlertDialog.Builder(this).setTitle(R.string.churches_a_z)
                .setAdapter(new CustomAlertAdapter(this, lines), new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        // The lookup gets the whole line. The numbered duplicate cities, such as
                        // Johannesburg-1 and Johannesburg-2, keep each line tied to a single
                        // church.
                        openInMaps(MainActivity.this.churches.getChurchFromCityName(lines.get(which)));
                    }
                }).show();
    }

    private void showChurchesByProximity() {
        // Without a position the list has no point to measure from, so a toast is shown and no
        // dialog opens.
        if (this.userLocation == null) {
            ToastHandler.showToast(getString(R.string.location_unknown), this);
            return;
        }
        final ArrayList<String> lines = this.churches.getChurchNamesByProximity(this.userLocation);
        new AlertDialog.Builder(this).setTitle(R.string.churches_near_me)
                .setAdapter(new CustomAlertAdapter2(this, lines), new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        String line = lines.get(which);
                        // Proximity lines end in " (x kms / y miles)". Cutting at the last " ("
                        // gives back the "name, city, country" text that the lookup expects. A
                        // name that itself holds " (", such as "Highfield (Shona)", keeps its own
                        // bracket because only the last one is cut.
                        openInMaps(MainActivity.this.churches.getChurchFromCityName(line.substring(0, line.lastIndexOf(" ("))));
                    }
                }).show();
    }

    private void showMapWarning() {
        MapWarningBinding warning = MapWarningBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.church_map)
                .setView(warning.getRoot()).show();
        // The buttons are wired after show() so their listeners can close the dialog that show()
        // returned.
        warning.mWCancelB.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        warning.mWProceedB.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                dialog.dismiss();
                // The map screen opens only through Proceed; Cancel just closes the warning.
                startActivity(new Intent(MainActivity.this, Map.class));
            }
        });
    }

    // With a known fix the form carries the fix as a maps link
    private void showShareChurch() {
        // With no position there is no maps link, so the plain layout is used and gmUrl is passed
        // as null.
        if (this.userLocation == null) {
            ShareChurchBinding form = ShareChurchBinding.inflate(getLayoutInflater());
            showShareForm(form.getRoot(), form.addChurchB, form.shareChurchWarning, null, form.firstnameET,
                    form.lastnameET, form.emailET, form.churchET, form.cityET, form.countryET);
        } else {
            ShareChurchGmapsBinding form = ShareChurchGmapsBinding.inflate(getLayoutInflater());
            // Built from the raw double text. For example, -33.9 and 18.42 give q=-33.9,18.42. The
            // same text is shown in the form and sent as gmurl.
            String gmUrl = "https://maps.google.com/?q=" + this.userLocation.getLatitude() + "," + this.userLocation.getLongitude();
            form.gmUrl.setText(gmUrl);
            showShareForm(form.getRoot(), form.addChurchB, form.shareChurchWarning, gmUrl, form.firstnameET,
                    form.lastnameET, form.emailET, form.churchET, form.cityET, form.countryET);
        }
    }

    /**
     * The fields must arrive in SHARE_FIELDS order, since position i picks the query name. Both
     * layouts pass them in that order.
     */
    private void showShareForm(View form, Button addChurchB, final TextView shareChurchWarning, final String gmUrl,
            final EditText... fields) {
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.share_church).setView(form).show();
        addChurchB.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // A share_church_url preference overrides the built-in address, which is how the
                // tests aim the form at a local server.
                String url = PreferenceManager.getDefaultSharedPreferences(MainActivity.this)
                        .getString("share_church_url", getString(R.string.share_church_url));
                for (int i = 0; i < fields.length; i++) {
                    String value = fields[i].getText().toString().trim();
                    // Any field that is blank after trimming stops the build and shows the
                    // warning. Nothing is sent, and the dialog stays open so the field can be
                    // filled in.
                    if (value.isEmpty()) {
                        shareChurchWarning.setText(R.string.share_church_warning);
                        return;
                    }
                    // The first field opens the query with '?' and the rest join with '&'. Values
                    // are encoded, so an '&' in a church name is sent as %26 and can't split the
                    // query.
                    url += (i == 0 ? "?" : "&") + SHARE_FIELDS[i] + "=" + Uri.encode(value);
                }
                if (gmUrl != null) {
                    // The maps link is added only when a position is known, and always after the
                    // six fields.
                    url += "&gmurl=" + Uri.encode(gmUrl);
                }
                shareChurch(url, dialog);
            }
        });
    }

    // Sends the form off the main thread, then shows the reply's message, or the failure's text
    private void shareChurch(final String url, final AlertDialog dialog) {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Runs on the worker thread because it does network I/O. When the connection fails
                // it returns an error text rather than throwing; a closed port gives text starting
                // "IO - Internet Connection Error >> ".
                final String reply = ParseXMLMethods.getChurch(MainActivity.this, url);
                runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        Document doc = ParseXMLMethods.XMLfromString(reply);
                        // A reply that isn't XML makes XMLfromString give null, and the reply is
                        // then shown as it is. Otherwise the text of the message element is shown.
                        String message = doc == null ? reply : ParseXMLMethods.getValue(doc.getDocumentElement(), "message");
                        ToastHandler.showToast(message, MainActivity.this, 'l');
                        // The dialog closes whether the server accepted the church or not.
                        dialog.dismiss();
                    }
                });
            }
        }).start();
    }

    // Opens the church at its coordinates, labelled with its name, in a maps app
    private void openInMaps(Church church) {
        Location location = church.getLocation();
        // The coordinates go both in the geo path and in q, followed by the name in brackets as
        // the label. The name is encoded, so "Central SDA Church" at -33.9249,18.4241 becomes
        // geo:-33.9249,18.4241?q=-33.9249,18.4241(Central%20SDA%20Church).
        String latLong = location.getLatitude() + "," + location.getLongitude();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latLong + "?q=" + latLong + "(" + Uri.encode(church.getName()) + ")")));
    }
}
