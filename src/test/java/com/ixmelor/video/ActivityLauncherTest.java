/*
 * Runs the start screen under Robolectric and checks its window, its five labelled buttons, the
 * folders it makes once permissions are granted, and which screen each button opens. The Wi-Fi
 * state is set up through Robolectric's shadows of WifiManager and WifiInfo. When permissions are
 * not granted, the start screen opens the permissions screen first, so most tests discard that
 * intent before they tap anything.
 */
package com.ixmelor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixmelor.avconnect.R;

import java.io.File;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    private ActivityLauncher launch() {
        // setup() drives the activity through create, start and resume, so any screen it asks for
        // while starting is already queued.
        return Robolectric.buildActivity(ActivityLauncher.class).setup().get();
    }

    /**
     * Returns the class name of the screen the click asked for; a click that starts nothing makes
     * getNextStartedActivity give null, and the chained call then throws.
     */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void wifiOn(Activity activity, String phoneIp) throws Exception {
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(phoneIp));
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void startScreenIsFullScreenWithFiveLabelledButtons() {
        ActivityLauncher launcher = launch();
        Window window = launcher.getWindow();
        int flags = window.getAttributes().flags;
        // Each flag is one bit of the window's flags, so a non-zero AND means that bit is set.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        int[] ids = {R.id.ib_about, R.id.ib_lib, R.id.ib_manual, R.id.ib_connect, R.id.ib_setup};
        String[] words = {"About", "Library", "Manual", "Connect", "Setup"};
        for (int i = 0; i < ids.length; i++) {
            ImageButton button = launcher.findViewById(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            // This relies on the layout placing each button first and its label second inside the
            // same FrameLayout.
            TextView label = (TextView) ((FrameLayout) button.getParent()).getChildAt(1);
            assertEquals(words[i], label.getText().toString());
        }
    }

    @Test
    public void resumeWithPermissionsMakesTheFoldersAndKeepsThoseThere() throws Exception {
        // With the permissions granted before the launch, the start screen has no reason to open
        // the permissions screen, which the final assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsActivity.permissions);
        File secondFolder = new File(ActivityLauncher.Second_PATH);
        assertTrue(secondFolder.getPath().endsWith("AV Connect" + File.separator + "Aqua-Vu"));
        // Second_PATH is fixed once per class loader, maybe from an earlier test's external storage.
        secondFolder.getParentFile().getParentFile().mkdirs();

        ActivityController<ActivityLauncher> controller = Robolectric.buildActivity(ActivityLauncher.class).setup();
        assertTrue(secondFolder.isDirectory());
        File kept = new File(secondFolder, "clip.mp4");
        assertTrue(kept.createNewFile());
        // A second resume must leave the existing folder and the files in it alone.
        controller.pause().resume();
        assertTrue(kept.exists());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aboutLibraryAndManualOpenTheirScreens() {
        ActivityLauncher launcher = launch();
        // The start screen opened this first, because no permissions were granted; dropping it
        // lets the next poll see the click's screen.
        shadowOf(launcher).getNextStartedActivity(); // the permissions screen
        int[] ids = {R.id.ib_about, R.id.ib_lib, R.id.ib_manual};
        Class<?>[] screens = {ActivityAbout.class, ActivityLib.class, ActivityManual.class};
        String[] titles = {"About", "Library", "Manual"};
        for (int i = 0; i < ids.length; i++) {
            launcher.findViewById(ids[i]).performClick();
            Intent opened = shadowOf(launcher).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Built from the intent the click produced, so the screen starts just as the button
            // would start it.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The title is expected as the first child of the activity's content view.
            assertEquals(titles[i], ((TextView) content.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void connectOpensVideoOnlyOnTheCameraWifi() throws Exception {
        ActivityLauncher launcher = launch();
        shadowOf(launcher).getNextStartedActivity();

        WifiManager wifi = (WifiManager) launcher.getSystemService(Context.WIFI_SERVICE);
        // With Wi-Fi off, Connect shows the not-connected screen and also leaves Wi-Fi switched
        // on, as the next assertion checks.
        wifi.setWifiEnabled(false);
        assertEquals(ActivityNotConnect.class.getName(), tap(launcher, R.id.ib_connect));
        assertTrue(wifi.isWifiEnabled());

        wifiOn(launcher, "192.168.100.1");
        assertEquals(VideoActivity.class.getName(), tap(launcher, R.id.ib_connect));

        wifiOn(launcher, "192.168.1.20");
        assertEquals(ActivityNotConnect.class.getName(), tap(launcher, R.id.ib_connect));
    }

    @Test
    public void setupOpensOnlyOnTheCameraWifi() throws Exception {
        ActivityLauncher launcher = launch();
        shadowOf(launcher).getNextStartedActivity();

        wifiOn(launcher, "192.168.100.1");
        assertEquals(ActivitySetup.class.getName(), tap(launcher, R.id.ib_setup));

        wifiOn(launcher, "10.0.0.7");
        assertEquals(ActivityNotConnect.class.getName(), tap(launcher, R.id.ib_setup));
        // A Setup tap that finds the wrong network opens the message screen but keeps the start
        // screen open.
        assertFalse(launcher.isFinishing());
    }
}
