package app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public final Context $context;

    public final ErrorView $this_textBinding;

    public ErrorViewBindingProvider(Context context, ErrorView errorView) {
        super(0);
        this.$context = context;
        this.$this_textBinding = errorView;
    }

    @Override
    public final LayoutErrorViewBinding invoke() {
        LayoutInflater from = LayoutInflater.from(this.$context);
        ErrorView errorView = this.$this_textBinding;
        // Passing the ErrorView as root with attachToRoot false gives the inflated view its layout
        // params; addView on the next line is the only attach.
        View inflate = from.inflate(R.layout.layout_error_view, (ViewGroup) errorView, false);
        errorView.addView(inflate);
        // id is advanced before each lookup, so the thrown message names the first required child
        // that is missing.
        int id = R.id.btnRetry;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnRetry);
        if (materialButton != null) {
            id = R.id.ivIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
            if (imageView != null) {
                id = R.id.tvErrorTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvErrorTitle);
                if (textView != null) {
                    id = R.id.tvMessageTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessageTitle);
                    if (textView2 != null) {
                        // Assumes the layout's top element is a ConstraintLayout; any other root
                        // fails with ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new LayoutErrorViewBinding(constraintLayout, materialButton, imageView, textView, textView2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
