/*
 * Declares a deprecated abstract BroadcastReceiver whose only code is a static initializer
 * constructing a SparseArray.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

@Deprecated
public abstract class SparseReceiver extends BroadcastReceiver {
    static {
        new SparseArray();
    }
}
