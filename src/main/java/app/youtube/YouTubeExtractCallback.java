/*
 * Finishes a YouTube extraction. It closes the loading dialog, clears focus from the search view
 * and then branches on the stream URL held in the shared Ref. A found URL becomes a one-item video
 * list that is handed to the fragment's callback at index 0 after an analytics event, while a null
 * URL only logs a failure event. Everything after the dialog check needs the dialog to exist.
 */
package app.youtube;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.media.callback.AudioPageController;
import app.media.types.MediaType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class YouTubeExtractCallback implements Runnable {
    public final YouTubeContextWrapper parent;
    /**
     * This Ref is shared with YouTubeContextWrapper, and its element is the stream URL or null.
     */
    public final Ref.ObjectRef result;

    @Override
    public final void run() {
        Dialog dialog = parent.fragment.getLoadingDialogHolder().dialog;
        if (dialog != null) {
            dialog.dismiss();
            MenuItem searchMenuItem = parent.fragment.getSearchMenuItem();
            if (searchMenuItem != null) {
                View view = searchMenuItem.getActionView();
                if (view != null) {
                    view.clearFocus();
                }
            }

            if ((String) result.element != null) {
                ArrayList mediaItems = new ArrayList();
                // The cast item takes its title and thumbnail from the chosen video and uses the
                // extracted URL as its source.
                mediaItems.add(new MediaItem(parent.item.getTitle(), (String) result.element, parent.item.getThumbnailURL(), MediaType.VIDEO));
                Intrinsics.checkNotNullParameter("zz_cast_video_youtube", "eventName");
                // Event names are cut to at most 40 characters; this one has 21, so it is kept
                // whole.
                String eventName = "zz_cast_video_youtube".substring(0, Math.min(40, 21));
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, bundle);
                    AudioPageController callback = parent.fragment.getCallback();
                    // Without a callback the event is still logged, but nothing is played.
                    if (callback != null) {
                        // Index 0 selects the only item in the list.
                        callback.onMediaSelected(mediaItems, 0);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
            } else {
                // At 27 characters this name is also below the 40-character cut, so it is kept
                // whole.
                String eventName = "zz_youtube_extractor_failed".substring(0, Math.min(40, 27));
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                if (analytics != null) {
                    analytics.logEvent(eventName, bundle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }

            }
        } else {
            // A missing dialog throws before the result is checked, so neither event is logged.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    public YouTubeExtractCallback(YouTubeContextWrapper parent, Ref.ObjectRef result) {
        this.parent = parent;
        this.result = result;
    }
}
