/*
 * Shows the signed-in user's Google Drive files in a vertical list, lets the user open folders and
 * go back out of them, and hands the chosen media to the host activity for casting. The view model
 * holds the state: the observed item list, the empty and signing-in flags, the access token, and
 * two parallel stacks of folder ids and names. onItemClick pushes onto those stacks and
 * onBackPressed pops from them. onCreateView wires the binding, adapter and observers before it
 * starts sign-in, so the updates sign-in produces reach observers that already exist. The host is
 * reached only through the listener set in onAttach.
 */
package com.smart.cast.chromecastapp.pellavik.frags.googledrive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.DriveItemAdapter;
import app.cast.player.AdManager;
import atv.ga.a.a.binding.SignInBinding;
import app.media.callback.AudioPageController;
import app.media.types.MediaType;
import app.googledrive.ui.DriveDelayedStateObserver;
import app.googledrive.ui.DriveFlagObserver;
import app.googledrive.ui.DriveListObserver;
import app.googledrive.ui.DriveProgressCallback;
import app.googledrive.ui.DriveSignInClickListener;
import app.googlephotos.ui2.GoogleDriveViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GoogleDriveFragment extends Fragment {
    public SignInBinding binding;
    public DriveItemAdapter adapter;
    /**
     * Host activity as a controller. It is null before attach, after detach, or when the host does
     * not implement AudioPageController, and every use here checks for null first.
     */
    public AudioPageController listener;

    /**
     * Created on first access and then cached. The provider is scoped to this fragment, so the
     * same view model instance is returned across view recreations, and NewInstanceFactory needs
     * GoogleDriveViewModel to have a no-argument constructor.
     */
    public final Lazy<GoogleDriveViewModel> viewModel
            = LazyKt.lazy(new Function0<GoogleDriveViewModel>() {
        @Override
        public GoogleDriveViewModel invoke() {
            return new ViewModelProvider(GoogleDriveFragment.this, new ViewModelProvider.NewInstanceFactory())
                    .get(GoogleDriveViewModel.class);
        }
    });

    /**
     * Static form of getViewModel that takes the fragment as an argument.
     */
    public static final GoogleDriveViewModel requireViewModel(GoogleDriveFragment fragment) {
        return fragment.getViewModel();
    }

    public final GoogleDriveViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        SignInBinding inflate = SignInBinding.inflate(inflater, container, false);
        binding = inflate;
        inflate.setViewModel(getViewModel());
        // Lets the layout's binding expressions follow the view model's LiveData only while this
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.signInButton.setSize(1);
        Context ctx = this.getContext();
        // The adapter and layout manager are set up only when a context is available. Everything
        // after this block runs either way.
        if (ctx != null) {
            this.adapter = new DriveItemAdapter(new DriveProgressCallback(this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView adapterRecyclerView = binding.recyclerView;
            adapterRecyclerView.setAdapter(this.adapter);
        }
        binding.signInButton.setOnClickListener(new DriveSignInClickListener(this));
        // The three observers are bound to the view lifecycle. They are removed when the view is
        // destroyed and added again by the next onCreateView, so they do not pile up.
        this.getViewModel().driveItems.observe(this.getViewLifecycleOwner(), new DriveListObserver<>(this));
        this.getViewModel().isBackAvailable.observe(this.getViewLifecycleOwner(), new DriveFlagObserver<>(this));
        this.getViewModel().isSigningIn.observe(this.getViewLifecycleOwner(), new DriveDelayedStateObserver<>(this));
        GoogleDriveViewModel driveViewModel = this.getViewModel();
        FragmentActivity activity = this.requireActivity();
        // Sign-in starts only after the observers are registered, so list and flag changes that
        // follow it reach this view.
        driveViewModel.signIn(activity);
        // Analytics event names are capped at 40 characters
        String eventName = "zz_open_gg_drive_fragment";
        // Math.min keeps substring in range for names shorter than 40 characters. This
        // 25-character name passes through unchanged.
        String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
        analytics.logEvent(truncatedName, params);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AudioPageController controller = context instanceof AudioPageController ? (AudioPageController) context : null;
        if (controller != null) {
            listener = controller;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Handles a tap on a row. A missing list or a position outside the current list does nothing.
     * A folder replaces the list with that folder's contents, and any other file becomes a queue
     * passed to the host.
     */
    public static final void onItemClick(GoogleDriveFragment fragment, int position) {
        List<GoogleDriveItem> items = fragment.getViewModel().driveItems.getValue();
        if (items != null) {
            if (position >= 0 && position < items.size()) {
                GoogleDriveItem clicked = items.get(position);
                // Any MIME type that contains "folder" counts as a folder.
                if (clicked.getMimeType().contains("folder")) {
                    // Open the folder and push it onto the navigation stack
                    GoogleDriveViewModel driveViewModel = fragment.getViewModel();
                    String folderId = clicked.getId();
                    // The list and the empty flag are cleared first, so the old folder's rows
                    // disappear and no empty state shows while the new folder loads.
                    driveViewModel.driveItems.setValue(new ArrayList<>());
                    driveViewModel.isEmpty.setValue(Boolean.FALSE);
                    // The id is pushed before loading, so the top of folderIds names the folder
                    // being shown. folderNames is pushed in step, which keeps both stacks the same
                    // length for onBackPressed.
                    driveViewModel.folderIds.add(folderId);
                    driveViewModel.loadFolder(folderId);
                    GoogleDriveViewModel namesViewModel = fragment.getViewModel();
                    String folderName = clicked.getName();
                    namesViewModel.folderNames.add(folderName);
                    AudioPageController controller = fragment.listener;
                    if (controller != null) {
                        controller.updateTitle(clicked.getName());
                    }
                    AdManager adManager = AdManager.instance;
                    adManager.retryAfterFailures();
                } else {
                    ArrayList<MediaItem> mediaItems = new ArrayList<>();
                    int playIndex;
                    if (clicked.getMimeType().contains("image/")) {
                        // Queue every image of the folder, starting at the clicked one
                        int size = items.size();
                        playIndex = 0;
                        // The index follows the queue, not the list. Example: for items [folder,
                        // a.jpg, clip.mp4, b.jpg] with b.jpg tapped, the queue is [a.jpg, b.jpg]
                        // and playIndex is 1.
                        for (int i = 0; i < size; i++) {
                            GoogleDriveItem sameGoogleDriveItem = items.get(i);
                            if (sameGoogleDriveItem.getMimeType().contains("image/")) {
                                // The host part defaults to the public Drive API unless the
                                // cast.api.base system property overrides it. The file id and the
                                // view model's access token fill the two placeholders.
                                String mediaUrl = String.format(Locale.US,
                                        System.getProperty("cast.api.base", "https://www.googleapis.com/") + "drive/v3/files/%s?alt=media&access_token=%s",
                                        sameGoogleDriveItem.getId(), fragment.getViewModel().accessToken);
                                mediaItems.add(new MediaItem(sameGoogleDriveItem.getName(), mediaUrl,
                                        sameGoogleDriveItem.getThumbnailLink(), MediaType.IMAGE));
                                // Matched by id rather than position, so playIndex points into the
                                // filtered queue.
                                if (Objects.equals(sameGoogleDriveItem.getId(), clicked.getId())) {
                                    playIndex = mediaItems.size() - 1;
                                }
                            }
                        }
                        String eventName = "zz_cast_photo_gg_drive";
                        String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
                        Bundle params = new Bundle();
                        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                        analytics.logEvent(truncatedName, params);
                    } else {
                        // A non-image file is queued alone and played from index 0.
                        String mediaUrl = String.format(Locale.US,
                                System.getProperty("cast.api.base", "https://www.googleapis.com/") + "drive/v3/files/%s?alt=media&access_token=%s",
                                clicked.getId(), fragment.getViewModel().accessToken);
                        MediaType mediaType;
                        // Anything that is not a video, including files that are not media at all,
                        // is sent as audio.
                        if (clicked.getMimeType().contains("video/")) {
                            mediaType = MediaType.VIDEO;
                        } else {
                            mediaType = MediaType.AUDIO;
                        }
                        mediaItems.add(new MediaItem(clicked.getName(), mediaUrl, clicked.getThumbnailLink(), mediaType));
                        String eventName;
                        if (mediaType == MediaType.VIDEO) {
                            eventName = "zz_cast_video_gg_drive";
                        } else {
                            eventName = "zz_cast_audio_gg_drive";
                        }
                        String truncatedName = eventName.substring(0, Math.min(40, eventName.length()));
                        Bundle params = new Bundle();
                        FirebaseAnalytics analytics = ATVApplication.getInstance().firebaseAnalytics;
                        analytics.logEvent(truncatedName, params);
                        playIndex = 0;
                    }
                    AudioPageController controller = fragment.listener;
                    if (controller != null) {
                        controller.onMediaSelected(mediaItems, playIndex);
                    }
                }
            }
        }
    }

    public final boolean onBackPressed() {
        GoogleDriveViewModel viewModel = getViewModel();
        boolean success;
        // Going up needs at least two entries: the top is the open folder and the one below it is
        // its parent. With one entry or none, false tells the caller that this fragment did not
        // consume the press.
        if (viewModel.folderIds.size() > 1) {
            viewModel.driveItems.setValue(new ArrayList<>());
            viewModel.isEmpty.setValue(Boolean.FALSE);
            ArrayList<String> folderIds = viewModel.folderIds;
            // Both stacks are popped together so ids and names stay aligned.
            folderIds.remove(folderIds.size() - 1);
            ArrayList<String> folderNames = viewModel.folderNames;
            folderNames.remove(folderNames.size() - 1);
            // The size was above one before the pop, so at least one id remains when this check
            // runs.
            if (folderIds.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // Loads the new top of the stack. Example: [root, A, B] becomes [root, A], and A is
            // loaded.
            viewModel.loadFolder(folderIds.get(folderIds.size() - 1));
            success = true;
        } else {
            success = false;
        }
        if (success) {
            AudioPageController controller = listener;
            if (controller != null) {
                // The title is read from the view model after the pop and the reload request.
                controller.updateTitle(getViewModel().currentFolderName());
            }
            return true;
        }
        return false;
    }

}
