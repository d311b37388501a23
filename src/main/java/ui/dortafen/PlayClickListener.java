/*
 * Forwards a row tap to the holder's callback as a play request, passing the Song built at bind
 * time from the id and title.
 */
package ui.dortafen;

import android.view.View;

import com.solralin.musicampofficial.data.model.Song;

public final class PlayClickListener implements View.OnClickListener {
    public final DortaFenViewHolder holder;
    public final Song song;

    public PlayClickListener(DortaFenViewHolder dortaFenViewHolder, Song song) {
        this.holder = dortaFenViewHolder;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        this.holder.callBack.onPlay(this.song);
    }
}
