/*
 * Runnable that drives a per-second countdown on the spy screen. Each run reposts the spy's
 * timeoutTask one second ahead, decrements the shared pinLength counter and animates the new
 * number into statusText. When the counter reaches zero it cancels the pending repost, starts
 * MyService, makes lockLayout clickable again and resets the counter to 4. PasswordToggleListener
 * starts the sequence by posting timeoutTask with no delay.
 */
package ads.listeners;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import rich.hiddencameradetector.app.Detect_Spy;
import rich.hiddencameradetector.app.MyService;
import rich.hiddencameradetector.app.R;

public class CountdownTask implements Runnable {
    public final Detect_Spy spy;

    public CountdownTask(Detect_Spy spy) {
        this.spy = spy;
    }

    public void run() {
        // The repost comes first so the ticks keep going. The zero branch removes this same
        // pending post; without removeCallbacks the count would continue below zero.
        this.spy.handler.postDelayed(this.spy.timeoutTask, 1000L);
        // lockLayout ignores clicks while the count runs and is made clickable again only at zero.
        this.spy.lockLayout.setClickable(false);
        this.spy.pinLength = this.spy.pinLength - 1;
        Animation animation = AnimationUtils.loadAnimation(this.spy, R.anim.countdown);
        animation.reset();
        this.spy.statusText.clearAnimation();
        this.spy.statusText.startAnimation(animation);
        this.spy.statusText.setText(String.valueOf(this.spy.pinLength));
        // When the count begins at 4, the runs show 3, 2 and 1, and the fourth run reaches 0. The
        // service therefore starts about three seconds after the first, immediate tick.
        if (this.spy.pinLength == 0) {
            this.spy.handler.removeCallbacks(this.spy.timeoutTask);
            this.spy.statusText.clearAnimation();
            this.spy.startService(new Intent(this.spy, MyService.class));
            this.spy.lockLayout.setClickable(true);
            this.spy.statusText.setText("");
            // Resetting to 4 lets the next arm run the same four-step count.
            this.spy.pinLength = 4;
        }
    }
}
