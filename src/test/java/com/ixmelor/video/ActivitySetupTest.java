/*
 * Drives the setup screen, opened exactly as the start screen's Setup button opens it, against a
 * local HTTP server that records each wifi update. The static CameraIp is pointed at that server
 * before anything is built. Each test then fills the three fields and presses Confirm, or calls
 * doGet and changeNET directly, and reads back what arrived, or the toast shown.
 */
package com.ixmelor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import camera.CameraStub;

import com.ixmelor.avconnect.R;

import java.net.InetAddress;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetupTest {

    private CameraStub camera;
    private ActivitySetup setup;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, so parallel runs don't collide; address()
        // reports the one chosen.
        camera = new CameraStub(0);
        // CameraIp is static, so this must be set before the screen sends anything, and each
        // test's own server replaces the previous one.
        ActivitySetup.CameraIp = camera.address();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Android's getSSID wraps the name in quotes, as the first test shows; the field must show
        // it without them.
        shadowOf(info).setSSID("Cam Net");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.100.101"));
        shadowOf(wifi).setConnectionInfo(info);
        // With permissions granted, the launcher's next started activity is the Setup click's
        // screen rather than the permissions screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsActivity.permissions);
        // The setup screen as the start screen's Setup button opens it.
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        launcher.findViewById(R.id.ib_setup).performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        setup = Robolectric.buildActivity(ActivitySetup.class, opened).setup().get();
    }

    @After
    public void tearDown() {
        camera.stop();
    }

    /**
     * Fills all three fields each time, so no value carries over from an earlier call.
     */
    private void confirm(String ssid, String pass1, String pass2) {
        ((EditText) setup.findViewById(R.id.set_et_ssid)).setText(ssid);
        ((EditText) setup.findViewById(R.id.set_et_pass1)).setText(pass1);
        ((EditText) setup.findViewById(R.id.set_et_pass2)).setText(pass2);
        setup.findViewById(R.id.set_bt_confirm).performClick();
    }

    @Test
    public void nameFieldShowsTheWifiNameWithoutQuotes() {
        assertEquals("\"Cam Net\"", ((WifiManager) setup.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID());
        assertEquals("Cam Net", ((EditText) setup.findViewById(R.id.set_et_ssid)).getText().toString());
    }

    @Test
    public void backAndCancelCloseTheScreen() {
        setup.findViewById(R.id.set_back).performClick();
        assertTrue(setup.isFinishing());
        // Built without the launcher's intent, which shows that Cancel closes the screen on either
        // path.
        ActivitySetup other = Robolectric.buildActivity(ActivitySetup.class).setup().get();
        other.findViewById(R.id.set_bt_cancel).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void confirmRejectsBadInputAndSendsNothing() throws Exception {
        // A name made only of quotes counts as empty once the quotes are stripped.
        confirm("\"\"", "password1", "password1");
        assertEquals("DO NOT INPUT", ShadowToast.getTextOfLatestToast());
        // An empty first password with a non-empty second, and a five-character pair, are both
        // rejected as too short before the match check runs.
        confirm("Cam Net", "", "password1");
        assertEquals("PASSWORD IS TOO SHORT", ShadowToast.getTextOfLatestToast());
        confirm("Cam Net", "short", "other");
        assertEquals("PASSWORD IS TOO SHORT", ShadowToast.getTextOfLatestToast());
        confirm("Cam Net", "password1", "password2");
        assertEquals("CHECK THE PASSWORD", ShadowToast.getTextOfLatestToast());
        assertFalse(setup.isFinishing());
        // Waits one second and expects no update, proving none of the four rejected inputs sent
        // anything.
        assertNull(camera.nextUpdate(1));
    }

    @Test
    public void confirmWithBothPasswordsEmptyOpensTheCameraNetwork() throws Exception {
        confirm("Cam Net", "", "");
        // The update is sent off the main thread, so this waits up to 10 seconds for the server to
        // record it.
        Map<String, String> settings = camera.nextUpdate(10);
        assertEquals("Cam Net", settings.get("ap_ssid"));
        assertEquals("OPEN", settings.get("ap_auth_mode"));
        assertEquals("NONE", settings.get("ap_encrypt_type"));
        // The key is absent because each test gets a new server, which holds no settings from
        // earlier tests.
        assertNull(settings.get("ap_auth_key"));
        assertEquals("admin", settings.get("user"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The password has been cleared"));
        assertTrue(setup.isFinishing());
    }

    @Test
    public void confirmWithMatchingPasswordsSetsNameAndKey() throws Exception {
        // The quotes in the name are dropped, while "&", the space and "=" in the key survive the
        // trip through the URL.
        confirm("My \"Cam\" 2", "p&ss word=1", "p&ss word=1");
        Map<String, String> settings = camera.nextUpdate(10);
        assertEquals("My Cam 2", settings.get("ap_ssid"));
        assertEquals("WPA2PSK", settings.get("ap_auth_mode"));
        assertEquals("AES", settings.get("ap_encrypt_type"));
        assertEquals("p&ss word=1", settings.get("ap_auth_key"));
        assertEquals("admin", settings.get("user"));
        assertEquals("PLEASE EXIT and RECONNECT!", ShadowToast.getTextOfLatestToast());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void doGetAndChangeNetReachTheCamera() throws Exception {
        setup.ssid = "Cam & Net";
        setup.pass1 = "p&ss word=1";
        setup.doGet();
        Map<String, String> settings = camera.nextUpdate(10);
        // Only the prefix is checked, so whatever the name gets after "Cam & Net" doesn't matter
        // here.
        assertTrue(settings.get("ap_ssid").startsWith("Cam & Net"));
        assertEquals("WPA2PSK", settings.get("ap_auth_mode"));
        assertEquals("p&ss word=1", settings.get("ap_auth_key"));

        // changeNET takes a complete URL, unlike doGet, which builds its URL from the ssid and
        // pass1 fields.
        setup.changeNET("http://" + camera.address() + "/param.cgi?action=update&group=wifi&ap_ssid=Net2");
        assertEquals("Net2", camera.nextUpdate(10).get("ap_ssid"));
    }

    @Test
    public void doGetAndChangeNetTellTheUserWhenTheCameraIsUnreachable() throws Exception {
        // With the server stopped, both requests fail to connect.
        camera.stop();
        setup.ssid = "Cam";
        setup.pass1 = "password1";
        setup.doGet();
        setup.changeNET("http://" + camera.address() + "/param.cgi?action=update&group=wifi&ap_ssid=Net2");
        // Polls for up to 100 rounds of 100 ms, about 10 seconds; idling the main looper runs
        // toasts posted from background threads.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each failed call shows exactly one toast, so two calls give two.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("CONNECTION FAILED", ShadowToast.getTextOfLatestToast());
    }
}
