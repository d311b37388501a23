/*
 * Lazily creates the binding for TableViewCell's layout. invoke inflates the layout with the cell
 * as parent, adds it to the cell, and finds the image view and the two text views. If all three
 * are present it returns a LayoutTableViewCellBinding; otherwise a NullPointerException names the
 * first missing view.
 */
package app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.TableViewCell;

import com.solralin.musicampofficial.databinding.LayoutTableViewCellBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the table cell binding. Each call to invoke inflates and adds another copy of the layout to
 * the cell.
 */
public final class TableViewCellBindingProvider extends Lambda<LayoutTableViewCellBinding> implements Function0<LayoutTableViewCellBinding> {

    public final Context context;

    public final TableViewCell tableViewCell;

    public TableViewCellBindingProvider(Context context, TableViewCell tableViewCell) {
        super(0);
        this.context = context;
        this.tableViewCell = tableViewCell;
    }

    @Override
    public final LayoutTableViewCellBinding invoke() {
        // attachToRoot false uses the cell only for layout params; the explicit addView attaches
        // the root before any lookup can throw.
        View root = LayoutInflater.from(this.context).inflate(R.layout.layout_table_view_cell, tableViewCell, false);
        tableViewCell.addView(root);
        // id tracks the lookup in progress, so if imageView and textView are found but
        // textViewDetail is not, id is R.id.textViewDetail when the throw is reached.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(root, R.id.textView);
            if (textView != null) {
                id = R.id.textViewDetail;
                TextView textViewDetail = ViewBindings.findChildViewById(root, R.id.textViewDetail);
                if (textViewDetail != null) {
                    // A root that is not a ConstraintLayout fails this cast.
                    ConstraintLayout rootView = (ConstraintLayout) root;
                    return new LayoutTableViewCellBinding(rootView, imageView, textView, textViewDetail);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
