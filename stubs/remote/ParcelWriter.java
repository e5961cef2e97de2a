/*
 * Stand-in for AdMob's internal parcel helper under the renamed remote.ParcelWriter (used only by
 * util.StringHelper): writes an interface's binder into a parcel.
 */
package remote;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelWriter {

    public static void write(Parcel parcel, IInterface iface) {
        parcel.writeStrongInterface(iface);
    }
}
