/*
 * Starts and stops the app's update service, checking first whether it is already running so that
 * a call only acts when the state must change. start builds an intent carrying the
 * foreground-start action. From Android O on it launches the service as a foreground service,
 * either at once or posted to the main thread. Older versions use a plain service start. end stops
 * the service only when isRunning finds it. All three methods catch and log any exception, so
 * callers never see a failure.
 */
package com.obvivio.driver.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.obvivio.driver.AppUpdateServiceDriver;

public class ServiceBackgroundHelper {

    public static void start(Context context,boolean callService) {
        try {
            Intent serviceIntent = new Intent(context, AppUpdateServiceDriver.class);
            serviceIntent.setAction(AppUpdateServiceDriver.ACTION_START_FOREGROUND);
            // Skips the start when the service is already listed as running, so repeated calls do
            // not send the start action again.
            if (!isRunning(AppUpdateServiceDriver.class, context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (callService){

                        // With callService true, the start is queued on the main looper and runs
                        // later on the main thread, after start has already returned.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ContextCompat.startForegroundService(context, serviceIntent);
                        });

                    }else {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    }
                } else {
                    context.startService(serviceIntent);
                }
            }
        } catch (Exception e) {
            AppLog.handleException("MainDrawerActivity", e);
        }
    }

    public static void end(Context context){
        if(isRunning(AppUpdateServiceDriver.class,context)){
            try {
                Intent serviceIntent = new Intent(context, AppUpdateServiceDriver.class);
                context.stopService(serviceIntent);
            } catch (Exception e) {
                AppLog.handleException("MainDrawerActivity", e);
            }

        }
    }


    public static boolean isRunning(Class<?> serviceClass,Context mContext) {
        boolean isRunning = false;

        try {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for every running service, and entries are compared by full
            // class name. A match anywhere in the list sets the flag; the loop does not stop
            // early.
            for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    isRunning = true;
                }
            }

        } catch (Exception e) {
            AppLog.handleException("MainDrawerActivity", e);
        }
        return isRunning;
    }
}
