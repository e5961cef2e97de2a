/*
 * Wraps the app's shared preferences file, opened with mode 0 (private). getInstance builds a new
 * wrapper on every call instead of caching one, and all wrappers read the same file.
 */
package ads.listeners;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PIN store: int "password" (0 means no PIN) and the booleans "insta" and "rot", all in the
 * app's one preferences file.
 */
public class PasswordPrefs {
    public SharedPreferences preferences;

    private PasswordPrefs(Context context) {
        preferences = context.getSharedPreferences("rich.hiddencameradetector.app", 0);
    }

    public static PasswordPrefs getInstance(Context context) {
        return new PasswordPrefs(context);
    }
}
