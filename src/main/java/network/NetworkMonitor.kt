package network

import kotlinx.coroutines.flow.Flow

/**
 * Whether the device is online, now and as it changes.
 */
interface NetworkMonitor {
    val connectionState: Flow<Boolean>
}
