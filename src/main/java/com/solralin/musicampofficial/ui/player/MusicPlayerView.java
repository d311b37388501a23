package com.solralin.musicampofficial.ui.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;

import com.solralin.musicampofficial.databinding.LayoutMusicPlayerViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadRequest;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;


import app.player.MusicPlayerCallbacks;
import app.player.MusicPlayerBindingProvider;
import app.player.NextSongButtonProvider;
import app.player.PreviousSongButtonProvider;
import app.player.RepeatButtonProvider;
import app.player.ShuffleButtonProvider;
import app.player.MusicPlayerListener;
import app.player.PlayerToggleClickListener;
import app.player.ActionClickListener;
import app.player.FavoriteClickListener;
import app.ui.views.ViewClickListener;
import app.helpers.ImageLoader;
import app.mybooks.sheet.MyBooksClickHandler;
import app.mybooks.sheet.ClickHandler;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A custom view that represents the music player in the UI, providing playback controls such as
 * play/pause, next, previous, shuffle, and repeat functionalities.
 */
public final class MusicPlayerView extends ConstraintLayout {
    /**
     * Lazy initialized view binding for the music player.
     */
    @NonNull
    public final Lazy<LayoutMusicPlayerViewBinding> bindingLazy;

    /**
     * Represents the currently playing song in the music player.
     */
    @NonNull
    public Song currentSong = new Song();

    /**
     * The main ExoPlayer instance responsible for audio/video playback.
     */
    @Nullable
    public ExoPlayer exoPlayer;

    /**
     * Callbacks to handle song state changes and UI updates.
     */
    @Nullable
    public MusicPlayerCallbacks callbacks;

    /**
     * Represents the current playlist of songs.
     * This list holds the songs that will be played in the music player.
     */
    @NonNull
    public List<Song> playlist = new ArrayList<>();

    /**
     * A list representing the original order of songs in the playlist.
     * It is used to restore the original sequence of songs when shuffling is turned off.
     */
    @NonNull
    public List<Song> originalPlaylist = new ArrayList<>();

    /**
     * Lazily initialized button used for skipping to the next song.
     */
    @NonNull
    public final Lazy<ImageButton> nextSongButtonLazy;

    /**
     * Lazily initialized button for skipping to the previous song
     */
    @NonNull
    public final Lazy<ImageButton> previousSongButtonLazy;

    /**
     * Lazily initialized button for toggling the repeat mode of the current playlist.
     */
    @NonNull
    public final Lazy<ImageButton> repeatSongButtonLazy;

    /**
     * Lazily initialized button for toggling the shuffle mode of the current playlist.
     */
    @NonNull
    public final Lazy<ImageButton> shuffleSongButtonLazy;

    /**
     * Boolean flag indicating whether the "shuffle" feature is enabled.
     * When set to true, the music player will play songs in a random order.
     */
    public boolean shuffleEnabled;

    /**
     * Boolean flag indicating whether the "repeat" feature is enabled.
     * When set to true, the music player will repeat the current song until disabled.
     */
    public boolean repeatEnabled;

    /**
     * Initializes a new {@link MusicPlayerView} with the specified context and attribute set.
     *
     * @param context The context of the view.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public MusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        bindingLazy = LazyKt.lazy(new MusicPlayerBindingProvider(context, this));
        nextSongButtonLazy = LazyKt.lazy(new NextSongButtonProvider(this));
        previousSongButtonLazy = LazyKt.lazy(new PreviousSongButtonProvider(this));
        repeatSongButtonLazy = LazyKt.lazy(new RepeatButtonProvider(this));
        shuffleSongButtonLazy = LazyKt.lazy(new ShuffleButtonProvider(this));
    }

    /**
     * Toggles shuffle mode. When enabled, the playlist is shuffled and the current song is moved
     * to the front; when disabled, the original playlist is restored.
     */
    public static void toggleShuffle(MusicPlayerView view) {
        view.shuffleEnabled = !view.shuffleEnabled;
        if (view.shuffleEnabled) {
            view.getBtnShuffleSong().setImageResource(R.drawable.ic_shuffle_enabled);
            // The unshuffled order is captured only while originalPlaylist is empty. Shuffling
            // again later therefore keeps the first order instead of saving a shuffled one.
            if (view.originalPlaylist.size() == 0) {
                view.originalPlaylist = view.playlist;
            }
            List<Song> shuffled = CollectionsKt.toMutableList(view.playlist);
            Collections.shuffle(shuffled);
            List<Song> shuffledPlaylist = CollectionsKt.toMutableList(shuffled);
            // playlist now points at the new shuffled list, so the list saved in originalPlaylist
            // keeps its order.
            view.playlist = shuffledPlaylist;
            // The current song is swapped with whichever song landed first, so the shuffled order
            // starts from the song now playing. For example, [B, C, A] with A current becomes [A,
            // C, B]. A current song that is not in the list, such as the placeholder, stays out.
            int currentSongIndex = shuffledPlaylist.indexOf(view.currentSong);
            if (currentSongIndex != -1) {
                List<Song> playlist = view.playlist;
                playlist.set(currentSongIndex, playlist.get(0));
                view.playlist.set(0, view.currentSong);
            }
        } else {
            view.getBtnShuffleSong().setImageResource(R.drawable.ic_shuffle);
            // Turning shuffle off puts back the saved order. The current song keeps its place in
            // that order, not its shuffled position.
            view.playlist = view.originalPlaylist;
        }
    }

    /**
     * Toggles repeat mode and updates the repeat button icon.
     */
    public static void toggleRepeat(MusicPlayerView view) {
        view.repeatEnabled = !view.repeatEnabled;
        view.getBtnRepeatSong()
                .setImageResource(view.repeatEnabled ? R.drawable.ic_repeat_enabled : R.drawable.ic_repeat);
    }

    /**
     * Stops playback and switches to the previous song in the playlist, if there is one.
     */
    public static void playPrevious(MusicPlayerView view) {
        Song previousSong = view.getPreviousSong();
        // Nothing happens on an empty playlist. Otherwise attachPlayer must have run, since
        // exoPlayer and callbacks are used directly. The true flag marks this as a user-driven
        // change.
        if (previousSong != null) {
            view.exoPlayer.stop();
            view.callbacks.onSongStateChanged(previousSong, true);
        }
    }

    /**
     * Retrieves the current binding for the music player view.
     *
     * @return The current binding instance for the music player.
     */
    public final LayoutMusicPlayerViewBinding getBinding() {
        return bindingLazy.getValue();
    }

    /**
     * Attaches an ExoPlayer instance and callbacks to the music player view, initializing
     * the ExoPlayer and setting up playback controls and UI functionality.
     *
     * @param callbacks The callbacks for managing song state changes and UI updates.
     * @param exoPlayer The ExoPlayer instance to be attached to the view.
     */
    public final void attachPlayer(@NonNull final MusicPlayerCallbacks callbacks,
                                   @NonNull final ExoPlayer exoPlayer) {
        // Both fields are set before the listener and click handlers are registered, because those
        // handlers reach the player and callbacks through this view.
        this.callbacks = callbacks;
        this.exoPlayer = exoPlayer;

        this.exoPlayer.clearMediaItems();

        this.getBinding().playerControlView.setPlayer(this.exoPlayer);
        // A timeout of 0 keeps the player controls on screen instead of hiding them after a delay.
        this.getBinding().playerControlView.setShowTimeoutMs(0);

        this.exoPlayer.addListener(new MusicPlayerListener(this));

        getBinding().btnMiniPlay.setOnClickListener(new PlayerToggleClickListener(0, this));
        getBinding().ivCollapse.setOnClickListener(view -> callbacks.onClose());
        getBinding().miniPlayerContainer.setOnClickListener(new ActionClickListener(0, this));
        getBinding().ivPlaylistAdd.setOnClickListener(new ViewClickListener(1, this));
        getBinding().ivFavoriteAdd.setOnClickListener(new FavoriteClickListener(this));
        getBtnNextSong().setOnClickListener(view -> skipToNext(true));
        getBtnPreviousSong().setOnClickListener(new ClickHandler(1, this));
        getBtnRepeatSong().setOnClickListener(new MyBooksClickHandler(1, this));
        getBtnShuffleSong().setOnClickListener(view -> toggleShuffle(this));
    }

    public final void playSong(@NonNull Song song) {
        String mediaId = song.getMusicId();
        // A song without a music id gets an empty media id instead of null.
        if (mediaId == null) {
            mediaId = "";
        }

        Uri url = Uri.parse(song.getMusicStreamUrl());

        String customCacheKey = this.currentSong.getMusicId();
        // The downloaded copy is cached under the song's id, so this item plays from it when
        // present.
        MediaItem mediaItem = new DownloadRequest.Builder(mediaId, url).setCustomCacheKey(customCacheKey).build().toMediaItem();

        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Moves to the next song in the playlist. If repeat is enabled and no forced skip is required,
     * the current song is replayed. Otherwise, the next song in the playlist is determined based on
     * the current playlist and user interaction. If a new song is found, the player is stopped, and
     * the song state is updated via the provided callback.
     *
     * @param forcedSkip A flag indicating whether the skip should be forced, BYPASSING the repeat mode.
     */
    public final void skipToNext(boolean forcedSkip) {
        Song nextSong = null;

        if (!this.repeatEnabled || forcedSkip) {
            // A song that is not in the playlist, such as the initial placeholder, gives -1 here.
            // The else branch then picks index 0, the first song.
            int currentSongIndex = this.playlist.indexOf(this.currentSong);

            // After the last song, playback wraps to the first. With 3 songs, index 2 leads to
            // index 0.
            if (!this.playlist.isEmpty() && currentSongIndex == this.playlist.size() - 1) {
                nextSong = this.playlist.get(0);
            } else if (!this.playlist.isEmpty()) {
                nextSong = this.playlist.get(currentSongIndex + 1);
            }
        } else {
            // Repeat replays the current song unless the skip is forced, so the end of a song
            // stays on it while the next button still moves on.
            nextSong = this.currentSong;
        }

        // attachPlayer must already have run, because exoPlayer and callbacks are used here
        // without a null check. Playback is stopped before the callback is told about the new
        // song.
        if (nextSong != null) {
            exoPlayer.stop();
            // forcedSkip is passed on so the callback can tell a user skip from a song finishing
            // on its own.
            callbacks.onSongStateChanged(nextSong, forcedSkip);
        }
    }

    /**
     * Updates the following UI elements with current song's metadata:
     *
     * <ul>
     *     <li>ivMiniArt - A small artwork image associated with the song.</li>
     *     <li>ivArt - A large artwork image associated with the song</li>
     *     <li>tvTitle and tvMiniTitle - Texts showing the title of the song</li>
     *     <li>btnMiniPlay - Made visible</li>
     * </ul>
     *
     * @param song the song to be shown.
     */
    public final void showSong(@NonNull Song song) {
        ImageView artView = getBinding().ivMiniArt;
        ImageLoader.loadImage(artView, song.getMinResImageUrl(), R.drawable.ic_mini_art);
        artView = getBinding().ivArt;
        ImageLoader.loadImage(artView, song.getSdResImageUrl(), R.drawable.ic_art);

        TextView titleView = getBinding().tvTitle;
        titleView.setText(song.getMusicTitle());
        // Selecting the title lets a marquee-ellipsized title scroll. The mini title below needs
        // the same call.
        titleView.setSelected(true);

        titleView = getBinding().tvMiniTitle;
        titleView.setText(song.getMusicTitle());
        titleView.setSelected(true);

        getBinding().btnMiniPlay.setVisibility(View.VISIBLE);
        // currentSong is set after the views are updated. Skipping next and previous find their
        // position in the playlist from this song, so it must be the one now shown.
        this.currentSong = song;
    }

    private ImageButton getBtnNextSong() {
        return this.nextSongButtonLazy.getValue();
    }

    private ImageButton getBtnPreviousSong() {
        return this.previousSongButtonLazy.getValue();
    }

    private ImageButton getBtnRepeatSong() {
        return this.repeatSongButtonLazy.getValue();
    }

    private ImageButton getBtnShuffleSong() {
        return this.shuffleSongButtonLazy.getValue();
    }

    /**
     * Retrieves the previous song in the playlist based on the current song.
     *
     * <p>If the current song is the first song in the playlist, or not in it, this method returns
     * the first song. Otherwise it returns the song before the current one.</p>
     *
     * @return The previous song in the playlist, or null if the playlist is empty.
     */
    private Song getPreviousSong() {
        int currentSongIndex = this.playlist.indexOf(this.currentSong);

        // On the first song, going back returns the first song again instead of wrapping to the
        // last; a song that is not in the playlist (-1) goes to the first song too.
        if (!this.playlist.isEmpty() && currentSongIndex <= 0) {
            return this.playlist.get(0);
        } else {
            return !this.playlist.isEmpty() ? this.playlist.get(currentSongIndex - 1) : null;
        }
    }

    public final Song getCurrentSong() {
        return currentSong;
    }

    public final void setCurrentSong(Song song) {
        currentSong = song;
    }
}
