/*
 * Runs when more videos are wanted. It puts the YouTube adapter into loading mode, announces the
 * loader row at the end of the list and then asks the view model for the next page of a fixed
 * search. YouTubeDataObserver removes that row when results arrive.
 */
package app.youtube;

import atv.ga.a.a.adapter.VideoAdapter;
import app.media.callback.ActionCallback;

import com.smart.cast.chromecastapp.pellavik.base.YTVideoItem;
import com.smart.cast.chromecastapp.pellavik.frags.youtube.YouTubeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeLoadCallback implements ActionCallback {
    public final YouTubeFragment fragment;

    @Override
    public void onDone() {
        VideoAdapter adapter = fragment.youtubeAdapter;
        if (adapter != null) {
            adapter.loading = true;
            List<YTVideoItem> items = adapter.items;
            if (items != null) {
                // Position items.size() is one past the last video, where the loader row appears.
                adapter.notifyItemInserted(items.size());
                fragment.getGetViewModel().search("Hello", true);
                // Returning here skips the throws below, which are reached only when the adapter
                // or its items are not set.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("items");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youtubeAdapter");
        throw null;
    }

    public YouTubeLoadCallback(YouTubeFragment fragment) {
        this.fragment = fragment;
    }
}
