/*
 * Declares the three remote calls, each throwing RemoteException when the binder transaction
 * fails.
 */
package advertisingid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;

    boolean isAdIdFixed() throws RemoteException;
}
