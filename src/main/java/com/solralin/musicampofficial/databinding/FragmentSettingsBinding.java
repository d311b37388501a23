/*
 * Holds the settings screen's views: the root, an ad banner and six TableViewCell rows named
 * cached, contact, feedback, privacy, quality and share. The constructor stores them as given, and
 * getRoot returns the root.
 */
package com.solralin.musicampofficial.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.base.components.TableViewCell;

/**
 * The views of fragment_settings, bound by SettingsFragment.createBinding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdView adView;
    /**
     * Each row is filled through TableViewCell.setTitle and setDetailText, which reach its inner
     * views through its own lazily built binding.
     */
    public final TableViewCell cached;
    public final TableViewCell contact;
    public final TableViewCell feedback;
    public final TableViewCell privacy;
    public final TableViewCell quality;
    public final TableViewCell share;

    public FragmentSettingsBinding(ConstraintLayout rootView, AdView adView, TableViewCell cached,
            TableViewCell contact, TableViewCell feedback, TableViewCell privacy, TableViewCell quality,
            TableViewCell share) {
        this.rootView = rootView;
        this.adView = adView;
        this.cached = cached;
        this.contact = contact;
        this.feedback = feedback;
        this.privacy = privacy;
        this.quality = quality;
        this.share = share;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
