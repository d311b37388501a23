/*
 * Forwards a tap on the download icon to the holder's callback, passing the item captured when the
 * row was bound.
 */
package ui.dortafen;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final DortaFenViewHolder holder;
    public final DortaFenDisplayItem item;

    public DownloadClickListener(DortaFenViewHolder dortaFenViewHolder, DortaFenDisplayItem dortaFenDisplayItem) {
        this.holder = dortaFenViewHolder;
        this.item = dortaFenDisplayItem;
    }

    @Override
    public final void onClick(View view) {
        this.holder.callBack.onDownload(this.item);
    }
}
