/*
 * Holds one church's name, city, country and coordinates, with the coordinates kept in an android
 * Location that getLocation hands out. Sorting compares the name, then the city, then the country.
 */
package code.with.zuks.sda.church.locator;

import android.location.Location;

/**
 * One church read from churches.xml; churches sort by name, then city, then country
 */
public class Church implements Comparable<Church> {
    private final String name;
    /**
     * This is the only field that is not final, because setCity can change it. A city changed
     * after a list was sorted changes where this church falls in compareTo.
     */
    private String city;
    private final String country;
    private final Location location;

    public Church(String name, String city, String country, double latitude, double longitude) {
        this.name = name;
        this.city = city;
        this.country = country;
        // The provider text is only a label. Latitude and longitude are set right after, and every
        // other Location field keeps its default.
        this.location = new Location("churches.xml");
        this.location.setLatitude(latitude);
        this.location.setLongitude(longitude);
    }

    public String getName() {
        return this.name;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public Location getLocation() {
        return this.location;
    }

    @Override // java.lang.Comparable
    public int compareTo(Church other) {
        // The comparison is case-sensitive. City breaks a tie on name, and country breaks a tie on
        // both. For example, two "Soweto SDA Church" entries in Johannesburg-1 and Johannesburg-2
        // order by '1' before '2'. A null field would throw.
        int result = this.name.compareTo(other.name);
        if (result == 0) {
            result = this.city.compareTo(other.city);
        }
        if (result == 0) {
            result = this.country.compareTo(other.country);
        }
        return result;
    }
}
