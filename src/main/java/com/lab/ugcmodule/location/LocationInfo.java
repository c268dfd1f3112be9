/*
 * Holds a country and province pair and prints them in a readable form.
 */
package com.lab.ugcmodule.location;

public class LocationInfo {

    /**
     * The only constructor always overwrites this default, even when it is passed null.
     */
    public String country = "中国";
    public String province;

    public LocationInfo(String country, String province) {
        this.country = country;
        this.province = province;
    }

    @Override
    public String toString() {
        return "Location{" +
                "country='" + country + '\'' +
                ", province='" + province + '\'' +
                '}';
    }
}
