/*
 * At startup the app stores its private SharedPreferences in a static field for app-wide reads. It
 * then runs the locale sync task on AsyncTask's background executor.
 */
package com.sp.tv;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.compat.LocaleSyncTask;

public final class App extends Application {
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so readers in activities find
        // this field already set.
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        AsyncTask.execute(new LocaleSyncTask(this));
    }
}
