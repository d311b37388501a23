package app.dashboard;

import android.graphics.Typeface;

import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;
import app.download.MusicDownloader;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.DashboardActivity;

import h6.Download;
import h6.DownloadManager;
import h6.DownloadRequest;
import uh.Intrinsics;

import java.util.HashMap;

/**
 * Handles download state changes. For states 3 and 4 it shows an alert with the song title and
 * drops the song from MusicDownloader.pendingSongs. It then forwards the state and request id to
 * the fragment found in the support fragment manager.
 */
public final class DashboardDownloadListener implements DownloadManager.Listener {
    public final DashboardActivity activity;

    public DashboardDownloadListener(DashboardActivity activity) {
        this.activity = activity;
    }
    /**
     * Only a() needs handling; the other listener callbacks are deliberately empty.
     */
    @Override
    public void b() {
    }

    @Override
    public void d(DownloadManager downloadManager, boolean z) {
    }

    @Override
    public void c(DownloadManager downloadManager) {
    }

    @Override
    public final void a(DownloadManager downloadManager, Download download) {
        Intrinsics.f(download, "download");
        int i = download.b;
        DownloadRequest downloadRequest = download.a;
        BaseFragment fragment;
        // 3: download completed, 4: download failed
        if (i != 3) {
            if (i == 4) {
                HashMap<String, Song> map = MusicDownloader.pendingSongs;
                // Songs are keyed by the request id. A missing entry still shows the alert, with
                // empty text.
                Song song = map.get(downloadRequest.B);
                of.h_2 alerter = of.h_2.a_2.a(of.h_2.c, activity);
                String string = activity.getString(R.string.download_fail_title);
                Intrinsics.e(string, "getString(...)");
                of.b_2 titleAlert = alerter.a;
                // alerter.a may be null. Each setter is guarded, so a missing alert skips styling
                // rather than throwing.
                if (titleAlert != null) {
                    titleAlert.setTitle(string);
                }
                String musicTitle = song != null ? song.getMusicTitle() : null;
                if (musicTitle == null) {
                    musicTitle = "";
                }
                of.b_2 textAlert = alerter.a;
                if (textAlert != null) {
                    textAlert.setText(musicTitle);
                }
                Typeface fromAsset = Typeface.createFromAsset(activity.getAssets(), "font/proxima_nova_regular.otf");
                Intrinsics.e(fromAsset, "createFromAsset(...)");
                of.b_2 typefaceAlert = alerter.a;
                if (typefaceAlert != null) {
                    typefaceAlert.setTextTypeface(fromAsset);
                }
                alerter.a(R.color.alert_default_error_background);
                of.b_2 iconAlert = alerter.a;
                if (iconAlert != null) {
                    iconAlert.setIcon(R.drawable.ic_alert_error);
                }
                // The alert is shown before the map entry is removed, so the title has already
                // been read.
                alerter.b();
                map.remove(downloadRequest.B);
                FragmentManager fragmentManager = activity.O();
                Intrinsics.e(fragmentManager, "getSupportFragmentManager(...)");
                fragment = b3.e_2.t(fragmentManager);
                // With no fragment, the alert and removal have still happened, but the state is
                // not forwarded.
                if (fragment == null){
                    return;
                }
            }else {
                // Any state other than 3 or 4 is ignored entirely: no alert, no removal, no
                // callback.
                return;
            }
        }else{
            HashMap<String, Song> map = MusicDownloader.pendingSongs;
            Song song = map.get(downloadRequest.B);
            of.h_2 alerter = of.h_2.a_2.a(of.h_2.c, activity);
            String string = activity.getString(R.string.download_success_title);
            Intrinsics.e(string, "getString(...)");
            of.b_2 titleAlert = alerter.a;
            if (titleAlert != null) {
                titleAlert.setTitle(string);
            }
            String musicTitle = song != null ? song.getMusicTitle() : null;
            if (musicTitle == null) {
                musicTitle = "";
            }
            of.b_2 textAlert = alerter.a;
            if (textAlert != null) {
                textAlert.setText(musicTitle);
            }
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/proxima_nova_regular.otf");
            Intrinsics.e(typeface, "createFromAsset(...)");
            of.b_2 typefaceAlert = alerter.a;
            if (typefaceAlert != null) {
                typefaceAlert.setTextTypeface(typeface);
            }
            alerter.a(R.color.alerter_default_success_background);
            of.b_2 iconAlert = alerter.a;
            if (iconAlert != null) {
                iconAlert.setIcon(R.drawable.ic_cloud_done);
            }
            alerter.b();
            // The entry is removed on success as on failure, so pendingSongs only holds downloads
            // still in progress.
            map.remove(downloadRequest.B);
            FragmentManager fragmentManager = activity.O();
            Intrinsics.e(fragmentManager, "getSupportFragmentManager(...)");
            fragment = b3.e_2.t(fragmentManager);
            if (fragment == null){
                return;
            }
        }
        // Only states 3 and 4 reach here, and only when a fragment was found.
        String id = downloadRequest.B;
        Intrinsics.e(id, "id");
        fragment.onDownloadStateChanged(i, id);
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }
}
