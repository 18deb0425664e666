/*
 * Turns 'name, city, country' strings into list rows, each shown beside the flag for its country.
 * getView reuses recycled rows, reads the third comma field as the country and looks it up in
 * countryCodes. Countries not in the table fall back to the none flag.
 */
package code.with.zuks.sda.church.locator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Hashtable;

public class CustomAlertAdapter extends BaseAdapter {
    /**
     * Maps a country name to its flag drawable id. A lookup must match the name exactly, including
     * case and spacing.
     */
    Hashtable<String, Integer> countryCodes;
    Context ctx = null;
    ArrayList<String> listarray = null;
    private LayoutInflater mInflater = null;

    public CustomAlertAdapter(Activity uiContext, ArrayList<String> uiList) {
        this.ctx = uiContext;
        this.mInflater = uiContext.getLayoutInflater();
        this.listarray = uiList;
        populateCountryCodes();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.listarray.size();
    }

    /**
     * getItem always returns null and getItemId always returns 0, so a row is known only by its
     * position.
     */
    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return 0;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fresh holder, and a recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.mInflater.inflate(R.layout.churches_flag, null);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text = convertView.findViewById(R.id.listText);
        holder.icon = convertView.findViewById(R.id.listIcon);
        convertView.setTag(holder);
        // Example: 'Central, Cape Town, South Africa' yields South Africa, which maps to the za
        // flag. An entry with fewer than three comma fields throws, and a comma inside the name
        // moves the country to a later field.
        String country = this.listarray.get(position).split(",")[2].trim();
        Integer tFlag = this.countryCodes.get(country);
        if (tFlag != null) {
            holder.icon.setImageResource(tFlag);
        } else {
            holder.icon.setImageResource(this.countryCodes.get("none"));
        }
        holder.text.setText(this.listarray.get(position));
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView text;

        private ViewHolder() {
        }
    }

    private void populateCountryCodes() {
        this.countryCodes = new Hashtable<>();
        this.countryCodes.put("South Africa", R.drawable.za);
        this.countryCodes.put("United States", R.drawable.us);
        this.countryCodes.put("Australia", R.drawable.au);
        this.countryCodes.put("Botswana", R.drawable.bw);
        this.countryCodes.put("Ethiopia", R.drawable.et);
        this.countryCodes.put("Mauritius", R.drawable.mu);
        this.countryCodes.put("Namibia", R.drawable.na);
        this.countryCodes.put("Zimbabwe", R.drawable.zw);
        this.countryCodes.put("none", R.drawable.none);
    }
}
