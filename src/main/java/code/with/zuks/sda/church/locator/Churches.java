/*
 * Keeps an in-memory set of churches keyed by country, name and city, and answers lookups,
 * nearest-church queries and sorted-list queries over it. addChurch and setChurches fill the one
 * HashMap, and the list builders work on copies of its values. Distances come from dis, a
 * great-circle formula rounded to hundredths of a kilometre. getChurchFromCityName turns the
 * 'name, city, country' text built by getChurchNamesByAlphabet back into a key.
 */
package code.with.zuks.sda.church.locator;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class Churches {
    /**
     * Each key is country~name~city, and addChurch may add a -N suffix to the city so that
     * duplicate names in one city keep distinct keys.
     */
    private HashMap<String, Church> churches;
    public Context ctx;

    public Churches(Context ctx) {
        this.churches = new HashMap<>();
        this.ctx = ctx;
    }

    public int size() {
        return this.churches.size();
    }

    /**
     * Copies every entry into a fresh map and drains the argument through iterator.remove, so the
     * caller's map is left empty afterwards.
     */
    public void setChurches(HashMap<String, Church> churches) {
        this.churches = new HashMap<>();
        Iterator<java.util.Map.Entry<String, Church>> iterator = churches.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<String, Church> church = iterator.next();
            this.churches.put(church.getKey(), church.getValue());
            iterator.remove();
        }
    }

    /**
     * Keeps keys unique by renaming cities. Take Central in Cape Town, ZA: the first add stores
     * ZA~Central~Cape Town. The second add finds that plain key, renames the stored church to Cape
     * Town-1 and stores the new one as Cape Town-2. A third add sees the -1 key, counts past 1 and
     * 2, and stores Cape Town-3. The suffix is written into the Church's city, so it shows in
     * every listing.
     */
    public void addChurch(Church church) {
        if (this.churches.get(church.getCountry() + "~" + church.getName() + "~" + church.getCity() + "-1") != null) {
            boolean keepGoing = true;
            int counter = 1;
            while (keepGoing) {
                if (this.churches.get(church.getCountry() + "~" + church.getName() + "~" + church.getCity() + "-" + counter) != null) {
                    counter++;
                } else {
                    keepGoing = false;
                }
            }
            church.setCity(church.getCity() + "-" + counter);
            this.churches.put(church.getCountry() + "~" + church.getName() + "~" + church.getCity(), church);
        } else if (this.churches.get(church.getCountry() + "~" + church.getName() + "~" + church.getCity()) != null) {
            Church syn = this.churches.get(church.getCountry() + "~" + church.getName() + "~" + church.getCity());
            syn.setCity(syn.getCity() + "-1");
            // church has not been renamed yet, so its key still equals the stored church's old
            // key; this drops that entry before it is re-added under the -1 key.
            this.churches.remove(church.getCountry() + "~" + church.getName() + "~" + church.getCity());
            this.churches.put(syn.getCountry() + "~" + syn.getName() + "~" + syn.getCity(), syn);
            church.setCity(church.getCity() + "-2");
            this.churches.put(church.getCountry() + "~" + church.getName() + "~" + church.getCity(), church);
        } else {
            this.churches.put(church.getCountry() + "~" + church.getName() + "~" + church.getCity(), church);
        }
    }

    public ArrayList<Church> getChurchesArray() {
        return new ArrayList<>(this.churches.values());
    }

    /**
     * A linear scan that keeps the smallest dis; on a tie the earlier entry in map iteration order
     * wins. It needs at least one church, because get(0) on an empty list throws.
     */
    public Church getClosestChurch(Location userLoc) {
        ArrayList<Church> aChurches = new ArrayList<>(this.churches.values());
        Church church = aChurches.get(0);
        double distance = dis(userLoc, church.getLocation());
        for (int i = 1; i < aChurches.size(); i++) {
            Church tC = aChurches.get(i);
            double dis = dis(userLoc, aChurches.get(i).getLocation());
            if (dis < distance) {
                church = tC;
                distance = dis;
            }
        }
        return church;
    }

    /**
     * Haversine distance on a sphere of radius 6371 km, rounded to two decimals. Two points one
     * degree of latitude apart on one meridian give a of about 0.0000762 and a distance of 111.19
     * km.
     */
    public double dis(Location source, Location dest) {
        double lon1 = source.getLongitude();
        double lat1 = source.getLatitude();
        double lon2 = dest.getLongitude();
        double dLat = Math.toRadians(dest.getLatitude() - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = (Math.sin(dLat / 2.0d) * Math.sin(dLat / 2.0d)) + (Math.sin(dLon / 2.0d) * Math.sin(dLon / 2.0d) * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(dest.getLatitude())));
        double distance = Math.round((Math.atan2(Math.sqrt(a), Math.sqrt(1.0d - a)) * 2.0d * 6371.0d) * 100.0d) / 100.0d;
        return distance;
    }

    public Church getChurch(String key) {
        return this.churches.get(key);
    }

    /**
     * Expects 'name, city, country'. With fewer than three comma fields nextToken throws. Returns
     * null when no key matches.
     */
    public Church getChurchFromCityName(String line) {
        StringTokenizer st = new StringTokenizer(line, ",");
        String name = st.nextToken().trim();
        String city = st.nextToken().trim();
        String country = st.nextToken().trim();
        return getChurch(country + "~" + name + "~" + city);
    }

    /**
     * Joins the names with commas in HashMap iteration order, which is unsorted; with no churches
     * the result is an empty string.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        Iterator<Church> it = this.churches.values().iterator();
        while (it.hasNext()) {
            Church c = it.next();
            String cname = c.getName();
            if (str.length() == 0) {
                str.append(cname);
            } else {
                str.append(", ").append(cname);
            }
        }
        return str.toString();
    }

    public final String[] toStringArray(ArrayList<String> arrayList) {
        int size = arrayList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = arrayList.get(i);
        }
        return array;
    }

    /**
     * Order comes from Church's natural ordering through Collections.sort; each entry has the form
     * 'name, city, country'.
     */
    public ArrayList<String> getChurchNamesByAlphabet() {
        ArrayList<Church> sChurches = new ArrayList<>(this.churches.values());
        Collections.sort(sChurches);
        ArrayList<String> sNames = new ArrayList<>();
        for (int i = 0; i < sChurches.size(); i++) {
            Church chc = sChurches.get(i);
            String name = chc.getName() + ", " + chc.getCity() + ", " + chc.getCountry();
            sNames.add(name);
        }
        return sNames;
    }

    /**
     * Groups churches by rounded distance, because two churches can share a key, then walks a
     * TreeMap copy in ascending order. A sample entry is 'Central, Cape Town, South Africa (111.19
     * kms / 69.09 miles)', where miles = round(111.19 × 0.621371 × 100) / 100.
     */
    public ArrayList<String> getChurchNamesByProximity(Location userLoc) {
        ArrayList<Church> aChurches = new ArrayList<>(this.churches.values());
        HashMap<Double, Distance> distances = new HashMap<>();
        for (int i = 0; i < aChurches.size(); i++) {
            Church church = aChurches.get(i);
            Double key = dis(userLoc, church.getLocation());
            if (distances.get(key) == null) {
                Distance dC = new Distance(key);
                dC.addChurch(church);
                distances.put(key, dC);
            } else {
                Distance dC = distances.get(key);
                dC.addChurch(church);
                distances.put(key, dC);
            }
        }
        ArrayList<String> aAdl = new ArrayList<>();
        Iterator<java.util.Map.Entry<Double, Distance>> iterator = new TreeMap<>(distances).entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<Double, Distance> val = iterator.next();
            Distance distVal = val.getValue();
            Double distKey = val.getKey();
            for (int j = 0; j < distVal.size(); j++) {
                Church chc = distVal.getChurch(j);
                String name = chc.getName();
                String city = chc.getCity();
                String country = chc.getCountry();
                String result = name + ", " + city + ", " + country + " (" + distKey + " kms / " + (Math.round((0.621371d * distKey) * 100.0d) / 100.0d) + " miles)";
                aAdl.add(result);
            }
            // This removes entries only from the temporary TreeMap copy.
            iterator.remove();
        }
        return aAdl;
    }
}
