/*
 * Client side of a binder interface for advertising-id queries. Each method writes the interface
 * token into a fresh request parcel and passes it with a fixed transaction code to
 * transactAndReadException. It then reads one value from the reply and recycles the reply, while
 * the request is recycled inside that helper.
 */
package advertisingid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdService {
    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Unused read left over from the inlined boolean write
        int marker = ParcelHelper.marker;
        // The service reads this int as a boolean argument, and the boolean results below come
        // back as ints where any non-zero value means true.
        data.writeInt(1);
        Parcel reply = transactAndReadException(data, 2);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction 1 takes no arguments, and the reply holds one string, which readString
        // returns as null if the service wrote a null string.
        Parcel reply = transactAndReadException(data, 1);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isAdIdFixed() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndReadException(data, 6);
        // Unused read left over from the inlined boolean read
        int marker = ParcelHelper.marker;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
