/*
 * A settings row view whose setters all go through binding. TableViewCellBindingProvider builds
 * that binding the first time it is read, and the same binding is kept after that.
 */
package com.solralin.musicampofficial.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.views.TableViewCellBindingProvider
import com.solralin.musicampofficial.databinding.LayoutTableViewCellBinding

/**
 * A settings row: an icon, a title and a detail text on the right.
 */
class TableViewCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: LayoutTableViewCellBinding by lazy(TableViewCellBindingProvider(context, this))

    @JvmOverloads
    fun setTitle(@StringRes title: Int, @DrawableRes icon: Int? = null) {
        binding.textView.setText(title)
        // A null icon leaves the current image as it is, so a title change alone keeps an icon set
        // earlier.
        icon?.let { binding.imageView.setImageResource(it) }
    }

    fun setDetailText(text: String) {
        binding.textViewDetail.text = text
    }
}
