/*
 * Shows the signed-in user's Google Photos items in a three-column grid and sends a chosen photo
 * or video to the host activity for playback. When the view is created, the fragment binds the
 * layout to a lazily created view model and sets up the adapter, paging scroll listener and
 * observers. It also starts sign-in and logs an analytics event. The host is kept in `listener`
 * from onAttach until onDetach. openPhoto reads the view model's current item list and turns it
 * into MediaItem objects for that host. The options menu and the sign-out dialog both read
 * LiveData values from the same view model.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.googlephotos;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PhotoListAdapter;
import app.callbacks.AudioPageController;
import atv.ia.cast.app.databinding.FragmentGooglePhotosBinding;
import app.ui.decor.GridSpacingItemDecoration;
import app.cast.player.InvokeClickListener;
import app.cast.player.NoOpClickListener;
import app.media.types.MediaType;
import atv.ia.a.a.paging.LoadMoreScrollListener;
import atv.ia.a.a.n.b.photos.PhotosInsertCallback;
import atv.ia.a.a.n.b.photos.PhotosListObserver;
import atv.ia.a.a.n.b.photos.PhotosMenuObserver;
import atv.ia.a.a.n.b.photos.PhotosSelectionListener;
import atv.ia.a.a.n.b.photos.PhotosSignInClickListener;
import atv.ia.a.a.n.b.photos.PhotosSpanSizeLookup;
import atv.ia.a.a.n.b.photos.PhotosSyncAction;
import app.pellavik.viewmodel.GooglePhotosViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.user.GGPhotoItem;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import io.netty.handler.codec.base64.Base64;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class GooglePhotosFragment extends Fragment {
    // The view model is obtained lazily from this fragment's view model store.
    public final Lazy<GooglePhotosViewModel> viewModel = Base64.C2(
            () -> new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(GooglePhotosViewModel.class));
    public FragmentGooglePhotosBinding binding;
    public PhotoListAdapter googlePhotosAdapter;
    public LoadMoreScrollListener scrollListener;
    public AudioPageController listener;

    public final GooglePhotosViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is taken only when the context implements AudioPageController; otherwise
        // `listener` keeps its earlier value, which is null on a first attach.
        AudioPageController controller = (AudioPageController) (context instanceof AudioPageController ? context : null);
        if (controller != null) {
            this.listener = controller;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // requireNonNull throws NullPointerException if `loading` has no value yet. The
        // google_photos menu is inflated only while that value is true.
        Boolean loading = getViewModel().loading.getValue();
        Objects.requireNonNull(loading);
        if (loading.booleanValue()) {
            inflater.inflate(com.smart.cast.chromecastapp.pellavik.R.menu.google_photos, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGooglePhotosBinding inflated = FragmentGooglePhotosBinding.inflate(inflater, container, false);
        this.binding = inflated;
        // The binding gets the view model, and the view lifecycle owner below, so layout
        // expressions can observe its LiveData.
        inflated.setViewModel(this.getViewModel());
        ViewDataBinding lifecycleBinding = this.binding;
        lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding.refreshButton.setSize(1);
        Context context = this.getContext();
        // If there is no context, the adapter, layout manager and scroll listener are never
        // created, so `googlePhotosAdapter` and `scrollListener` stay null.
        if (context != null) {
            this.googlePhotosAdapter = new PhotoListAdapter(new PhotosSelectionListener(this));
            // Three spans per row; the decoration below is given the same span count so its
            // spacing matches this grid.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            RecyclerView recyclerView = this.binding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            this.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, true));
            RecyclerView adapterTarget = this.binding.recyclerView;
            adapterTarget.setAdapter(this.googlePhotosAdapter);
            this.binding.recyclerView.setHasFixedSize(true);
            // The lookup is set on the same layout manager the RecyclerView uses, so span sizes
            // are computed per position from this fragment's state.
            layoutManager.setSpanSizeLookup(new PhotosSpanSizeLookup(this));
            // The scroll listener watches this layout manager's positions, and
            // PhotosInsertCallback is what it calls when more items should be loaded.
            this.scrollListener = new LoadMoreScrollListener(layoutManager);
            this.scrollListener.setLoadMoreListener(new PhotosInsertCallback(this));
            RecyclerView scrollTarget = this.binding.recyclerView;
            scrollTarget.addOnScrollListener(this.scrollListener);
        }

        this.binding.refreshButton.setOnClickListener(new PhotosSignInClickListener(this));
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // view is destroyed and are registered again when it is recreated.
        this.getViewModel().items.observe(this.getViewLifecycleOwner(), new PhotosListObserver(this));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new PhotosMenuObserver(this));
        GooglePhotosViewModel model = this.getViewModel();
        FragmentActivity activity = this.requireActivity();
        // Sign-in is started every time the view is created. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        model.startSignIn(activity);
        String eventName = "zz_open_google_photos_fragment";
        // Event names are cut to at most 40 characters.
        String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(trimmedName, params);

        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than sign-out go to the default handling; sign-out is always reported as
        // consumed, even when no dialog is shown.
        if (item.getItemId() != com.smart.cast.chromecastapp.pellavik.R.id.action_sign_out) {
            return super.onOptionsItemSelected(item);
        } else {
            Context context = this.getContext();
            // The dialog needs both a context and a known email, which is used as the title; if
            // either is missing, nothing is shown.
            if (context != null) {
                String email = this.getViewModel().email.getValue();
                if (email != null) {
                    String message = this.getString(com.smart.cast.chromecastapp.pellavik.R.string.sign_out_message);
                    String buttonTitle = this.getString(com.smart.cast.chromecastapp.pellavik.R.string.sign_out);
                    PhotosSyncAction action = new PhotosSyncAction(this, context);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(email);
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    // Only the positive button runs PhotosSyncAction; cancelling or dismissing the
                    // dialog does nothing.
                    builder.setPositiveButton(buttonTitle, new InvokeClickListener(action));
                    builder.setNegativeButton(context.getString(com.smart.cast.chromecastapp.pellavik.R.string.cancel), NoOpClickListener.instance);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host here means a later openPhoto call skips playback, because it checks
        // for null before calling play.
        this.listener = null;
    }

    /**
     * Does nothing when the item list is null. Position must be a valid index into the current
     * list, or items.get throws IndexOutOfBoundsException.
     */
    public static final void openPhoto(GooglePhotosFragment fragment, int position) {
        List<GGPhotoItem> items = fragment.getViewModel().items.getValue();
        if (items != null) {
            GGPhotoItem selected = items.get(position);
            ArrayList<MediaItem> mediaItems = new ArrayList<>();
            int startIndex;
            // The selected item's MIME type chooses the path: an image builds a list of all
            // images, anything else builds a one-item video list.
            if (selected.getMimeType().startsWith("image/")) {
                // Images are played as a slideshow of every image, starting at the selected one.
                startIndex = 0;
                int index = 0;
                int count = items.size();
                while (index < count) {
                    GGPhotoItem photo = items.get(index);
                    if (photo.getMimeType().startsWith("image/")) {
                        // Appends Google Photos base-URL size options: the cast URL is limited to
                        // 2048×1024 and the thumbnail is a 256×256 crop.
                        String url = String.format(Locale.US, "%s=w2048-h1024", Arrays.copyOf(new Object[]{photo.getBaseUrl()}, 1));
                        String thumbnailUrl = String.format(Locale.US, "%s=w256-h256-c", Arrays.copyOf(new Object[]{photo.getBaseUrl()}, 1));
                        mediaItems.add(new MediaItem(photo.getFilename(), url, thumbnailUrl, MediaType.IMAGE));
                        // startIndex is an index into mediaItems, not into items. For example,
                        // with items [image A, video B, image C] and C selected, mediaItems is [A,
                        // C] and startIndex is 1. If two images share the selected id, the later
                        // one wins.
                        if (Objects.equals(photo.getId(), selected.getId())) {
                            startIndex = mediaItems.size() - 1;
                        }
                    }

                    ++index;
                }

                String eventName = "zz_cast_photo_gg_photos";
                String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
                Bundle params = new Bundle();
                FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                analytics.logEvent(trimmedName, params);
            } else {
                // The "=dv" suffix requests the video stream for the base URL, so only the
                // selected video is queued and playback starts at 0.
                String url = String.format(Locale.US, "%s=dv", Arrays.copyOf(new Object[]{selected.getBaseUrl()}, 1));
                String thumbnailUrl = String.format(Locale.US, "%s=w256-h256-c", Arrays.copyOf(new Object[]{selected.getBaseUrl()}, 1));
                mediaItems.add(new MediaItem(selected.getFilename(), url, thumbnailUrl, MediaType.VIDEO));
                String eventName = "zz_cast_video_gg_photos";
                String trimmedName = eventName.substring(0, Math.min(40, eventName.length()));
                Bundle params = new Bundle();
                FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                analytics.logEvent(trimmedName, params);

                startIndex = 0;
            }

            // The analytics event has already been logged by this point, even if no host is
            // attached and nothing plays.
            AudioPageController controller = fragment.listener;
            if (controller != null) {
                controller.play(mediaItems, startIndex);
            }

        }
    }

    /**
     * Returns null if the view was created without a context, or if onCreateView has not run yet.
     */
    public static final PhotoListAdapter accessGooglePhotosAdapter(GooglePhotosFragment fragment) {
        return fragment.googlePhotosAdapter;
    }

    /**
     * Goes through the lazy getter, so the view model is created on first access if it does not
     * exist yet.
     */
    public static final GooglePhotosViewModel accessViewModel(GooglePhotosFragment fragment) {
        return fragment.getViewModel();
    }
}
