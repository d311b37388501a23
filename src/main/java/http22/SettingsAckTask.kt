/*
 * Merges a received settings object over the connection's current one in connection.T, stores the
 * result and passes it to connection.Z.a. It then shifts each stream's f by the change in the
 * settings' a() value. The settings work runs under connection.Z and then connection, and the
 * stream loop runs afterwards under each stream's own lock.
 */
package http22

import qi.a_2
import uh.y_2
import java.io.IOException

class SettingsAckTask(
    name: String, val reader: f_2.c_2, val settings: v_2
) : a_2(name,
    true
) {
    val clearPrevious = false

    override fun a(): Long {
        val connection = reader.`this$0`
        val updatedSettings = y_2<v_2>()
        var bytesLeftInWriteWindowDelta = 0.toLong()
        var stopStreams: Array<r_2>? = null
        synchronized(connection.Z) {
            synchronized(connection) {
                val oldPeerSettings = connection.T
                var newPeerSettings = settings
                // Unless the previous settings are cleared, the received ones are merged over them
                if (!clearPrevious) {
                    val mergedSettings = v_2()
                    mergedSettings.b(oldPeerSettings)
                    mergedSettings.b(settings)
                    newPeerSettings = mergedSettings
                }
                updatedSettings.B = newPeerSettings
                // For example, an a() of 65535 before and 100000 after gives a delta of 34465, and
                // a lower new value gives a negative delta.
                bytesLeftInWriteWindowDelta = newPeerSettings.a().toLong() - oldPeerSettings.a()
                if (bytesLeftInWriteWindowDelta != 0L && connection.D.isNotEmpty()) {
                    stopStreams = connection.D.values.toTypedArray()
                }
                connection.T = newPeerSettings
                connection.L.c(
                    g_2(" onSettings" + connection.E, connection, updatedSettings), 0
                )
            }
            try {
                connection.Z.a(updatedSettings.B)
            } catch (e: IOException) {
                // An IOException is handed to connection.d rather than thrown, so the stream
                // updates below still run.
                connection.d(e)
            }
        }
        if (stopStreams != null) {
            for (stream in stopStreams) {
                synchronized(stream) {
                    stream.f += bytesLeftInWriteWindowDelta
                    // Only a positive delta wakes threads waiting on this stream, and a negative
                    // one just lowers f.
                    if (bytesLeftInWriteWindowDelta > 0) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1.toLong()
    }
}
