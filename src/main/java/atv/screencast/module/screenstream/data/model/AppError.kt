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

/**
 * An error that the user can clear: the stream starts again once its cause is gone.
 */
sealed class FixableError : AppError() {
    /** The stream's port, 8899, is taken by another server. */
    object AddressInUse : FixableError()

    /** The screen capture was refused: no projection for the permission result, or no display for it. */
    object CaptureRefused : FixableError()
}
