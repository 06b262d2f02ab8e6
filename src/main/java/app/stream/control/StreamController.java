/*
 * Declares the contract for driving a screen stream: callers post StreamEvent values through
 * dispatch, optionally delayed, and release the controller with destroy. Most events are shared
 * singletons for start, stop, error and permission granted or denied, while IntentEvent carries an
 * Intent; every event prints as its simple class name. StreamState is either the IDLE singleton or
 * a PublicState value whose equality and hash cover all five of its fields.
 */
package app.stream.control;

import android.content.Intent;

import atv.screencast.module.screenstream.data.model.AppError;
import atv.screencast.module.screenstream.data.model.NetInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface StreamController {

    /**
     * Sends an event to the controller, with delayMs giving how many milliseconds its handling
     * should be postponed.
     */
    void dispatch(StreamController.StreamEvent event, long delayMs);

    /**
     * Stops the capture and releases the controller; AppService calls it from onDestroy.
     */
    void destroy();

    public static class StreamEvent {

        public static final class ErrorEvent extends StreamController.StreamEvent {

            public static final StreamController.StreamEvent.ErrorEvent ERROR = new StreamController.StreamEvent.ErrorEvent();
        }

        /**
         * A new instance is created per Intent, and because equals is not overridden, two events
         * holding the same Intent are not equal.
         */
        public static final class IntentEvent extends StreamController.StreamEvent {

            public final Intent intent;

            public IntentEvent(Intent intent) {
                super();
                this.intent = intent;
            }
        }

        public static final class PermissionDeniedEvent extends StreamController.StreamEvent {

            public static final StreamController.StreamEvent.PermissionDeniedEvent PERMISSION_DENIED = new StreamController.StreamEvent.PermissionDeniedEvent();
        }

        public static final class PermissionGrantedEvent extends StreamController.StreamEvent {

            public static final StreamController.StreamEvent.PermissionGrantedEvent PERMISSION_GRANTED = new StreamController.StreamEvent.PermissionGrantedEvent();
        }

        public static final class StartEvent extends StreamController.StreamEvent {

            public static final StreamController.StreamEvent.StartEvent START = new StreamController.StreamEvent.StartEvent();
        }

        public static final class StopEvent extends StreamController.StreamEvent {

            public static final StreamController.StreamEvent.StopEvent STOP = new StreamController.StreamEvent.StopEvent();
        }

        /**
         * Each subclass prints as its own simple name, for example StopEvent, so the text of an
         * IntentEvent does not include its Intent.
         */
        @Override
        public String toString() {
            String simpleName = getClass().getSimpleName();
            return simpleName;
        }
    }

    public static abstract class StreamState {

        /**
         * Marker constructor that the subclasses call with null; it does nothing more than the
         * no-argument constructor.
         */
        public StreamState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public StreamState() {
        }

        public static final class IdleState extends StreamController.StreamState {
            /**
             * Single shared instance; IdleState has no fields, so IDLE carries no data.
             */
            public static final StreamController.StreamState.IdleState IDLE = new StreamController.StreamState.IdleState();

            public IdleState() {
                super(null);
            }
        }

        /**
         * Value type with five final fields; netInterfaces and appError may be null, and equals,
         * hashCode and toString all allow for that.
         */
        public static final class PublicState extends StreamController.StreamState {

            public final boolean isStreaming;

            public final boolean isBusy;

            public final boolean isWaitingForPermission;

            public final List<NetInterface> netInterfaces;

            public final AppError appError;

            public PublicState(boolean isStreaming, boolean isBusy, boolean isWaitingForPermission,
                               List<NetInterface> netInterfaces, AppError appError) {
                super(null);
                this.isStreaming = isStreaming;
                this.isBusy = isBusy;
                this.isWaitingForPermission = isWaitingForPermission;
                this.netInterfaces = netInterfaces;
                this.appError = appError;
            }

            /**
             * Equal when obj is this same object, or a PublicState whose three flags match and
             * whose list and error are equal by Intrinsics.areEqual, which treats two nulls as
             * equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof PublicState) {
                        PublicState publicState = (PublicState) obj;
                        if (isStreaming != publicState.isStreaming
                                || isBusy != publicState.isBusy
                                || isWaitingForPermission != publicState.isWaitingForPermission
                                || !Intrinsics.areEqual(netInterfaces, publicState.netInterfaces)
                                || !Intrinsics.areEqual(appError, publicState.appError)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Folds the fields with multiplier 31, counting booleans as 1 or 0 and nulls as 0.
             * Example: streaming true, busy false, waiting true, both references null gives 31,
             * then 961, then 29822, then 924482, plus 0 for the error.
             */
            @Override
            public int hashCode() {
                int streamingHash = isStreaming ? 1 : 0;
                int result = streamingHash * 31;
                int busyHash = isBusy ? 1 : 0;
                result = (result + busyHash) * 31;
                int waitingHash = isWaitingForPermission ? 1 : 0;
                result = (result + waitingHash) * 31;
                List<NetInterface> list = this.netInterfaces;
                result = (result + (list != null ? list.hashCode() : 0)) * 31;
                AppError error = this.appError;
                return result + (error != null ? error.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Produces text such as PublicState(isStreaming=true, isBusy=false, ...), printing
                // a null list or error as null.
                StringBuilder builder = new StringBuilder("PublicState(isStreaming=");
                builder.append(this.isStreaming);
                builder.append(", isBusy=");
                builder.append(this.isBusy);
                builder.append(", isWaitingForPermission=");
                builder.append(this.isWaitingForPermission);
                builder.append(", netInterfaces=");
                builder.append(this.netInterfaces);
                builder.append(", appError=");
                builder.append(this.appError);
                builder.append(")");
                return builder.toString();
            }
        }
    }
}
