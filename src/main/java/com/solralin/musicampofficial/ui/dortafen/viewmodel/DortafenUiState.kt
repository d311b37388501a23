package com.solralin.musicampofficial.ui.dortafen.viewmodel

import ui.dortafen.DortaFenDisplayItem

/**
 * What the favorites list shows: nothing loaded yet, the favorites, or none.
 */
sealed class DortafenUiState {
    object Initial : DortafenUiState()
    data class Success(val items: List<DortaFenDisplayItem>) : DortafenUiState()
    object Empty : DortafenUiState()
}
