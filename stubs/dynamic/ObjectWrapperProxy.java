// Stands in for the Play services IObjectWrapper proxy to a remote object.
package dynamic;

import android.os.IBinder;

import advertisingid.BinderProxy;

public class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder binder) {
        super(binder);
    }
}
