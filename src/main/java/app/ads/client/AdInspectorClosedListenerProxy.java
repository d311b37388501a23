/*
 * Binder proxy that tells a remote listener the ad inspector was closed: the close info is packed
 * into a parcel taken from the base class and sent as transaction code 1, with no reply read.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.pd_2;
import com.google.android.gms.internal.ads.rd_2;

public final class AdInspectorClosedListenerProxy extends pd_2 implements AdInspectorClosedListener {

    public AdInspectorClosedListenerProxy(android.os.IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorCloseInfo info) throws android.os.RemoteException {
        android.os.Parcel data = F();
        rd_2.c(data, info);
        s0(data, 1);
    }
}
