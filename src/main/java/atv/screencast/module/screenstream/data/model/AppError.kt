package atv.screencast.module.screenstream.data.model

/**
 * An error of the mirror stream, kept in its state and shown to the user.
 */
sealed class AppError : Throwable()

/**
 * An error the stream cannot recover from.
 */
sealed class FatalError : AppError() {
    object CoroutineException : FatalError()
}
