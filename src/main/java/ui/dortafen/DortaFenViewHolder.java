package ui.dortafen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.dao.AppPrefs;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.databinding.ItemLovemarkBinding;
import gesture.SwipeViewHolder;
import util.ViewBindings;

/**
 * Keeps the binding plus direct references to the rows that receive listeners.
 */
public final class DortaFenViewHolder extends SwipeViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final LinearLayout viewBackground;
    public final ConstraintLayout clRow;
    public final ItemLovemarkBinding binding;
    public final DortaFenItemListener callBack;

    public DortaFenViewHolder(ItemLovemarkBinding binding, DortaFenItemListener callBack) {
        super(binding.rootView);
        this.binding = binding;
        this.callBack = callBack;
        LinearLayout linearLayout = binding.viewBackground;
        this.viewBackground = linearLayout;
        ConstraintLayout clRow = binding.clRow;
        this.clRow = clRow;
    }

    public final void showDownloadedState() {
        this.binding.ivDownload.setImageResource(R.drawable.ic_download_done);
        // Also clears the icon's click listener. showDownloadingState leaves listener setup to the
        // adapter.
        this.binding.ivDownload.setOnClickListener(null);
        ImageView ivDownload = this.binding.ivDownload;
        AppPrefs appPrefs = ViewBindings.appPrefs;
        // 0 is VISIBLE and 8 is GONE, so the icon shows only while appPrefs.showDownload is true.
        ivDownload.setVisibility(appPrefs.showDownload ? 0 : 8);
        View circularProgressBar = this.binding.circularProgressBar;
        circularProgressBar.setVisibility(8);
    }

    public final void showDownloadingState() {
        this.binding.ivDownload.setImageResource(R.drawable.ic_download);
        ImageView ivDownload = this.binding.ivDownload;
        AppPrefs appPrefs = ViewBindings.appPrefs;
        ivDownload.setVisibility(appPrefs.showDownload ? 0 : 8);
        View circularProgressBar = this.binding.circularProgressBar;
        // The progress bar is hidden in both states.
        circularProgressBar.setVisibility(8);
    }
}
