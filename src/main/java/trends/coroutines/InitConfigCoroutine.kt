package trends.coroutines

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel
import app.config.AppConfig
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun loadInitConfig(viewModel: TrendsFragmentViewModel) {
    val configResult = viewModel.supabaseRepository.fetchConfig()
    if (configResult is Result.Success) {
        val htmlDoc = configResult.data.config()
        htmlDoc?.let { html ->
            val persisted = AppConfig
            persisted.versionLocked = html.versionLocked() ?: false
            persisted.version = html.version() ?: ""
            // Forced off when the config version is "1.2.2" and versionLocked is set.
            persisted.enabled = (html.enabled() ?: false) && !("1.2.2" == AppConfig.version && AppConfig.versionLocked)
            // True if the config says restricted or the "1.2.2" lock applies; a null restricted
            // counts as unrestricted.
            persisted.restricted = !((html.restricted()?.not() ?: true) && !("1.2.2" == AppConfig.version && AppConfig.versionLocked))
        }
    }

    // The trend list loads separately and is not awaited here.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        loadTrendList(viewModel)
    }
}
