/*
 * Dialog click handler that asks the system for the camera permission on behalf of the home
 * activity.
 */
package ads.listeners;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

import android.support.v4.app.ActivityCompat;

import rich.hiddencameradetector.app.Home_Activity;

public class CameraPermissionListener implements DialogInterface.OnClickListener {

    public final Home_Activity home;

    public CameraPermissionListener(Home_Activity activity) {

        home = activity;

    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(DialogInterface di, int i) {

        // The result reaches the activity's onRequestPermissionsResult with request code 123, so
        // that handler must test for the same code. The button index is ignored, so any button of
        // the dialog triggers the request.
        ActivityCompat.requestPermissions(home, new String[] {Manifest.permission.CAMERA}, 123);
    }
}
