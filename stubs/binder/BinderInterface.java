/*
 * Stand-in for AdMob's internal binder interface under the renamed binder.BinderInterface (used
 * only by util.StringHelper): BinderAdapter wraps a binder read from a parcel.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

public interface BinderInterface extends IInterface {

    class BinderAdapter implements BinderInterface {
        public final IBinder binder;

        public BinderAdapter(IBinder binder) {
            this.binder = binder;
        }

        public static BinderInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new BinderAdapter(binder);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
