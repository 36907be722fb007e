/*
 * Checks how AndPermission dispatches results. When every requested permission is already granted,
 * send calls the @PermissionYes method straight away. When only some are granted, send asks the
 * system for the missing ones and waits for onRequestPermissionsResult. PermissionScreen records
 * each call as yes: or no: plus the permission, so the tests compare both the order and the
 * content of the calls. Both annotated methods are tied to request code 100.
 */
package com.cyrenix.project_base.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A permission result reaches the screen's private @PermissionYes/@PermissionNo method of the same request code, as on the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AndPermissionTest {
    /**
     * The order matters, because the expected call lists follow this array.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void grantedPermissionsReachThePermissionYesMethod() {
        // setup takes the activity through create, start and resume before any request is made.
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        // Granting both permissions through the application shadow leaves send nothing to ask the
        // system for.
        shadowOf(screen.getApplication()).grantPermissions(STORAGE);

        AndPermission.with(screen).requestCode(100).permission(STORAGE).send();

        // Both granted permissions reach getMultiYes, in request order.
        assertEquals(Arrays.asList("yes:" + STORAGE[0], "yes:" + STORAGE[1]), screen.calls);
    }

    @Test
    public void aDeniedPermissionReachesThePermissionNoMethodWithTheDeniedOnes() {
        PermissionScreen screen = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(STORAGE[0]);

        AndPermission.with(screen).requestCode(100).permission(STORAGE).send();
        // Only the permission not yet granted is passed to the system, under the same code 100.
        // Neither method runs until the result comes back.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertArrayEquals(new String[]{STORAGE[1]}, asked.requestedPermissions);
        assertTrue(screen.calls.isEmpty());

        // the system answers: the user refused
        screen.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("no:" + STORAGE[1]), screen.calls);

        // another request code reaches neither method
        screen.calls.clear();
        // Code 300 matches neither annotation, so even an all-granted result calls nothing.
        screen.onRequestPermissionsResult(300, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.calls.isEmpty());
    }

    /** Shaped like WelcomeActivity: private annotated methods and a result handed to AndPermission. */
    public static class PermissionScreen extends Activity {
        final List<String> calls = new ArrayList<>();

        /**
         * The method is private, so AndPermission has to find it and invoke it reflectively
         * through its annotation value.
         */
        @PermissionYes(100)
        private void getMultiYes(List<String> grantedPermissions) {
            for (String p : grantedPermissions) {
                calls.add("yes:" + p);
            }
        }

        @PermissionNo(100)
        private void getMultiNo(List<String> deniedPermissions) {
            for (String p : deniedPermissions) {
                calls.add("no:" + p);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // This forwarding call routes the result to the annotated methods. The denied case in
            // the test depends on it.
            AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}
