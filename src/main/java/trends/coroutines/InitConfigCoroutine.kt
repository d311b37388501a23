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
        val values = configResult.data.config()
        values?.let {
            AppConfig.versionLocked = it.versionLocked() ?: false
            AppConfig.version = it.version() ?: ""
            // Forced off when the config version is "1.2.2" and versionLocked is set.
            AppConfig.enabled = (it.enabled() ?: false) && !("1.2.2" == AppConfig.version && AppConfig.versionLocked)
            // True if the config says restricted or the "1.2.2" lock applies; a null restricted
            // counts as unrestricted.
            AppConfig.restricted = !((it.restricted()?.not() ?: true) && !("1.2.2" == AppConfig.version && AppConfig.versionLocked))
        }
    }

    // The trend list loads separately and is not awaited here.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        loadTrendList(viewModel)
    }
}
