/*
 * Holds one row's binding and the shared item callback, and exposes the row's two download-icon
 * states. Both states set the icon, show it only when AppConfig.enabled is true, and hide the
 * progress bar. They differ in the icon and in the click listener: the done state clears it, and
 * the other leaves it for the adapter to set.
 */
package ui.dortafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.AppConfig;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.databinding.ItemDortafenBinding;
import gesture.SwipeViewHolder;

public final class DortaFenViewHolder extends SwipeViewHolder {
    public final LinearLayout viewBackground;
    public final ConstraintLayout clRow;
    public final ItemDortafenBinding binding;
    public final DortaFenItemListener callBack;

    public DortaFenViewHolder(ItemDortafenBinding binding, DortaFenItemListener callBack) {
        // The swipe holder base class receives the binding's root view.
        super(binding.rootView);
        this.binding = binding;
        this.callBack = callBack;
        // Kept as fields for the adapter, which attaches its remove and play listeners to these
        // two views.
        this.viewBackground = binding.viewBackground;
        this.clRow = binding.clRow;
    }

    public final void showDownloadedState() {
        this.binding.ivDownload.setImageResource(R.drawable.ic_download_done);
        // Clearing the listener makes a tap on the done icon do nothing.
        this.binding.ivDownload.setOnClickListener(null);
        ImageView ivDownload = this.binding.ivDownload;
        boolean showDownload = AppConfig.enabled;
        // The icon shows only while AppConfig.enabled is true.
        ivDownload.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        View circularProgressBar = this.binding.circularProgressBar;
        circularProgressBar.setVisibility(View.GONE);
    }

    public final void showDownloadingState() {
        // Leaves the click listener as it is; the adapter sets DownloadClickListener right after
        // calling this.
        this.binding.ivDownload.setImageResource(R.drawable.ic_download);
        ImageView ivDownload = this.binding.ivDownload;
        boolean showDownload = AppConfig.enabled;
        ivDownload.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        View circularProgressBar = this.binding.circularProgressBar;
        circularProgressBar.setVisibility(View.GONE);
    }
}
