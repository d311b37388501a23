/*
 * Row holder for the MyBooks detail list: it keeps the row binding and callback, caches the delete
 * background and row container for the adapter's listeners, and switches the download icon between
 * downloaded and downloadable states.
 */
package ui.mybooks.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralin.musicampofficial.R;

import com.solralin.musicampofficial.databinding.ItemDetailMybooksBinding;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import gesture.SwipeViewHolder;

public final class SongViewHolder extends SwipeViewHolder {
    public final ItemDetailMybooksBinding binding;
    public final SongActionCallback callBack;
    /**
     * Cached so the adapter can set delete and row click listeners without going through the
     * binding.
     */
    public final LinearLayout viewBackground;
    public final ConstraintLayout clRow;

    public SongViewHolder(ItemDetailMybooksBinding binding, SongActionCallback callBack) {
        super(binding.rootView);
        Intrinsics.checkNotNullExpressionValue(binding.rootView, "getRoot(...)");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.binding = binding;
        this.callBack = callBack;
        LinearLayout viewBackground = binding.viewBackground;
        Intrinsics.checkNotNullExpressionValue(viewBackground, "viewBackground");
        this.viewBackground = viewBackground;
        ConstraintLayout clRow = binding.clRow;
        Intrinsics.checkNotNullExpressionValue(clRow, "clRow");
        this.clRow = clRow;
    }

    /**
     * Shows the done icon and drops any click listener; the icon is visible only while
     * AppConfig.enabled is true, and the progress ring is hidden.
     */
    public final void showDownloaded() {
        binding.ivDownload.setImageResource(R.drawable.ic_download_done);
        binding.ivDownload.setOnClickListener(null);// no more downloads
        View ivDownload = binding.ivDownload;
        Intrinsics.checkNotNullExpressionValue(ivDownload, "ivDownload");
        // Read at each call, so a change to the flag takes effect on the next bind.
        boolean downloadEnabled = AppConfig.enabled;
        ivDownload.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);
        View circularProgressBar = binding.circularProgressBar;
        Intrinsics.checkNotNullExpressionValue(circularProgressBar, "circularProgressBar");
        circularProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the download icon with the same visibility rule; it leaves the click listener alone,
     * so the caller must set one.
     */
    public final void showDownloadable() {
        binding.ivDownload.setImageResource(R.drawable.ic_download);

        View ivDownload = binding.ivDownload;
        Intrinsics.checkNotNullExpressionValue(ivDownload, "ivDownload");
        boolean downloadEnabled = AppConfig.enabled;
        ivDownload.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);

        View circularProgressBar = binding.circularProgressBar;
        Intrinsics.checkNotNullExpressionValue(circularProgressBar, "circularProgressBar");
        circularProgressBar.setVisibility(View.GONE);
    }
}
