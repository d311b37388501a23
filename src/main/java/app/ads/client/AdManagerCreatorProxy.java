/*
 * Binder proxy that asks a remote creator for a new ad manager: the arguments are packed in a
 * fixed order and sent as transaction 2, and the returned binder is handed back unwrapped for the
 * caller to turn into an interface.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.pd_2;
import com.google.android.gms.internal.ads.rd_2;

public final class AdManagerCreatorProxy extends pd_2 {

    public AdManagerCreatorProxy(android.os.IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final android.os.IBinder newAdManager(v8.b_2 objectWrapper, AdManagerParams params, java.lang.String str, es provider, int i) throws android.os.RemoteException {
        android.os.Parcel data = F();
        rd_2.e(data, objectWrapper);
        rd_2.c(data, params);
        data.writeString(str);
        rd_2.e(data, provider);
        // A constant is written between the provider and the caller's int, so the remote side must
        // read both ints in this order.
        data.writeInt(231700000);
        data.writeInt(i);
        android.os.Parcel reply = r0(data, 2);
        android.os.IBinder readStrongBinder = reply.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it; the returned
        // binder reference stays usable.
        reply.recycle();
        return readStrongBinder;
    }
}
