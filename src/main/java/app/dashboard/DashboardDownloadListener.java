/*
 * Turns download manager state changes into user-facing alerts and fragment callbacks. For
 * completed and failed downloads, it looks up the song by request id in the static
 * MusicDownloader.pendingSongs map, shows a styled Alerter and removes that entry. It then
 * forwards the state to the fragment returned by visibleFragment. The two branches differ only in
 * title string, background colour and icon, and every other state returns early and leaves the map
 * untouched.
 */
package app.dashboard;

import android.graphics.Typeface;

import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;
import app.download.MusicDownloader;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.DashboardActivity;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.tapadoo.alerter.Alerter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Handles download state changes. For a completed or failed download it shows an alert with the song title and
 * drops the song from MusicDownloader.pendingSongs. It then forwards the state and request id to
 * the fragment found in the support fragment manager.
 */
public final class DashboardDownloadListener implements DownloadManager.Listener {
    public final DashboardActivity activity;

    public DashboardDownloadListener(DashboardActivity activity) {
        this.activity = activity;
    }
    /**
     * Only onDownloadChanged needs handling; the other listener callbacks keep their empty defaults.
     */
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        // Throws NullPointerException if the manager hands over a null download.
        Intrinsics.checkNotNullParameter(download, "download");
        int state = download.state;
        DownloadRequest downloadRequest = download.request;
        BaseFragment fragment;
        if (state != Download.STATE_COMPLETED) {
            if (state == Download.STATE_FAILED) {
                HashMap<String, Song> map = MusicDownloader.pendingSongs;
                // An id with no entry yields null, and the alert then shows an empty text instead
                // of failing.
                Song song = map.get(downloadRequest.id);
                Alerter alerter = Alerter.create(activity);
                String title = activity.getString(R.string.download_fail_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                alerter.setTitle(title);
                String musicTitle = song != null ? song.getMusicTitle() : null;
                if (musicTitle == null) {
                    musicTitle = "";
                }
                alerter.setText(musicTitle);
                // The typeface is read from the asset file anew for each alert rather than cached.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/proxima_nova_regular.otf");
                Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(...)");
                alerter.setTextTypeface(typeface);
                alerter.setBackgroundColorRes(R.color.alert_default_error_background);
                alerter.setIcon(R.drawable.ic_alert_error);
                alerter.show();
                // The entry is removed only after its title has gone into the alert; a later event
                // for the same id finds no entry and shows an empty text.
                map.remove(downloadRequest.id);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // With no recognised screen showing, the event ends here, after the alert and the
                // map removal have already happened.
                fragment = visibleFragment(fragmentManager);
                if (fragment == null){
                    return;
                }
            }else {
                // Any other state is ignored entirely: no alert, no removal, no
                // callback.
                return;
            }
        }else{
            HashMap<String, Song> map = MusicDownloader.pendingSongs;
            Song song = map.get(downloadRequest.id);
            Alerter alerter = Alerter.create(activity);
            String title = activity.getString(R.string.download_success_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            alerter.setTitle(title);
            String musicTitle = song != null ? song.getMusicTitle() : null;
            if (musicTitle == null) {
                musicTitle = "";
            }
            alerter.setText(musicTitle);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/proxima_nova_regular.otf");
            Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(...)");
            alerter.setTextTypeface(typeface);
            alerter.setBackgroundColorRes(R.color.alerter_default_success_background);
            alerter.setIcon(R.drawable.ic_cloud_done);
            alerter.show();
            // Same order as the failure branch: the entry is dropped only after its title was
            // read.
            map.remove(downloadRequest.id);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            fragment = visibleFragment(fragmentManager);
            if (fragment == null){
                return;
            }
        }
        // Only completed and failed downloads reach here, and only when a fragment was found.
        String id = downloadRequest.id;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // The raw Download state constant is passed, so the fragment sees STATE_COMPLETED or
        // STATE_FAILED together with the same id that keyed pendingSongs.
        fragment.onDownloadStateChanged(state, id);
    }

    /**
     * The screen the navigation host shows, when it is one of the app's screens.
     */
    public static BaseFragment visibleFragment(FragmentManager fragmentManager) {
        Fragment host = fragmentManager.findFragmentById(R.id.nav_host_container);
        // The host's child manager holds the navigation screens, and its primary navigation
        // fragment is the current destination; a missing host yields null rather than throwing.
        Fragment visible = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A screen that is not a BaseFragment, or no primary fragment at all, gives null, which
        // onDownloadChanged treats as nothing to notify.
        return visible instanceof BaseFragment ? (BaseFragment) visible : null;
    }
}
