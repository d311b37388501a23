package state

import display.DisplayItem

/**
 * The state of a list screen.
 */
sealed class UiState {
    object InitialUiState : UiState()
    object Loading : UiState()
    object Empty : UiState()
    object Error : UiState()
    data class Loaded(val items: List<DisplayItem>) : UiState()
}
