/*
 * Wraps an IBinder and runs synchronous transactions for subclasses such as AdvertisingIdProxy,
 * which build the request and read the reply.
 */
package advertisingid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;

    /**
     * Consumes the request parcel, which is recycled on every exit path, and returns a reply that
     * the caller must recycle. An exception the service wrote into the reply is rethrown by
     * readException, and on a RuntimeException the reply is recycled first.
     */
    public final Parcel transactAndReadException(Parcel parcel, int transactId) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();

        try {
            // Flags 0 makes the call synchronous, so the reply is filled when transact returns.
            this.remote.transact(transactId, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public BinderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
