/*
 * Lazily creates the binding for ErrorView's layout. invoke inflates the layout with the ErrorView
 * as parent, attaches it, then looks up the retry button, the icon and both text views in turn. A
 * complete set becomes a LayoutErrorViewBinding; the first missing view aborts with a
 * NullPointerException naming its resource.
 */
package app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.components.ErrorView;

import com.solralin.musicampofficial.databinding.LayoutErrorViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the error layout binding for an ErrorView. Each call to invoke inflates and adds a new copy,
 * so calling it twice leaves two layouts attached.
 */
public final class ErrorViewBindingProvider extends Lambda<LayoutErrorViewBinding> implements Function0<LayoutErrorViewBinding> {

    public final Context context;

    public final ErrorView errorView;

    public ErrorViewBindingProvider(Context context, ErrorView errorView) {
        super(0);
        this.context = context;
        this.errorView = errorView;
    }

    @Override
    public final LayoutErrorViewBinding invoke() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflating with attachToRoot false takes the parent's layout params, and addView attaches
        // the root before the lookups, so a failed lookup still leaves the root in the ErrorView.
        View root = inflater.inflate(R.layout.layout_error_view, errorView, false);
        errorView.addView(root);
        // id is set to each view's id just before that view is looked up, so at the throw it holds
        // the first one not found. For example, with btnRetry and ivIcon present but tvErrorTitle
        // absent, id stays at R.id.tvErrorTitle.
        int id = R.id.btnRetry;
        MaterialButton btnRetry = ViewBindings.findChildViewById(root, R.id.btnRetry);
        if (btnRetry != null) {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(root, R.id.ivIcon);
            if (ivIcon != null) {
                id = R.id.tvErrorTitle;
                TextView tvErrorTitle = ViewBindings.findChildViewById(root, R.id.tvErrorTitle);
                if (tvErrorTitle != null) {
                    id = R.id.tvMessageTitle;
                    TextView tvMessageTitle = ViewBindings.findChildViewById(root, R.id.tvMessageTitle);
                    if (tvMessageTitle != null) {
                        // This cast fails with ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        ConstraintLayout rootView = (ConstraintLayout) root;
                        return new LayoutErrorViewBinding(rootView, btnRetry, ivIcon, tvErrorTitle, tvMessageTitle);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
