package app.player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.ui.player.MusicPlayerView;
import com.solralin.musicampofficial.ui.settings.SettingsFragment;

import app.download.MusicDownloader;

import h6.f_2;

import uh.j_2;

/**
 * Type 0 expands the player through MusicPlayerView callbacks. Any other type acts on the settings
 * download manager, refreshes the cache size and shows a snackbar.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MusicPlayerView musicPlayerView = (MusicPlayerView) this.target;
                int i = MusicPlayerView.DEFAULT_VALUE;
                j_2.f(musicPlayerView, "this$0");
                // callbacks must be set before the click; a null value ends in throw null.
                MusicPlayerCallbacks musicPlayerCallbacks = musicPlayerView.callbacks;
                if (musicPlayerCallbacks != null) {
                    musicPlayerCallbacks.onPlayerExpand();
                    return;
                } else {
                    j_2.m("callbacks");
                    throw null;
                }
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                int i2 = SettingsFragment.defaultIndex;
                j_2.f(settingsFragment, "this$0");
                MusicDownloader musicDownloader = settingsFragment.downloadServiceUtil;
                // downloadServiceUtil must be assigned before the click, otherwise throw null
                // raises a NullPointerException.
                if (musicDownloader == null) {
                    j_2.m("downloadServiceUtil");
                    throw null;
                }
                f_2 downloadManager = (f_2) musicDownloader.downloadManager.getValue();
                downloadManager.e++;
                // sendToTarget only queues the message, so the cache size refresh below does not
                // wait for it to be handled.
                downloadManager.b.obtainMessage(8).sendToTarget();
                settingsFragment.updateCacheSize(true);
                j_2.c(view);
                int[] iArr = Snackbar.B;
                CharSequence text = view.getResources().getText(R.string.settings_snackbar_message);
                // Walk up the hierarchy to a CoordinatorLayout, or else the outermost FrameLayout up to the content view
                ViewGroup suitableParent = null;
                // A CoordinatorLayout or the content FrameLayout stops the walk at once. Any other
                // FrameLayout is remembered and overwritten as the walk rises, so the highest one
                // seen wins.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        suitableParent = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            suitableParent = (ViewGroup) view;
                            break;
                        }
                        suitableParent = (ViewGroup) view;
                    }
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                    // A parent that is not a View ends the walk with whatever was last remembered.
                    if (view == null) {
                        break;
                    }
                }
                if (suitableParent != null) {
                    Context context = suitableParent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray typedArray = context.obtainStyledAttributes(Snackbar.B);
                    // -1 marks an unresolved theme attribute; the mtrl layout is used only when
                    // both resolve, otherwise the design layout.
                    int resourceId = typedArray.getResourceId(0, -1);
                    int resourceId2 = typedArray.getResourceId(1, -1);
                    // recycle must come after both reads; the array must not be used afterwards.
                    typedArray.recycle();
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, suitableParent, false);
                    Snackbar snackbar = new Snackbar(context, suitableParent, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(text);
                    snackbar.k = -1;
                    // The tint is resolved from R.color.colorGreen against the fragment's theme.
                    ColorStateList valueOf = ColorStateList.valueOf(settingsFragment.r().getColor(R.color.colorGreen, settingsFragment.U().getTheme()));
                    snackbar.i.setBackgroundTintList(valueOf);
                    // Queue the snackbar with the snackbar manager and show it unless the current one stays
                    g_2 manager = g_2.b();
                    int duration = snackbar.g();
                    BaseTransientBottomBar$c callback = snackbar.t;
                    synchronized (manager.a) {
                        // If the callback already owns the current record, only its duration
                        // changes and its pending messages are dropped; nothing is queued.
                        if (manager.c(callback)) {
                            g_2.c_2 currentRecord = manager.c;
                            currentRecord.b = duration;
                            manager.b.removeCallbacksAndMessages(currentRecord);
                            manager.f(manager.c);
                        } else {
                            g_2.c_2 nextRecord = manager.d;
                            // A queued record for the same callback is reused, so repeated taps
                            // leave one pending entry, carrying the latest duration.
                            if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                                manager.d.b = duration;
                            } else {
                                manager.d = new g_2.c_2(duration, callback);
                            }
                            g_2.c_2 shownRecord = manager.c;
                            // The queued record is promoted only when nothing is shown or the call
                            // on the shown record returns false.
                            if (shownRecord == null || !manager.a(shownRecord, 4)) {
                                manager.c = null;
                                g_2.c_2 queuedRecord = manager.d;
                                if (queuedRecord != null) {
                                    manager.c = queuedRecord;
                                    manager.d = null;
                                    g_2.b_2 snackbarCallback = queuedRecord.a.get();
                                    if (snackbarCallback != null) {
                                        snackbarCallback.show();
                                    } else {
                                        // A queued record whose callback resolves to null is
                                        // dropped, leaving nothing marked as shown.
                                        manager.c = null;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Reached only when the walk found neither a CoordinatorLayout nor any
                // FrameLayout.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
    }
}
