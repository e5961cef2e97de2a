/*
 * Opens the Detect_Spy screen from the home activity; unlike some other home buttons, it shows no
 * ad.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Detect_Spy;
import rich.hiddencameradetector.app.Home_Activity;

public class OpenSpyListener implements View.OnClickListener {

    public final Home_Activity home;

    public OpenSpyListener(Home_Activity home_activity) {

        home = home_activity;

    }

    @Override
    public void onClick(View view) {

        this.home.startActivity(new Intent(this.home, Detect_Spy.class));

    }
}
