package app.trend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the songs of a trend item as the playlist.
public final class PlaylistProvider extends Lambda implements Function0 {

    public final TrendDisplayItem displayItem;

    public PlaylistProvider(TrendDisplayItem displayItem) {
        super(0);
        this.displayItem = displayItem;
    }

    @Override
    public final Object invoke() {
        return displayItem.songs();
    }
}
