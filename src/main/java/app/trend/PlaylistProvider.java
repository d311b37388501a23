package app.trend;

import th.a_2;
import uh.k_2;

// Supplies the songs of a trend item as the playlist.
public final class PlaylistProvider extends k_2 implements a_2 {

    public final TrendDisplayItem displayItem;

    public PlaylistProvider(TrendDisplayItem displayItem) {
        super(0);
        this.displayItem = displayItem;
    }

    @Override
    public final Object k() {
        return displayItem.songs();
    }
}
