/*
 * Holds the churches that share one rounded distance, as a bucket for getChurchNamesByProximity.
 */
package code.with.zuks.sda.church.locator;

import java.util.ArrayList;

public class Distance {
    private ArrayList<Church> churches = new ArrayList<>();
    private final double dist;

    public Distance(double dist) {
        this.dist = dist;
    }

    public void addChurch(Church church) {
        this.churches.add(church);
    }

    /**
     * Returns null instead of throwing for an index outside 0 to size-1.
     */
    public Church getChurch(int i) {
        if (i < 0 || i > size() - 1) {
            return null;
        }
        return this.churches.get(i);
    }

    public int size() {
        return this.churches.size();
    }
}
