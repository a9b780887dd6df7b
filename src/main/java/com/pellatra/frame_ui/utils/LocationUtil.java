/*
 * Reads the device's last known position once and reports it through a callback. A lazily created
 * single instance stores the Context and callback passed to init, which runs the lookup
 * immediately; nothing is registered for later updates. The callback receives either a coordinate
 * error, or the coordinates followed by an optional reverse-geocoded address or address error.
 */
package com.pellatra.frame_ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtil {

    private static final String TAG = "LocationUtil";
    private LocationManager mLocationManager;
    private Context mContext;

    public static LocationUtil get() {
        return Singleton.sInstance;
    }

    /**
     * Holder class: the JVM creates sInstance when get() first touches this class, so there is one
     * instance, built lazily without locking.
     */
    private static class Singleton {
        private static LocationUtil sInstance = new LocationUtil();
    }


    private LocationUtil() {

    }

    //获取经纬度
    private OnLocationListenerCallback listenerCallback;

    /**
     * Overwrites the stored context and callback on the shared instance; the callbacks fire
     * synchronously before init returns.
     */
    public void init(Context mContext, OnLocationListenerCallback listenerCallback) {
        this.listenerCallback = listenerCallback;
        this.mContext = mContext;
        initLocation();
    }

    private void initLocation() {
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location bestLocation = null;
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            // Both fine and coarse permission must be granted; if either is missing, every
            // provider is skipped and the lat error callback fires.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // getAccuracy is a radius in meters, so the smaller value wins, e.g. a 5 m fix
            // replaces a 40 m one.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        if (bestLocation != null) {
            listenerCallback.getLocationLat(bestLocation);
            Log.e(TAG, "onSuccess: Latitude = " + bestLocation.getLatitude());
            Log.e(TAG, "onSuccess: Longitude = " + bestLocation.getLongitude());
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            try {
                // Asks for at most one address; an empty or null list fires neither city callback.
                List<Address> addresses = geocoder.getFromLocation(bestLocation.getLatitude(), bestLocation.getLongitude(), 1);
                if (null != addresses && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    listenerCallback.getLocationCity(address);
                    Log.e(TAG, "addresses=" + address.getCountryName() + address.getAdminArea() + address.getLocality() + address.getSubLocality() + address.getSubAdminArea());
                }
            } catch (IOException e) {
                e.printStackTrace();
                listenerCallback.getLocationCityError();
            }

        } else {
            listenerCallback.getLocationLatError();
        }
    }

    public interface OnLocationListenerCallback {
        void getLocationLat(Location location);

        void getLocationLatError();

        void getLocationCity(Address address);

        void getLocationCityError();

    }
}
