/*
 * Lets the user rename the camera's Wi-Fi network and set or clear its password. onCreate fills
 * the SSID field with the currently joined network. The confirm handler validates the fields,
 * passes them to Lx520 with the fixed camera address and user name, then leaves the screen. doGet
 * and changeNET send HTTP GET requests to the camera on background threads and report connection
 * failures through showFailure, which posts a toast on the UI thread. The fields ssid and pass1
 * are shared: the confirm handler writes them and doGet reads them when its thread runs.
 */
package com.ixmelor.video;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmelor.avconnect.R;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ActivitySetup extends AppCompatActivity implements View.OnClickListener {

    public static String CameraIp="192.168.100.1";

    private Button btn_back,btn_confirm,btn_cancel;
    private EditText et_ssid,et_pass1,et_pass2;

    String ssid,pass1;
    String pass2="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivitySetup.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);



        setContentView(R.layout.activity_setup);

        et_ssid=findViewById(R.id.set_et_ssid);
        et_pass1=findViewById(R.id.set_et_pass1);
        et_pass2=findViewById(R.id.set_et_pass2);
        et_ssid.setText(getConnectWifiSSID());

        btn_back=findViewById(R.id.set_back);
        btn_cancel=findViewById(R.id.set_bt_cancel);
        btn_confirm=findViewById(R.id.set_bt_confirm);

        btn_back.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);


    }
    /**
     * Android returns the SSID wrapped in double quotes when it decodes as UTF-8, so the quotes
     * are removed before the name is shown.
     */
    private String getConnectWifiSSID(){
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        Log.d("wifiInfo",wifiInfo.toString());
        Log.d("SSID",wifiInfo.getSSID().replace("\"",""));
        return wifiInfo.getSSID().replace("\"","");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.set_back:
                // Back and Cancel behave the same and discard whatever was typed.
                onBackPressed();
                break;
            case R.id.set_bt_cancel:
                onBackPressed();
                break;
            case R.id.set_bt_confirm:
                ssid=et_ssid.getText().toString();
                pass1=et_pass1.getText().toString();
                pass2=et_pass2.getText().toString();
                // Quotes typed by the user are stripped the same way as those in the joined
                // network's name.
                ssid=ssid.replace("\"","");
                if (ssid.equals("")){
                    Toast.makeText(this, "DO NOT INPUT", Toast.LENGTH_LONG).show();
                    break;
                }else {
                    // Both fields empty means the password is removed, so changeWiFi1 receives the
                    // SSID and the empty pass1. If only pass2 has text, pass1 is empty and the
                    // length check below rejects it.
                    if (pass1.equals("")&&pass2.equals("")){
                        Lx520 lx520 = new Lx520(CameraIp,"admin");
                        lx520.changeWiFi1(ssid,pass1);
                        Toast.makeText(ActivitySetup.this, "The password has been cleared,\nPLEASE EXIT and RECONNECT!", Toast.LENGTH_LONG).show();
                        onBackPressed();
                        break;

                    } else if (pass1.length()<8) {
                        // Checked before the comparison, so a short password is reported as too
                        // short even when both fields match. Eight characters is the minimum:
                        // "abc12345" passes, "abc1234" does not.
                        Toast.makeText(this, "PASSWORD IS TOO SHORT", Toast.LENGTH_LONG).show();
                        break;
                    } else if(!pass1.equals(pass2)){
                        // Reached only with a pass1 of eight or more characters that differs from
                        // pass2.
                        Toast.makeText(this, "CHECK THE PASSWORD", Toast.LENGTH_LONG).show();
                        break;
                    }else if (pass1.equals(pass2)){
                        // Reached only when pass1 has at least eight characters and equals pass2.
                        Lx520 lx520 = new Lx520(CameraIp,"admin");
                        lx520.changeWiFi2(ssid,pass1);
                        Toast.makeText(ActivitySetup.this, "PLEASE EXIT and RECONNECT!", Toast.LENGTH_LONG).show();
                        // Closes this screen after the toast is queued, so the user is back on the
                        // previous screen to reconnect.
                        onBackPressed();
                    }

                }
            break;

        }
    }

    /**
     * Builds the query from the current ssid and pass1 fields. It runs on its own thread because
     * Android throws when network I/O happens on the main thread. The body is read only on status
     * 200; any other status aborts the request. A failed connection is shown as a toast.
     */
    public void doGet(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The SSID and password go through Lx520.encode before entering the query, and a
                // fixed suffix follows the SSID. Authentication is always WPA2PSK with AES. Both
                // fields are read when the thread runs, not when doGet is called.
                String getUrl = "http://"+CameraIp+"/param.cgi?action=update&group=wifi&ap_ssid="+Lx520.encode(ssid)+"%20%23=BRING"+"&ap_auth_mode=WPA2PSK"+"&ap_encrypt_type=AES"+"&ap_auth_key="+Lx520.encode(pass1);
                HttpGet httpGet =new HttpGet(getUrl);

                    try {


                        HttpClient httpClient=new DefaultHttpClient();
                        HttpResponse httpResponse=httpClient.execute(httpGet);

                        if (httpResponse.getStatusLine().getStatusCode()==200){
                            String strResult=EntityUtils.toString(httpResponse.getEntity());
                            strResult=strResult.replaceAll("\r","");

                        }else {

                            // Aborting releases the connection without reading the body of a reply
                            // whose status is not 200.
                            httpGet.abort();
                        }
                    }catch (ClientProtocolException e){
                        e.printStackTrace();
                        showFailure();
                    }catch (IOException e) {
                        e.printStackTrace();
                        showFailure();
                    }

            }
        }).start();

    }
    /**
     * Sends the caller's URL unchanged on a new thread. Only a 200 reply has its body read, any
     * other status aborts the request, and a protocol or I/O exception shows a toast.
     */
    public void changeNET(String uriAPI){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpGet httpGet=new HttpGet(uriAPI);
                try {
                    DefaultHttpClient defaultHttpClient=new DefaultHttpClient();
                    HttpResponse httpResponse=defaultHttpClient.execute(httpGet);
                    if (httpResponse.getStatusLine().getStatusCode()==200){
                        String str= EntityUtils.toString(httpResponse.getEntity());
                        str=str.replaceAll("\r","");
                    }else {
                        httpGet.abort();
                    }
                }catch (ClientProtocolException e){
                    e.printStackTrace();
                    showFailure();
                }catch (IOException e){
                    e.printStackTrace();
                    showFailure();
                }
            }
        }).start();
    }

    /**
     * Called from worker threads, and a toast has to be shown on the UI thread, hence
     * runOnUiThread.
     */
    private void showFailure(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivitySetup.this, "CONNECTION FAILED", Toast.LENGTH_LONG).show();
            }
        });
    }

}
