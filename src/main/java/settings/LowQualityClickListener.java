package settings;

import android.view.View;

import com.solralin.musicampofficial.R;

import app.download.AppPreferences;

/**
 * The quality sheet's low row: keeps the low song quality, shows its label on the settings row
 * and dismisses the sheet, as the normal and high rows do.
 */
public final class LowQualityClickListener implements View.OnClickListener {
    public final SongQualityBottomSheet sheet;

    public LowQualityClickListener(SongQualityBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.defaultPreferences.setSongQuality(AppPreferences.SONG_QUALITY_LOW);
        sheet.onQualitySelected.invoke(sheet.getString(R.string.song_quality_low));
        sheet.dismiss();
    }
}
