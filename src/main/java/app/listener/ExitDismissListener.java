/*
 * Click handler that first dismisses the exit dialog, then sets RESULT_OK and finishes the
 * ExitActivity. A caller that started it for a result therefore gets RESULT_OK.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class ExitDismissListener implements View.OnClickListener{

    public final ExitActivity activity;

    public ExitDismissListener(ExitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ExitActivity.getExitDialog(activity).dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
