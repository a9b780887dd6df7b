/*
 * Reads the device's most recent known position and turns it into province and city names through
 * the platform Geocoder. A process-wide instance owns the LocationManager and serves showLocation.
 * The static getters take the Location it returns and share getAddress, which asks for one address
 * and keeps it. Missing permission or no fix yields null from showLocation, and a failed lookup
 * yields an empty string from the getters.
 */
package com.smart.tonglijia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位: 取最近一次的位置, 用Geocoder解析省份和城市
 */
public class LocationUtils {
    private static LocationUtils instance;
    private final Context mContext;
    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        // Keeping the application context lets the singleton outlive the activity that created it
        // without holding on to that activity.
        mContext = context.getApplicationContext();
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * synchronized so two threads calling at once still share one instance; later calls ignore
     * their context argument.
     */
    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    /**
     * 已开启的定位方式里最近一次的位置. 没有定位权限或没有位置时返回null
     */
    public Location showLocation() {
        // Either fine or coarse permission is enough; it returns null here only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Walks the enabled providers in the order returned and takes the first cached fix, so it
        // never waits for a new position.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        return null;
    }

    /**
     * 省份, 解析不到时返回""
     */
    public static String getProvince(Context context, Location location) {
        Address address = getAddress(context, location);
        if (address == null || address.getAdminArea() == null) {
            return "";
        }
        return address.getAdminArea();
    }

    /**
     * 城市, 解析不到时返回"", 不返回null
     */
    public static String getCity(Context context, Location location) {
        Address address = getAddress(context, location);
        if (address == null || address.getLocality() == null) {
            return "";
        }
        return address.getLocality();
    }

    private static Address getAddress(Context context, Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // location must not be null, since its coordinates are read directly; an IOException
            // from the lookup is printed and yields null.
            List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
