/*
 * Has no layout of its own: onCreate makes the request at once, and Android's answer comes back to
 * onRequestPermissionsResult, which turns it into a single result code and closes the screen.
 */
package com.ixmelor.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks Android for the permissions that the app needs; Android's dialog is its screen. It answers
 * RESULT_OK when all of them are granted and RESULT_CANCELED when any is refused.
 */
public class PermissionsActivity extends AppCompatActivity {

    /**
     * Storage for the AV Connect folders; fine location, without which Android hides the Wi-Fi
     * name that the setup screen shows.
     */
    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * The answer handler doesn't compare against this code, since this screen makes only this one
     * request.
     */
    private static final int REQ_PERMISSION_CODE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, permissions, REQ_PERMISSION_CODE);
    }

    /**
     * An empty answer means the request was interrupted, which counts as refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starting at RESULT_OK only when answers exist makes an empty array cancel; for example,
        // [GRANTED, DENIED] starts as OK and turns to CANCELED at the second entry.
        int result = grantResults.length > 0 ? RESULT_OK : RESULT_CANCELED;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                result = RESULT_CANCELED;
            }
        }
        // The result is set before finish so that the caller's onActivityResult gets it.
        setResult(result);
        finish();
    }
}
