/*
 * Builds the settings screen from its layout, labels and wires six table rows, and loads a banner
 * ad. createBinding must succeed before onViewCreated and onInitialized, because both dereference
 * the binding and throw if it is null. onViewCreated sets titles and click handlers, hides the
 * cache row unless AppConfig.enabled is set, and hides the privacy row unless consent requires it.
 * It also shows the current cache size and maps the stored song quality to a label.
 * updateCacheSize reads the download cache's used space and writes it, formatted, into the cache
 * row.
 */
package com.solralin.musicampofficial.ui.settings;

import consent.GoogleMobileAdsConsentManager;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.ads.AdView;
import static com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.TableViewCell;

import com.solralin.musicampofficial.databinding.FragmentSettingsBinding;

import app.helpers.AdLoader;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.config.AppConfig;

import app.player.ActionClickListener;
import app.player.PlayerToggleClickListener;

import settings.PrivacyClickListener;

import app.mybooks.sheet.ClickHandler;
import app.mybooks.sheet.MyBooksClickHandler;

import settings.HiltBaseFragment;

import settings.ShareClickListener;

import app.download.AppPreferences;
import app.download.MusicDownloader;

public final class SettingsFragment extends HiltBaseFragment {

    /**
     * Must be set before onViewCreated runs, because that method reads the stored song quality
     * from it.
     */
    public AppPreferences defaultPreferences;
    /**
     * Supplies the download cache whose size updateCacheSize shows, so it must be set before
     * onViewCreated.
     */
    public MusicDownloader musicDownloader;
    /**
     * Read in onViewCreated to decide whether the privacy row is visible.
     */
    public GoogleMobileAdsConsentManager consentManager;

    public SettingsFragment() {
        super();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        int missingId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.cached;
            TableViewCell cached = ViewBindings.findChildViewById(view, R.id.cached);
            if (cached != null) {
                missingId = R.id.contact;
                TableViewCell contact = ViewBindings.findChildViewById(view, R.id.contact);
                if (contact != null) {
                    missingId = R.id.feedback;
                    TableViewCell feedback = ViewBindings.findChildViewById(view, R.id.feedback);
                    if (feedback != null) {
                        missingId = R.id.linearLayout;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout);
                        if (linearLayout != null) {
                            missingId = R.id.privacy;
                            TableViewCell privacy = ViewBindings.findChildViewById(view, R.id.privacy);
                            if (privacy != null) {
                                missingId = R.id.quality;
                                TableViewCell quality = ViewBindings.findChildViewById(view, R.id.quality);
                                if (quality != null) {
                                    missingId = R.id.share;
                                    TableViewCell share = ViewBindings.findChildViewById(view, R.id.share);
                                    if (share != null) {
                                        // The cast assumes the layout's root element is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        return new FragmentSettingsBinding((ConstraintLayout) view, adView, cached, contact,
                                                feedback, privacy, quality, share);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        FragmentSettingsBinding settingsBinding = (FragmentSettingsBinding) Objects.requireNonNull(binding);
        settingsBinding.contact.setTitle(R.string.settings_contact, R.drawable.ic_contact);
        settingsBinding.feedback.setTitle(R.string.settings_feedback, R.drawable.ic_feedback);
        settingsBinding.share.setTitle(R.string.settings_share, R.drawable.ic_share);
        settingsBinding.quality.setTitle(R.string.settings_quality, R.drawable.ic_quality);
        settingsBinding.cached.setTitle(R.string.settings_cache, R.drawable.ic_cached);
        settingsBinding.privacy.setTitle(R.string.settings_privacy, R.drawable.ic_privacy);

        // The cache row appears only when the AppConfig flag is on; otherwise GONE removes it from
        // the layout rather than just hiding it.
        settingsBinding.cached.setVisibility(AppConfig.enabled ? View.VISIBLE : View.GONE);
        // The privacy row is shown only when the consent information says privacy options are
        // required.
        boolean showPrivacy = consentManager.getConsentInformation().getPrivacyOptionsRequirementStatus() == REQUIRED;
        settingsBinding.privacy.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);

        settingsBinding.contact.setOnClickListener(new ClickHandler(2, this));
        settingsBinding.feedback.setOnClickListener(new MyBooksClickHandler(2, this));
        settingsBinding.share.setOnClickListener(new ShareClickListener(this));
        settingsBinding.quality.setOnClickListener(new PlayerToggleClickListener(1, this));
        settingsBinding.privacy.setOnClickListener(new PrivacyClickListener(this));
        settingsBinding.cached.setOnClickListener(new ActionClickListener(1, this));

        // Passing false reads the live cache size for the first display.
        updateCacheSize(false);

        // The stored song quality is a bitrate value
        String quality = defaultPreferences.getSongQuality();
        int qualityText;
        // Only the high and normal values are recognised. Any other stored value, including null,
        // falls through to the low label.
        if (AppPreferences.SONG_QUALITY_HIGH.equals(quality)) {
            qualityText = R.string.song_quality_high;
        } else if (AppPreferences.SONG_QUALITY_NORMAL.equals(quality)) {
            qualityText = R.string.song_quality_normal;
        } else {
            qualityText = R.string.song_quality_low;
        }
        // getString resolves the chosen resource id into text before it becomes the row's detail
        // text.
        settingsBinding.quality.setDetailText(getString(qualityText));
    }

    @Override
    public final void onInitialized() {
        FragmentSettingsBinding settingsBinding = (FragmentSettingsBinding) Objects.requireNonNull(binding);
        // The ad view is known to exist here, because createBinding throws without it.
        AdLoader.loadBanner(settingsBinding.adView);
    }

    /**
     * Can be called again after onViewCreated to refresh the cache row. It needs the binding and
     * an attached context, and requireContext throws otherwise.
     */
    public final void updateCacheSize(boolean cacheCleared) {
        long cacheSize;
        // When true, zero is shown without reading the cache
        if (!cacheCleared) {
            SimpleCache cache = musicDownloader.getDownloadCache();
            // Locks on the cache object while reading its space, so the read does not interleave
            // with other code synchronized on the same cache.
            synchronized (cache) {
                cacheSize = cache.getCacheSpace();
            }
        } else {
            cacheSize = 0L;
        }
        FragmentSettingsBinding settingsBinding = (FragmentSettingsBinding) Objects.requireNonNull(binding);
        // Turns the byte count into a short, locale-aware size string; zero gives a zero-byte
        // label.
        String size = Formatter.formatShortFileSize(requireContext(), cacheSize);
        settingsBinding.cached.setDetailText(size);
    }

}
