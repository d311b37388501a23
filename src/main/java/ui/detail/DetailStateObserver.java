/*
 * Reacts to each detail-screen Result. Loading shows the progress state. Success hands the data
 * list to the fragment's adapter and starts loading native ads. Every non-Loading result ends by
 * hiding the progress state. The ad listener gets the fragment, a shared insertion position and a
 * copy of the adapter's list, and the built loader is stored on the fragment.
 */
package ui.detail;

import androidx.recyclerview.widget.ListAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.solralin.musicampofficial.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAdLoadedListener;

import result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class DetailStateObserver extends Lambda implements Function1 {
    public final DetailFragment fragment;

    public DetailStateObserver(DetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        Result it = (Result) obj;
        if (it instanceof Result.Loading) {
            this.fragment.showLoading();
        } else {
            final DetailFragment detailFragment = this.fragment;
            if (it instanceof Result.Success) {
                ListAdapter detailAdapter = detailFragment.adapter;
                // The adapter is a late-initialised fragment property; a Success that arrives
                // before it is set throws instead of returning.
                if (detailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailAdapter");
                    throw null;
                }
                detailAdapter.submitList((List) ((Result.Success) it).getData());
                // Builds the native ad loader and requests ads for the list
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(detailFragment.requireContext(), "ca-app-pub-0000000000000000/0000000000");
                // Held in a mutable box shared with the listener, starting at 5.
                final Ref.IntRef adPosition = new Ref.IntRef();
                adPosition.element = 5;
                ListAdapter currentAdapter = detailFragment.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailAdapter");
                    throw null;
                }
                List currentList = currentAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                // A separate ArrayList, so the listener gets a modifiable list; ListAdapter's
                // current list is read-only.
                final ArrayList items = new ArrayList(currentList);
                final NativeAdLoadedListener adListener = new NativeAdLoadedListener(detailFragment, adPosition, items);
                adLoaderBuilder.forNativeAd(adListener);
                AdLoader adLoader = adLoaderBuilder.build();
                detailFragment.adLoader = adLoader;
                final AdRequest adRequest = new AdRequest.Builder().build();
                // Up to five native ads for the list.
                adLoader.loadAds(adRequest, 5);
            }
            // Runs for Success and for any other non-Loading result, so the progress state is
            // hidden whether or not data arrived.
            detailFragment.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
