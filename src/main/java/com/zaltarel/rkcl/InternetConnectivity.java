/*
 * Holds static network helpers. A shared instance's isNetworkAvailable checks for a connected WIFI
 * or MOBILE network, CheckSpeed counts received traffic, and a static Id sits beside fixed
 * MixSpeed and RefreshTime values. getInstance stores the application context in a static field,
 * so it has to run before isNetworkAvailable.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.util.Log;

public class InternetConnectivity {
    static Context context;
    ConnectivityManager connectivityManager;
    boolean connected = false;
    boolean wifiInfo;
    boolean mobileInfo;
    private static int Id = 0;
    private static double MixSpeed = 20;
    private static long RefreshTime = 1000;
    private static InternetConnectivity internetConnectivity = new InternetConnectivity();
    /**
     * Holds the byte total from the previous CheckSpeed call. It starts at 0, so the first call
     * returns the whole TrafficStats total since boot, in kilobytes.
     */
    private static double RXOld[] = new double[1];

    // Received kilobytes since the previous call
    public static int CheckSpeed() {
        double RXDiff;
        double RXTest;
        RXTest = TrafficStats.getTotalRxBytes();
        // Example: totals of 10240 then 30720 bytes give (30720 − 10240) / 1024 = 20. The int cast
        // drops any fraction.
        RXDiff = (RXTest - RXOld[0]) / 1024.0;
        RXOld[0] = RXTest;
        return (int) RXDiff;
    }

    public static InternetConnectivity getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        return internetConnectivity;
    }

    public boolean isNetworkAvailable() {
        try {
            // Reset on every call so a network seen in an earlier call does not count now.
            wifiInfo = false;
            mobileInfo = false;
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        wifiInfo = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        mobileInfo = true;
            }
            if (!wifiInfo && !mobileInfo)
                return false;
            else
                return true;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: "
                    + e.getMessage());
            Log.v("connectivity", e.toString());
            // Returns the connected field, which starts false. A null context before getInstance
            // also lands here.
            return connected;
        }
    }


    public static void SetId(int d) {
        Id = d;
    }

    public static int GetID() {
        return Id;
    }

    public static double MixSpeed() {
        return MixSpeed;
    }

    public static long RefreshTime() {
        return RefreshTime;
    }

}
