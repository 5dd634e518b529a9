/*
 * Keeps the display awake, hides the status bar and drops the title bar before the layout is
 * inflated; the screen does nothing more, so leaving it is up to the user.
 */
package com.ixmelor.video;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmelor.avconnect.R;

/**
 * Shown by Connect and Setup when the phone is not on the camera's Wi-Fi. It says so.
 */
public class ActivityNotConnect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotConnect.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityNotConnect.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The feature request has to precede setContentView, because Android throws once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_not_connect);
    }
}
