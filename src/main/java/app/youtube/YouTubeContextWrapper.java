/*
 * Receives the stream URL found for one YouTube video and hands it, together with the video and
 * fragment, to YouTubeExtractCallback. That callback dismisses the loading dialog and either casts
 * the video or logs a failure.
 */
package app.youtube;

import android.content.Context;

import atv.extract.video.base.ContextHolderBase;

import com.smart.cast.chromecastapp.pellavik.base.YTVideoItem;
import com.smart.cast.chromecastapp.pellavik.frags.youtube.YouTubeFragment;

import kotlin.jvm.internal.Ref;

public final class YouTubeContextWrapper extends ContextHolderBase {
    public final YouTubeFragment fragment;
    public final YTVideoItem item;

    public YouTubeContextWrapper(YouTubeFragment fragment, YTVideoItem item, Context owner, Context context) {
        super(context);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    protected void onExtractionComplete(String streamUrl) {
        // The URL is wrapped in a Ref.ObjectRef and run directly on the calling thread, and a null
        // URL is passed on as a failed extraction.
        Ref.ObjectRef result = new Ref.ObjectRef();
        result.element = streamUrl;
        new YouTubeExtractCallback(this, result).run();
    }
}
