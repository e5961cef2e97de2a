/*
 * Click handler that launches the Settings activity from Detect_Spy with an explicit intent.
 * Detect_Spy is not finished, so Settings opens on top of it.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Detect_Spy;
import rich.hiddencameradetector.app.Settings;

/**
 * Opens Settings, where the PIN is set or removed.
 */
public class UnlockClickListener implements View.OnClickListener {
    public final Detect_Spy spy;

    public UnlockClickListener(Detect_Spy spy) {
        this.spy = spy;
    }

    @Override
    public void onClick(View v) {
        spy.startActivity(new Intent(spy, Settings.class));
    }
}
