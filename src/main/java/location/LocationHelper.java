/*
 * Checks whether the device's last passively known location lies within 100 km of a given city.
 * Each public check takes the cached fix, computes the great-circle distance to the city's
 * coordinates with the haversine formula, and compares it to the range. With no fix the answer is
 * false.
 */
package location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

import mobi.normerio.lib.serverproxy.TiklService;

public final class LocationHelper {
	
	/**
	 * Reads only the fix cached by the passive provider, so no new location request starts; any
	 * exception, such as a SecurityException without location permission, is printed and null is
	 * returned.
	 */
	private static Location getLastLocation() {
		Location location = null;
		try {
			LocationManager service = (LocationManager)TiklService.appContext.getSystemService(Context.LOCATION_SERVICE);
			
			String locationProvider = LocationManager.PASSIVE_PROVIDER;
			
			// Getting Current Location
			location = service.getLastKnownLocation(locationProvider);
			if (location != null) {
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				StringBuilder debugString = new StringBuilder();
				
				debugString.append("Latitude: ").append(latitude).append(" Longitude:").append(longitude);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return location;
	}

	/**
	 * Returns the locality of the first geocoder match, or the fixed fallback text when there is
	 * no fix, no match, or an exception.
	 */
	private static String getCityName() {
		try {
			Location loc = getLastLocation();
			if (loc == null) {
				return "I have no clue which city this is...";
			}
			
			Geocoder gcd = new Geocoder(TiklService.appContext, Locale.getDefault());
			List<Address> addresses = gcd.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
			if (addresses.size() > 0) { 
				return addresses.get(0).getLocality();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "I have no clue which city this is...";
	}
	
	/**
	 * Haversine distance on a sphere of radius 6371 km; e.g. from (28.61, 77.23) to (13.0839,
	 * 80.27) it comes to about 1750 km.
	 */
	private static float distanceKm(float lat1, float lng1,
									float lat2, float lng2) {
	    double earthRadius = 6371; //kms
	    double dLat = Math.toRadians(lat2-lat1);
	    double dLng = Math.toRadians(lng2-lng1);
	    double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
	            Math.sin(dLng/2) * Math.sin(dLng/2) *
	            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
	    // c is the central angle between the two points in radians; times the radius it gives the
	    // arc length.
	    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
	    double dist = (float) (earthRadius * c);
	    return (float) dist;
	}
	
	/**
	 * True only when a fix exists and its distance is at most kmRange, e.g. 80 km passes a range
	 * of 100 and 120 km fails.
	 */
	private static boolean isWithinRange(float kmRange, double latitude, double longitude) {
		StringBuilder location = new StringBuilder();
		location.append("Last city is: ").append(getCityName());

		Location loc = getLastLocation();
		double distance = 0;
		
		if (loc != null) {
			distance = distanceKm((float)latitude, (float)longitude, 
					(float)loc.getLatitude(), (float)loc.getLongitude()); 
			location.append("Distance from lat:").append(latitude).append(" long:").append(longitude)
					.append(" = ").append(distance);       	
		}
		
		// Testing loc again keeps a missing fix from passing with the default distance of 0.
		return loc != null && (Math.abs(distance) <= kmRange);
	}
	
	public static boolean isInDelhi() {
		// Latitude and longitude in degrees, range in kilometres.
		return isWithinRange(100, 28.61, 77.23);
	}

	public static boolean isInChennai() {
		return isWithinRange(100, 13.0839, 80.27);
	}

	public static boolean isInChicago() {
		return isWithinRange(100, 41.8369, -87.6847);
	}

}
