package app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.TableViewCell;

import com.solralin.musicampofficial.databinding.LayoutTableViewCellBinding;

import th.a_2;

import uh.k_2;

/**
 * Builds the table cell binding. Each call to k inflates and adds another copy of the layout to
 * the cell.
 */
public final class TableViewCellBindingProvider extends k_2 implements a_2 {

    public final Context $context;

    public final TableViewCell $this_textBinding;

    public TableViewCellBindingProvider(Context context, TableViewCell tableViewCell) {
        super(0);
        this.$context = context;
        this.$this_textBinding = tableViewCell;
    }

    @Override
    // th.a_2
    public final Object k() {
        TableViewCell tableViewCell = this.$this_textBinding;
        // The cell is passed as root only to supply layout params; attachToRoot is false, so
        // addView below attaches it exactly once.
        View inflate = LayoutInflater.from(this.$context).inflate(R.layout.layout_table_view_cell, (ViewGroup) tableViewCell, false);
        tableViewCell.addView(inflate);
        // id always holds the view being looked up, so the exception reports the first missing
        // child by resource name.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) u8.a_2.P(inflate, R.id.imageView);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = (TextView) u8.a_2.P(inflate, R.id.textView);
            if (textView != null) {
                id = R.id.textViewDetail;
                TextView textView2 = (TextView) u8.a_2.P(inflate, R.id.textViewDetail);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return new LayoutTableViewCellBinding(constraintLayout, imageView, textView, textView2);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
