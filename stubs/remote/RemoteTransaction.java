/*
 * Stand-in for AdMob's internal remote proxy under the renamed remote.RemoteTransaction (used only
 * by util.StringHelper): a parcel carrying the interface token, sent to the remote binder.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteTransaction {
    public final IBinder remote;
    public final String descriptor;

    public RemoteTransaction(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends data with code, then recycles it; a failed call is thrown unchecked. */
    public void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
