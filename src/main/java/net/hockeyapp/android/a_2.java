/*
 * Collects device and package details into public static fields. These are the OS release, model
 * and manufacturer, the files directory path, the package name, the version name, and a version
 * code that a larger buildNumber in application metadata can replace. bw fills every field; until
 * it runs, the fields stay null. A failed lookup only prints a stack trace, leaving its fields at
 * their earlier values.
 */
package net.hockeyapp.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

public final class a_2 {
  public static String bAe = null;
  public static String bAf = null;
  public static String bAg = null;
  public static String bAh = null;
  public static String bAi = null;
  public static String bAj = null;
  public static String bAk = null;
  
  public static void bw(Context context) {
    bAi = android.os.Build.VERSION.RELEASE;
    bAj = android.os.Build.MODEL;
    bAk = android.os.Build.MANUFACTURER;
    bx(context);
    by(context);
  }
  
  private static void bx(Context context) {
    try {
      if (context != null) {
        File filesDir = context.getFilesDir();
        
        if (filesDir != null) {
          bAe = filesDir.getAbsolutePath();
        }
      }
    } 
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
  
  private static void by(Context context) {
    try {
      if (context != null) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        
        bAh = packageInfo.packageName;
        // Stored as a decimal string, for example versionCode 12 becomes "12".
        bAf = packageInfo.versionCode + "";
        bAg = packageInfo.versionName;
        int hockeyBuildNumber = a(context, packageManager);
        
        // With versionCode 12, a buildNumber of 15 makes bAf "15", while 10 leaves "12". A value
        // of 0 means no metadata value and is ignored.
        if (hockeyBuildNumber != 0) {
          if (hockeyBuildNumber > packageInfo.versionCode) {
            bAf = String.valueOf(hockeyBuildNumber);
          }
        }
      }
    } 
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
  
  /**
   * Returns 0 when the metadata bundle is absent, the key is missing or the lookup throws, and by
   * treats 0 as no override.
   */
  private static int a(Context context, PackageManager packageManager) {
    int buildNumber = 0;
    
    try {
      ApplicationInfo applicationInfo = 
          packageManager.getApplicationInfo(context.getPackageName(), 128);
      
      Bundle bundle = applicationInfo.metaData;
    
      if (bundle != null) {
        buildNumber = bundle.getInt("buildNumber", 0);
      }
    } 
    catch (Exception exception) {
      exception.printStackTrace();
    }
    
    return buildNumber;
  }
}
