/*
 * Bottom sheet with low, normal and high song quality cells. createBinding inflates the layout and
 * binds the three cells by id. onViewCreated then titles each cell and gives each a click listener
 * that holds this sheet. The callback passed at construction is kept in onQualitySelected.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.TableViewCell;

import app.mybooks.sheet.ClickHandler;
import app.mybooks.sheet.MyBooksClickHandler;

import kotlin.Unit;

import com.solralin.musicampofficial.databinding.FragmentSongQualityBottomsheetBinding;

import kotlin.jvm.functions.Function1;

import app.download.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SongQualityBottomSheet extends HiltBaseBottomSheet {
    public final Function1<String, Unit> onQualitySelected;
    public AppPreferences defaultPreferences;

    /**
     * The constructor requires the concrete SettingsDetailAction, while the field is typed as a
     * general Function1.
     */
    public SongQualityBottomSheet(SettingsDetailAction action) {
        this.onQualitySelected = action;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_song_quality_bottomsheet, viewGroup, false);
        // missingId tracks the cell being looked up, so the exception names the first missing one
        // in the order high, low, normal; if high and low exist but normal does not, it names
        // normal.
        int missingId = R.id.high;
        TableViewCell highCell = ViewBindings.findChildViewById(root, R.id.high);
        if (highCell != null) {
            missingId = R.id.low;
            TableViewCell lowCell = ViewBindings.findChildViewById(root, R.id.low);
            if (lowCell != null) {
                missingId = R.id.normal;
                TableViewCell normalCell = ViewBindings.findChildViewById(root, R.id.normal);
                if (normalCell != null) {
                    return new FragmentSongQualityBottomsheetBinding((ConstraintLayout) root, highCell, lowCell, normalCell);
                }
            }
        }
        // The message carries the full resource name of the missing id, showing which required
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override public final void onViewCreated() {
        ViewBinding currentBinding = this.binding;
        // onViewCreated requires the binding to be set already; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(currentBinding);
        FragmentSongQualityBottomsheetBinding qualityBinding = (FragmentSongQualityBottomsheetBinding) currentBinding;
        qualityBinding.low.setTitle(R.string.song_quality_low, null);
        qualityBinding.normal.setTitle(R.string.song_quality_normal, null);
        qualityBinding.high.setTitle(R.string.song_quality_high, null);
        // Each listener is built with this sheet, so a click can reach the sheet's fields, such as
        // onQualitySelected.
        qualityBinding.low.setOnClickListener(new LowQualityClickListener(this));
        qualityBinding.normal.setOnClickListener(new ClickHandler(3, this));
        qualityBinding.high.setOnClickListener(new MyBooksClickHandler(3, this));
    }
}
