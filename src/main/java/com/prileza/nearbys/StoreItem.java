/*
 * Holder built once from eight positional arguments and read through getters; lng and lat stay
 * strings, which is why StoreNavClickListener passes them to RouteActivity as text extras.
 */
package com.prileza.nearbys;

/**
 * One store of the GetStorelist answer, as a row of the store list. Every value but the id is kept
 * as the text the server sent.
 */
public class StoreItem {
    private int id;
    private String name;
    private String pic;
    private String address;
    private String tell;
    private String distance;
    private String lng;
    private String lat;

    /**
     * Order is id, name, pic, address, tell, distance, lng, lat; lng comes before lat, so swapped
     * coordinates still compile and must be caught by the caller.
     */
    public StoreItem(int id, String name, String pic, String address, String tell, String distance, String lng, String lat) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.address = address;
        this.tell = tell;
        this.distance = distance;
        this.lng = lng;
        this.lat = lat;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getAddress() {
        return address;
    }

    public String getTell() {
        return tell;
    }

    public String getDistance() {
        return distance;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
