package result

/**
 * The outcome of a load: its data, a failure with its message, or a load still running.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val message: String?) : Result<Nothing>()
    data class Loading(val data: Any?) : Result<Nothing>()
}
