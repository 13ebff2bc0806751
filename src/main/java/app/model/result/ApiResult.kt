/*
 * Error uses Nothing, so a single Error fits any ApiResult<T>.
 */
package app.model.result

/** The outcome of one API request. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
