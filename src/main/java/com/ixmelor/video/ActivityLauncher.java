/*
 * Serves as the app's home screen. It keeps the screen on and full-screen, sends the user to
 * PermissionsActivity when any permission in PermissionsActivity.permissions is missing, and
 * closes itself if that screen is cancelled. Once every permission is granted, onResume creates
 * the storage folders under external storage. The about, library and manual buttons open their
 * screens directly. The connect and setup buttons first read the Wi-Fi address and open
 * VideoActivity or ActivitySetup only when it matches the camera network, otherwise
 * ActivityNotConnect.
 */
package com.ixmelor.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmelor.avconnect.R;

import java.io.File;

public class ActivityLauncher extends AppCompatActivity implements View.OnClickListener {

    public static String FirstFolder="AV Connect";
    public static String SecondFolder="Aqua-Vu";
    /**
     * Built once at class load from the external storage root, and Second_PATH is also fixed at
     * load, so later changes to FirstFolder or SecondFolder do not move either path.
     */
    private static String ALBUM_PATH=Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+FirstFolder+File.separator;//文件夹
    public static String Second_PATH=ALBUM_PATH+SecondFolder;
    private ImageButton ibAbout,ibLib,ibManual,ibConnect,ibSetup;
    String ip=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLauncher.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityLauncher.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView, because Android throws once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.activity_launcher);
        findView();



        // Started for a result so that onActivityResult can close this screen when the user leaves
        // the permission screen with RESULT_CANCELED.
        if (!hasPermission(PermissionsActivity.permissions))
        {
            Intent intent = new Intent(this, PermissionsActivity.class);
            startActivityForResult(intent, REQ_PERMISSION_CODE);
        }
    }

    /**
     * mkdir creates only one level, so the parent folder is made first; the second folder cannot
     * be created while its parent is missing.
     */
    private void initDir() {
        File file=new File(ALBUM_PATH);
        if (!file.exists()){
            try {
                file.mkdir();
                Log.i("ALBUM_PATH","make success");
            }catch (SecurityException e){
                Log.i("ALBUM_PATH",e.getMessage());
            }
        }
        File fileSecond=new File(Second_PATH);
        if (fileSecond.exists()){
            return;
        }
        try {
            fileSecond.mkdir();
            Log.i("Second_PATH","make success");
        }catch (SecurityException e){
            Log.i("Second_PATH",e.getMessage());
        }
    }

    private static final int REQ_PERMISSION_CODE = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PERMISSION_CODE && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from PermissionsActivity, so the folders are made as soon
        // as all permissions are granted, and the existence checks turn repeat calls into no-ops.
        if (hasPermission(PermissionsActivity.permissions)) {
            initDir();
        }
    }


    /**
     * An empty array gives true; a single denied permission gives false.
     */
    private boolean hasPermission(String[] permissions) {
        for (String permission : permissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void findView(){
        ibAbout=findViewById(R.id.ib_about);
        ibLib=findViewById(R.id.ib_lib);
        ibManual=findViewById(R.id.ib_manual);
        ibConnect=findViewById(R.id.ib_connect);
        ibSetup=findViewById(R.id.ib_setup);

        ibAbout.setOnClickListener(this);
        ibLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityLauncher.this,ActivityLib.class);
                startActivity(intent);
            }
        });
        ibManual.setOnClickListener(this);
        ibConnect.setOnClickListener(this);
        ibSetup.setOnClickListener(this);


    }
    private boolean isVideoIp(){
        WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }else {

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            ip = intToIp(ipAddress);
            Log.d(Integer.toString(ipAddress), ip);
            if (ip.contains("192.168.100.1")){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }
    /**
     * WifiInfo holds the IPv4 address with the first octet in the low byte, so bytes are read from
     * low to high: 0x0164A8C0 gives C0=192, A8=168, 64=100, 01=1, that is 192.168.100.1.
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    @Override
    public void onClick(View v) {
        // The library button has its own listener, so its taps never reach this switch.
        switch (v.getId()){

            case R.id.ib_about:
                startActivity(new Intent(ActivityLauncher.this,ActivityAbout.class));
                break;
            case R.id.ib_connect:
                if (isVideoIp()){
                    startActivity(new Intent(ActivityLauncher.this,VideoActivity.class));
                }else {
                    startActivity(new Intent(ActivityLauncher.this,ActivityNotConnect.class));
                }
                break;
            case R.id.ib_manual:
                startActivity(new Intent(ActivityLauncher.this,ActivityManual.class));
                break;
            case R.id.ib_setup:
                if (isVideoIp()){
                    startActivity(new Intent(ActivityLauncher.this,ActivitySetup.class));
                }else {
                    startActivity(new Intent(ActivityLauncher.this,ActivityNotConnect.class));
                }
                break;
        }

    }
}
