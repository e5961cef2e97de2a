/*
 * Full-screen activity that shows activity_restroom and wires two click targets: the btEnd image
 * to CloseRestroomListener and the exit_dialog layout to RestroomDialogListener. Both listeners
 * get this activity.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.CloseRestroomListener;
import ads.listeners.RestroomDialogListener;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class Restroom extends AppCompatActivity {

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_restroom);

        // findViewById finds views only after setContentView has run, and the cast needs btEnd to
        // be an ImageView.
        imageView = (ImageView) findViewById(R.id.btEnd);
        imageView.setOnClickListener(new CloseRestroomListener(this));

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.exit_dialog);
        // The cast needs exit_dialog to be a RelativeLayout in activity_restroom.
        rl.setOnClickListener(new RestroomDialogListener(this));
    }
}
