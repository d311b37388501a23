package com.solralin.musicampofficial.ui.settings;

import ads.GoogleMobileAdsConsentManager;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.TableViewCell;

import com.solralin.musicampofficial.databinding.SettingsBinding;

import extensions.AdViewExtensions;

import j7.r_2;

import java.util.Objects;

import kotlin.reflect.KProperty;

import preferenceactions.CacheClickListener;
import preferenceactions.QualityClickListener;

import privacyactions.PrivacyClickListener;

import settingsactions.ContactClickListener;
import settingsactions.FeedbackClickListener;

import settingsscreen.SettingsBaseFragment;

import shareactions.ShareClickListener;

import utils.DefaultPreferences;
import utils.DownloadServiceUtil;

/**
 * Settings screen whose rows are TableViewCells, each given a title, an icon and a click listener
 * in onViewCreated.
 */
public final class SettingsFragment extends SettingsBaseFragment {

    public DefaultPreferences defaultPreferences;
    public DownloadServiceUtil downloadServiceUtil;
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public static final int defaultIndex = 0;

    public SettingsFragment() {
        super();
    }

    /**
     * Looks up the views in a fixed order and sets missingId just before each lookup, so the
     * exception names the first absent view. For example, if adView is found but cached is not,
     * the error names cached.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        int missingId = R.id.adView;
        AdView adView = (AdView) u8.a_2.P(view, R.id.adView);
        if (adView != null) {
            missingId = R.id.cached;
            TableViewCell cached = (TableViewCell) u8.a_2.P(view, R.id.cached);
            if (cached != null) {
                missingId = R.id.contact;
                TableViewCell contact = (TableViewCell) u8.a_2.P(view, R.id.contact);
                if (contact != null) {
                    missingId = R.id.feedback;
                    TableViewCell feedback = (TableViewCell) u8.a_2.P(view, R.id.feedback);
                    if (feedback != null) {
                        missingId = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) u8.a_2.P(view, R.id.linearLayout);
                        if (linearLayout != null) {
                            missingId = R.id.privacy;
                            TableViewCell privacy = (TableViewCell) u8.a_2.P(view, R.id.privacy);
                            if (privacy != null) {
                                missingId = R.id.quality;
                                TableViewCell quality = (TableViewCell) u8.a_2.P(view, R.id.quality);
                                if (quality != null) {
                                    missingId = R.id.share;
                                    TableViewCell share = (TableViewCell) u8.a_2.P(view, R.id.share);
                                    if (share != null) {
                                        return new SettingsBinding((ConstraintLayout) view, adView, cached, contact,
                                                feedback, privacy, quality, share);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        // Throws if the binding has not been created yet, so this must run after createBinding.
        SettingsBinding settingsBinding = (SettingsBinding) Objects.requireNonNull(binding);
        settingsBinding.contact.setTitleAndIcon(R.string.settings_contact, R.drawable.ic_contact);
        settingsBinding.feedback.setTitleAndIcon(R.string.settings_feedback, R.drawable.ic_feedback);
        settingsBinding.share.setTitleAndIcon(R.string.settings_share, R.drawable.ic_share);
        settingsBinding.quality.setTitleAndIcon(R.string.settings_quality, R.drawable.ic_quality);
        settingsBinding.cached.setTitleAndIcon(R.string.settings_cache, R.drawable.ic_cached);
        settingsBinding.privacy.setTitleAndIcon(R.string.settings_privacy, R.drawable.ic_privacy);

        // The cache row is hidden unless this flag is set.
        settingsBinding.cached.setVisibility(u8.a_2.E.a ? View.VISIBLE : View.GONE);
        // The privacy row is shown only when the value read from the consent information is
        // non-null.
        boolean showPrivacy = googleMobileAdsConsentManager.consentInformation.c.b.get() != null;
        settingsBinding.privacy.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);

        settingsBinding.contact.setOnClickListener(new ContactClickListener(2, this));
        settingsBinding.feedback.setOnClickListener(new FeedbackClickListener(2, this));
        settingsBinding.share.setOnClickListener(new ShareClickListener(3, this));
        settingsBinding.quality.setOnClickListener(new QualityClickListener(1, this));
        settingsBinding.privacy.setOnClickListener(new PrivacyClickListener(2, this));
        settingsBinding.cached.setOnClickListener(new CacheClickListener(1, this));

        // Passes false so the first display shows the real cache size rather than zero.
        updateCacheSize(false);

        // The stored song quality is a bitrate value
        KProperty<Object> qualityProperty = DefaultPreferences.delegatedProperties[0];
        String quality = (String) defaultPreferences.songQuality.getValue(qualityProperty);
        int qualityText;
        // Only "320" and "256" are recognised. Any other stored value, including null, falls
        // through to the low label.
        if ("320".equals(quality)) {
            qualityText = R.string.song_quality_high;
        } else if ("256".equals(quality)) {
            qualityText = R.string.song_quality_normal;
        } else {
            qualityText = R.string.song_quality_low;
        }
        SettingsBinding detailBinding = (SettingsBinding) Objects.requireNonNull(binding);
        detailBinding.quality.setDetailText(getString(qualityText));
    }

    @Override
    public final void setupAdView() {
        SettingsBinding settingsBinding = (SettingsBinding) Objects.requireNonNull(binding);
        AdView adView = settingsBinding.adView;
        AdViewExtensions.setup(adView);
    }

    /**
     * Shows the download cache size on the cached row as a short, human-readable size with a unit.
     */
    public final void updateCacheSize(boolean forceUpdate) {
        long cacheSize;
        // When true, zero is shown without reading the cache
        if (!forceUpdate) {
            r_2 cache = (r_2) downloadServiceUtil.downloadCache.getValue();
            // Reads the size while holding the cache's monitor, so it sees the value as of the
            // last write made under that same lock.
            synchronized (cache) {
                cacheSize = cache.i;
            }
        } else {
            cacheSize = 0L;
        }
        SettingsBinding settingsBinding = (SettingsBinding) Objects.requireNonNull(binding);
        String size = Formatter.formatShortFileSize(requireContext(), cacheSize);
        settingsBinding.cached.setDetailText(size);
    }

}
