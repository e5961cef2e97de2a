/*
 * Fullscreen settings screen that reports whether a PIN is stored and opens PIN handling when the
 * PIN row is tapped. The status text is worked out once in onCreate from the int stored under
 * "password" in the PasswordPrefs preferences. A stored 0, a missing key and null preferences all
 * count as no PIN. PinPopupListener is given this activity to handle the tap, and onBackPressed
 * closes any popup held in popupWindow before the screen can be left.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.PasswordPrefs;
import ads.listeners.PinPopupListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Settings extends AppCompatActivity {
    public PopupWindow popupWindow;
    public Button button;
    public LinearLayout pinLayout;
    public String pin;
    public PasswordPrefs prefsHelper;
    public TextView pinStatus;
    public InputMethodManager inputMethodManager;
    public CheckBox checkBox;
    public EditText pinInput;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialize views
        setContentView(R.layout.activity_settings);


        this.pinLayout = ((LinearLayout) findViewById(R.id.layoutPin));
        this.pinStatus = ((TextView) findViewById(R.id.pinStatus));

        PasswordPrefs passwordPrefs = PasswordPrefs.getInstance(this);
        SharedPreferences preferences = passwordPrefs.preferences;
        // The default 0 stands for unset, so a missing key and a stored 0 read the same way.
        if((preferences != null ? preferences.getInt("password", 0) : 0) == 0)
        {
            pinStatus.setText("PIN has not been set yet");
        }else if((passwordPrefs.preferences != null ? passwordPrefs.preferences.getInt("password", 0) : 0) != 0){

            // The else-if repeats the read with the opposite test, so it covers every nonzero
            // value.
            pinStatus.setText("PIN is set");
        }

        // The listener gets this activity, whose public fields such as pinStatus and popupWindow
        // it can reach.
        this.pinLayout.setOnClickListener(new PinPopupListener(this));





    }

    public void SelectTone(View v) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, and only a later press leaves the screen.
        if ((this.popupWindow != null) && (this.popupWindow.isShowing()))
            this.popupWindow.dismiss();
        else
            super.onBackPressed();
    }
}
