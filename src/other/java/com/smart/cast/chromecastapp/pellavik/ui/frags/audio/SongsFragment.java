/*
 * Lists songs in a RecyclerView, narrowed by an album or artist id read from the arguments in
 * onCreate. A SongsViewModel built with those ids is created lazily, bound to the layout and asked
 * to check a permission with request code 1. Its results load through SongsLoadCallback. The songs
 * LiveData is observed by SongsObserver, and permission results are passed back to the view model.
 * onCreate has to store the ids before onCreateView first calls getViewModel.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SongAdapter;
import app.callbacks.AudioPageController;
import atv.ia.app.core.databinding.FragmentSongsBinding;
import app.ui.songs.SongsLoadCallback;
import app.ui.songs.SongsObserver;
import app.ui.songs.SongsSelectionHandler;
import app.pellavik.viewmodel.SongsViewModel;
import app.pellavik.viewmodel.SongsViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SongsFragment extends Fragment {
    public FragmentSongsBinding binding;
    // Created on first access so that the album and artist ids from the arguments are used
    public final Lazy<SongsViewModel> viewModel = LazyKt.lazy(new Function0<SongsViewModel>() {
        @Override
        public SongsViewModel invoke() {
            // The ids are captured only once, at first access. After that, ViewModelProvider
            // returns the stored model and this factory is not used again.
            SongsViewModelFactory factory = new SongsViewModelFactory(albumId, artistId);
            return new ViewModelProvider(SongsFragment.this, factory).get(SongsViewModel.class);
        }
    });
    public SongAdapter songAdapter;
    /**
     * Both ids stay -1 when the arguments or their keys are absent.
     */
    public long albumId = -1;
    public long artistId = -1;
    public AudioPageController listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentSongsBinding binding = FragmentSongsBinding.inflate(inflater, viewGroup, false);
        this.binding = binding;
        // This is the first getViewModel call, so the view model is built here using the ids set
        // in onCreate.
        binding.setViewModel(getViewModel());
        FragmentSongsBinding dataBinding = this.binding;
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = getContext();
        // With no context, the layout manager and adapter are not set up and songAdapter stays
        // null.
        if (context != null) {
            SongsSelectionHandler handler = new SongsSelectionHandler(this);
            this.songAdapter = new SongAdapter(handler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            FragmentSongsBinding binding2 = this.binding;
            RecyclerView recyclerView = binding2.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            FragmentSongsBinding binding3 = this.binding;
            RecyclerView recyclerView1 = binding3.recyclerView;
            SongAdapter songAdapter = this.songAdapter;
            recyclerView1.setAdapter(songAdapter);
        }
        Context context1 = getContext();
        if (context1 != null) {
            // Request code 1 comes back through onRequestPermissionsResult. The callback gets the
            // same context that was checked for null.
            getViewModel().checkPermission(this, context1, 1, new SongsLoadCallback(this, context1));
        }
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // each new view adds only one.
        getViewModel().songs.observe(getViewLifecycleOwner(), new SongsObserver(this));
        FragmentSongsBinding dataBinding2 = this.binding;
        View view = dataBinding2.getRoot();
        return view;
    }

    public final SongsViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof AudioPageController)) {
            context = null;
        }
        AudioPageController audioPageController = (AudioPageController) context;
        if (audioPageController != null) {
            this.listener = audioPageController;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        long id = -1;
        // If there are no arguments, or no "album_id" key, albumId falls back to -1, the same
        // default used for artistId below.
        this.albumId = arguments != null ? arguments.getLong("album_id", -1) : -1;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            id = arguments2.getLong("artist_id", -1);
        }
        this.artistId = id;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and grant results are passed on. The permissions array is not.
        getViewModel().onRequestPermissionsResult(requestCode, grantResults);
    }
}
