package com.solralin.musicampofficial.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.views.ErrorViewBindingProvider
import com.solralin.musicampofficial.databinding.LayoutErrorViewBinding

/**
 * The error and empty state of a list: a title, a message and a retry button.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: LayoutErrorViewBinding by lazy(ErrorViewBindingProvider(context, this))

    fun setErrorTitle(@StringRes title: Int) = binding.tvErrorTitle.setText(title)

    fun setErrorMessage(@StringRes messageId: Int) = binding.tvMessageTitle.setText(messageId)
}
