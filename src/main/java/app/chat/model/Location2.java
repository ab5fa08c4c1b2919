/*
 * Final longitude and latitude pair that implements Serializable directly rather than extending
 * BaseRecord, so it has no timestamp. The constructor takes longitude first.
 */
package app.chat.model;

import java.io.Serializable;

public final class Location2 implements Serializable  {
    public final double longitude;
    public final double latitude;
    
    public Location2 (double longitude, double latitude){
        this.longitude = longitude;
        this.latitude = latitude;
    
    }    
}
