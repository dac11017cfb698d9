/*
 * Binder interface for a wrapped object. Its nested Stub turns an IBinder into an IObjectWrapper:
 * a local object that already implements the interface is returned as is, and any other binder is
 * wrapped in an ObjectWrapperProxy.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import v4.BaseBinder;

public interface IObjectWrapper extends IInterface
{
    abstract class Stub extends BaseBinder implements IObjectWrapper
    {

        public static IObjectWrapper asInterface(IBinder binder)
        {
            // A null binder yields null rather than a proxy.
            if (binder == null)
            {
                return null;
            }
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iinterface instanceof IObjectWrapper)
            {
                return (IObjectWrapper)iinterface;
            } else
            {
                return new ObjectWrapperProxy(binder);
            }
        }

        public Stub()
        {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }

}
