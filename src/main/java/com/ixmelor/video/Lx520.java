/*
 * Builds wifi-group update URLs for the camera's param.cgi and fires each one from a new thread.
 * Both public methods only choose the query tail handed to update. The reply or failure is only
 * logged, so callers never learn whether the camera took the change.
 */
package com.ixmelor.video;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * The camera's Wi-Fi module. Each change is one GET of param.cgi on the camera, sent on its own
 * thread, since Android throws on network I/O on the main thread. The user goes as HTTP Basic
 * credentials with an empty password.
 */
public class Lx520 {

    private final String ip;
    private final String user;

    public Lx520(String ip, String user) {
        this.ip = ip;
        this.user = user;
    }

    /**
     * Makes the camera's network open under ssid. The password is not sent.
     */
    public void changeWiFi1(String ssid, String pass) {
        update("&ap_ssid=" + encode(ssid) + "&ap_auth_mode=OPEN&ap_encrypt_type=NONE");
    }

    /**
     * Sets the camera's network name and its WPA2-PSK/AES key.
     */
    public void changeWiFi2(String ssid, String pass) {
        // Both values pass through encode, so a key such as "p&ss word=1" arrives as one parameter
        // instead of being split at its "&" or "=".
        update("&ap_ssid=" + encode(ssid) + "&ap_auth_mode=WPA2PSK&ap_encrypt_type=AES&ap_auth_key=" + encode(pass));
    }

    private void update(String settings) {
        // Every tail starts with "&", so it appends straight after group=wifi.
        final HttpGet httpGet = new HttpGet("http://" + ip + "/param.cgi?action=update&group=wifi" + settings);
        httpGet.addHeader(BasicScheme.authenticate(new UsernamePasswordCredentials(user, ""), "UTF-8", false));
        // The caller returns at once; the request may still be running or may fail afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpResponse httpResponse = new DefaultHttpClient().execute(httpGet);
                    Log.i("Lx520", httpResponse.getStatusLine() + " " + EntityUtils.toString(httpResponse.getEntity()));
                } catch (IOException e) {
                    Log.e("Lx520", "update failed", e);
                }
            }
        }).start();
    }

    /**
     * Form encoding, for example "p&ss word=1" gives "p%26ss+word%3D1", which a server's URL
     * decoder turns back into the original text.
     */
    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached.
            throw new IllegalStateException(e);
        }
    }
}
