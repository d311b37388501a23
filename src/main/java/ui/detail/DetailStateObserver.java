package ui.detail;

import android.content.Context;
import android.os.RemoteException;

import androidx.recyclerview.widget.v_2;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.j10;
import com.solralin.musicampofficial.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.NativeAdLoadedListener;

import result.Result;

import app.ads.client.a3_2;
import app.ads.client.a4_2;
import app.ads.client.b3_2;
import app.ads.client.d0_2;
import app.ads.client.g0_2;
import app.ads.client.j2_2;
import app.ads.client.k2_2;
import app.ads.client.n_2;
import app.ads.client.p_2;

import uh.w_2;

/**
 * Shows the spinner while loading. On success it submits the songs and then starts a native ad
 * request for the list.
 */
public final class DetailStateObserver extends uh.k_2 implements th.l_2 {
    public final DetailFragment fragment;

    public DetailStateObserver(DetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(final Object obj) {
        Result it = (Result) obj;
        if (it instanceof Result.Loading) {
            this.fragment.showLoading();
        } else {
            final DetailFragment detailFragment = this.fragment;
            if (it instanceof Result.Success) {
                v_2 detailAdapter = detailFragment.adapter;
                if (detailAdapter == null) {
                    uh.j_2.m("detailAdapter");
                    throw null;
                }
                detailAdapter.g((List) ((Result.Success) it).data);
                final Context context = detailFragment.V();
                // Builds the native ad loader and requests ads for the list
                n_2 clientApi = p_2.f.b;
                bs factory = new bs();
                clientApi.getClass();
                g0_2 adLoaderBuilder = (g0_2) new u7.j_2(clientApi, context, "ca-app-pub-0000000000000000/0000000000", factory)
                        .d(context, false);
                // The ad listener gets this holder set to 5, together with the list read back from
                // the adapter.
                final w_2 adPosition = new w_2();
                adPosition.B = 5;
                v_2 currentAdapter = detailFragment.adapter;
                if (currentAdapter == null) {
                    uh.j_2.m("detailAdapter");
                    throw null;
                }
                // Taken from the adapter rather than from the result data.
                List currentList = currentAdapter.d.f;
                uh.j_2.e(currentList, "getCurrentList(...)");
                final ArrayList items = hh.l_2.s0((Collection) currentList);
                final NativeAdLoadedListener adListener = new NativeAdLoadedListener(detailFragment, adPosition, items);
                // A failed listener registration is only logged; the loader is still built and the
                // request is still sent.
                try {
                    adLoaderBuilder.n2(new av(adListener));
                } catch (RemoteException e) {
                    j10.h("Failed to add google native ad listener", e);
                }
                n7.d_2 adLoader;
                // If building fails, a fallback loader is used, so the load call below still has a
                // target.
                try {
                    adLoader = new n7.d_2(context, adLoaderBuilder.c());
                } catch (RemoteException e) {
                    j10.e("Failed to build AdLoader.", e);
                    adLoader = new n7.d_2(context, new a3_2(new b3_2()));
                }
                // The fragment keeps a reference to the loader after this callback returns.
                detailFragment.preferences = adLoader;
                j2_2 builder = new j2_2();
                builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                final k2_2 adRequestConfig = new k2_2(builder);
                // A failed request is only logged, and the submitted list stays as it is.
                try {
                    d0_2 loader = adLoader.c;
                    a4_2 requestMapper = adLoader.a;
                    Context loaderContext = adLoader.b;
                    requestMapper.getClass();
                    loader.v2(a4_2.a(loaderContext, adRequestConfig), 5);
                } catch (RemoteException e) {
                    j10.e("Failed to load ads.", e);
                }
            }
            // Runs for Success and for any other non-loading result, so the spinner clears in both
            // cases.
            detailFragment.hideLoading();
        }
        return gh.k_2.a;
    }
}
