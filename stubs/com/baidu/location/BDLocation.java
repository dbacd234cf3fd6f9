// Stand-in for the Baidu location SDK's BDLocation: a position fix (never produced here).
package com.baidu.location;

public class BDLocation {
    private String city;
    private double latitude, longitude;
    private float radius, direction;

    public String getCity() { return city; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
}
