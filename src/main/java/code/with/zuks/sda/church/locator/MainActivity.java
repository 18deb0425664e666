package code.with.zuks.sda.church.locator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import code.with.zuks.sda.church.locator.databinding.ActivityMainBinding;

/**
 * The start: the main screen with the churches read from churches.xml
 */
public class MainActivity extends Activity {
    private ActivityMainBinding binding;
    private Churches churches;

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
    }

    private void showChurchesByAlphabet() {
        final ArrayList<String> lines = this.churches.getChurchNamesByAlphabet();
        new AlertDialog.Builder(this).setTitle(R.string.churches_a_z)
                .setAdapter(new CustomAlertAdapter(this, lines), new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        openInMaps(MainActivity.this.churches.getChurchFromCityName(lines.get(which)));
                    }
                }).show();
    }

    // Opens the church at its coordinates, labelled with its name, in a maps app
    private void openInMaps(Church church) {
        Location location = church.getLocation();
        String latLong = location.getLatitude() + "," + location.getLongitude();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latLong + "?q=" + latLong + "(" + Uri.encode(church.getName()) + ")")));
    }
}
