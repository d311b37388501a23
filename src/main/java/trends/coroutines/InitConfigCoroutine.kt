package trends.coroutines

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel
import common.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun loadInitConfig(viewModel: TrendsFragmentViewModel) {
    val configResult = viewModel.supabaseRepository.fetchConfig()
    if (configResult is com.solralin.musicampofficial.data.model.Result.Success) {
        val htmlDoc = configResult.value.config()
        htmlDoc?.let { html ->
            val persisted = ViewBindings.appConfig
            persisted.versionLocked = html.versionLocked() ?: false
            persisted.version = html.version() ?: ""
            // Forced off when the config version is "1.2.2" and versionLocked is set.
            persisted.enabled = (html.enabled() ?: false) && !("1.2.2" == ViewBindings.appConfig.version && ViewBindings.appConfig.versionLocked)
            // True if the config says restricted or the "1.2.2" lock applies; a null restricted
            // counts as unrestricted.
            persisted.restricted = !((html.restricted()?.not() ?: true) && !("1.2.2" == ViewBindings.appConfig.version && ViewBindings.appConfig.versionLocked))
        }
    }

    // The trend list loads separately and is not awaited here.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        loadTrendList(viewModel)
    }
}
