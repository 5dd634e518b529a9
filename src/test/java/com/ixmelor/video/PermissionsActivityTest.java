/*
 * Exercises the start screen's round trip through the permissions screen without a real dialog.
 * The helper launches the start screen without grants, builds the screen it asked for from that
 * same intent, feeds grant results straight into the answer callback, and passes the result code
 * back to the start screen. The start screen must close only when the result is RESULT_CANCELED.
 */
package com.ixmelor.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    /**
     * Starts the start screen without the permissions, answers Android's request in the screen it
     * opens, checks that screen's result, and hands it back to the start screen.
     */
    private static void answer(int expectedResult, int... grantResults) {
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        // The permissions screen must be started for a result, or the start screen would never see
        // its answer.
        ShadowActivity.IntentForResult opened = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), opened.intent.getComponent().getClassName());

        PermissionsActivity permissions =
                Robolectric.buildActivity(PermissionsActivity.class, opened.intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertArrayEquals(PermissionsActivity.permissions, request.requestedPermissions);
        // Robolectric shows no dialog, so the test calls the callback itself with the request's
        // own code and names.
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grantResults);
        assertTrue(permissions.isFinishing());
        assertEquals(expectedResult, shadowOf(permissions).getResultCode());

        // Hands the result to the start screen as if the permissions screen had just closed.
        shadowOf(launcher).receiveResult(opened.intent, expectedResult, null);
        assertEquals(expectedResult == Activity.RESULT_CANCELED, launcher.isFinishing());
    }

    @Test
    public void allGrantedAnswersOkAndAnyRefusedFinishesTheStartScreen() {
        int granted = PackageManager.PERMISSION_GRANTED;
        answer(Activity.RESULT_OK, granted, granted);
        answer(Activity.RESULT_CANCELED, granted, PackageManager.PERMISSION_DENIED);
        // No grant values at all give an empty array, which the callback must treat as refused.
        answer(Activity.RESULT_CANCELED); // an interrupted request gives no answers
    }
}
