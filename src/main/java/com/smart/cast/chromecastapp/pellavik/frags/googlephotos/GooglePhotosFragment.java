/*
 * Shows the user's Google Photos media in a three-column grid that asks for more items as the user
 * scrolls, and turns a tapped item into a cast queue for the host activity. The view model holds
 * the observed item list and the signed-in flag. onCreateView builds the grid, scroll listener and
 * observers, then starts sign-in so that its results reach observers that are already registered.
 * The host is reached only through the listener set in onAttach. onDestroyView drops the binding,
 * while the adapter and scroll listener fields stay set.
 */
package com.smart.cast.chromecastapp.pellavik.frags.googlephotos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.PhotoAdapter;
import atv.ga.a.a.binding.FragmentGooglePhotosBinding;
import app.ui.decor.GridSpacingDecoration;
import app.media.callback.AudioPageController;
import app.media.types.MediaType;
import atv.ga.a.a.scroll.EndlessScrollListener;
import app.googlephotos.ui.PhotosClickListener;
import app.googlephotos.ui.PhotosDelayedStateObserver;
import app.googlephotos.ui.PhotosListObserver;
import app.googlephotos.ui.PhotosLoadMoreListener;
import app.googlephotos.ui.PhotosProgressCallback;
import app.googlephotos.ui.PhotosSpanSizeLookup;
import app.googlephotos.ui2.GooglePhotosViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GGPhotoItem;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GooglePhotosFragment extends Fragment {
    /**
     * Created on first access and cached, scoped to this fragment. NewInstanceFactory needs
     * GooglePhotosViewModel to have a no-argument constructor.
     */
    public final Lazy<GooglePhotosViewModel> viewModel
            = LazyKt.lazy(new Function0<GooglePhotosViewModel>() {
        @Override
        public GooglePhotosViewModel invoke() {
            return new ViewModelProvider(GooglePhotosFragment.this, new ViewModelProvider.NewInstanceFactory())
                    .get(GooglePhotosViewModel.class);
        }
    });
    public PhotoAdapter adapter;
    /**
     * Kept in a field along with the grid it watches. It is created only when a context exists, so
     * it can stay null.
     */
    public EndlessScrollListener scrollListener;
    public FragmentGooglePhotosBinding binding;
    /**
     * Null until attached to a host that implements AudioPageController, and cleared again in
     * onDetach.
     */
    public AudioPageController listener;

    public final GooglePhotosViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        FragmentGooglePhotosBinding inflate = FragmentGooglePhotosBinding.inflate(inflater, container, false);
        binding = inflate;
        inflate.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.actionButton.setSize(1);
        Context ctx = getContext();
        if (ctx != null) {
            adapter = new PhotoAdapter(new PhotosProgressCallback(this));
            // Three columns, the same span count that is passed to the spacing decoration below.
            GridLayoutManager layoutManager = new GridLayoutManager(ctx, 3);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true));
            RecyclerView adapterRecyclerView = binding.recyclerView;
            adapterRecyclerView.setAdapter(adapter);
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip resizing itself when items change.
            binding.recyclerView.setHasFixedSize(true);
            layoutManager.setSpanSizeLookup(new PhotosSpanSizeLookup(this));
            // Loads the next page of photos when the list nears its end
            scrollListener = new EndlessScrollListener(layoutManager);
            // The load-more callback receives this fragment, so it can reach the view model
            // through the static accessors below.
            scrollListener.setOnLoadMoreListener(new PhotosLoadMoreListener(this));
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
        binding.actionButton.setOnClickListener(new PhotosClickListener(this));
        getViewModel().mediaItems.observe(getViewLifecycleOwner(), new PhotosListObserver<>(this));
        // Both observers follow the view lifecycle, so they are removed with the view and added
        // again on the next onCreateView.
        getViewModel().signedIn.observe(getViewLifecycleOwner(), new PhotosDelayedStateObserver<>(this));
        GooglePhotosViewModel googlePhotosViewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        // Sign-in starts after the observers exist, so its list and sign-in updates reach this
        // view.
        googlePhotosViewModel.startSignIn(activity);
        // Analytics event names are capped at 40 characters
        String eventName = "zz_open_gg_photos_fragment";
        String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(truncatedName, params);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AudioPageController controller;
        if (context instanceof AudioPageController) {
            controller = (AudioPageController) context;
        } else {
            controller = null;
        }

        if (controller != null) {
            listener = controller;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding along with the view. It is set again by the next onCreateView, so
        // nothing that runs between these two points may use it.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Returns null if onCreateView ran without a context.
     */
    public static final PhotoAdapter requireAdapter(GooglePhotosFragment fragment) {
        return fragment.adapter;
    }

    public static final GooglePhotosViewModel requireViewModel(GooglePhotosFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Builds a cast queue from a tapped grid cell. A missing list or a position outside the list
     * is ignored. A tapped image queues every image in the list, and any other item plays alone as
     * a video.
     */
    public static final void onItemClick(GooglePhotosFragment fragment, int position) {
        List<GGPhotoItem> items = fragment.getViewModel().mediaItems.getValue();
        if (items != null) {
            if (position >= 0 && position < items.size()) {
                GGPhotoItem item = items.get(position);
                ArrayList<MediaItem> mediaItems = new ArrayList<>();
                int playIndex;
                if (item.getMimeType().contains("image/")) {
                    // Queue every image of the list, starting at the clicked one
                    int size = items.size();
                    playIndex = 0;
                    for (int index = 0; index < size; index++) {
                        GGPhotoItem photo = items.get(index);
                        if (photo.getMimeType().contains("image/")) {
                            // Both URLs are the item's base URL plus a suffix. The full image and
                            // the thumbnail use different suffixes, and the video branch reuses
                            // the same thumbnail suffix.
                            String imageUrl = String.format(Locale.US, "%s=w2048-h1024", photo.getBaseUrl());
                            String thumbUrl = String.format(Locale.US, "%s=w256-h256-c", photo.getBaseUrl());
                            mediaItems.add(new MediaItem(photo.getFilename(), imageUrl, thumbUrl, MediaType.IMAGE));
                            // Example: for items [img1, vid, img2] with img2 tapped, the queue is
                            // [img1, img2] and playIndex is 1.
                            if (Objects.equals(photo.getId(), item.getId())) {
                                playIndex = mediaItems.size() - 1;
                            }
                        }
                    }
                    String eventName = "zz_cast_photo_gg_photos";
                    String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
                    Bundle params = new Bundle();
                    FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                    analytics.logEvent(truncatedName, params);
                } else {
                    // Any non-image item is treated as a video, with the dv suffix appended to its
                    // base URL for the playable link.
                    String videoUrl = String.format(Locale.US, "%s=dv", item.getBaseUrl());
                    String thumbUrl = String.format(Locale.US, "%s=w256-h256-c", item.getBaseUrl());
                    mediaItems.add(new MediaItem(item.getFilename(), videoUrl, thumbUrl, MediaType.VIDEO));
                    String eventName = "zz_cast_video_gg_photos";
                    String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
                    Bundle params = new Bundle();
                    FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                    analytics.logEvent(truncatedName, params);
                    playIndex = 0;
                }
                // With no host controller, the queue is built and the event is logged, but nothing
                // is played.
                AudioPageController controller = fragment.listener;
                if (controller != null) {
                    controller.onMediaSelected(mediaItems, playIndex);
                }
            }
        }
    }

}
