/*
 * Shows a list of songs that can be narrowed by the album_id and artist_id arguments. onCreate
 * reads those arguments, and the first call to getViewModel later builds a SongListViewModel
 * through a RangeViewModelFactory that captures them. onCreateView binds the view model and the
 * view lifecycle to the layout and sets up the RecyclerView with a SongAdapter. It then asks the
 * view model to request storage permission, passing a SongsLoadCallback, and observes the view
 * model's songs LiveData with a SongListObserver. Permission results come back through
 * onRequestPermissionsResult and go to the view model. onCreate must run before the first
 * getViewModel call, or the factory would capture the default ids.
 */
package com.smart.cast.chromecastapp.pellavik.frags.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.SongAdapter;
import atv.ga.a.a.binding.FragmentSongsBinding;
import app.media.callback.AudioPageController;
import app.audio.library.ui.SongListObserver;
import app.audio.library.ui.SongPositionListener;
import app.audio.library.ui.SongsLoadCallback;
import app.googlephotos.ui2.RangeViewModelFactory;
import app.googlephotos.ui2.SongListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SongsFragment extends Fragment {

    public AudioPageController listener;
    public FragmentSongsBinding binding;

    public SongAdapter songAdapter;

    /**
     * Runs once, on first access, and reads albumId and artistId at that moment. Because
     * ViewModelProvider is scoped to the fragment, later calls and recreated views reuse the same
     * view model.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new Function0<SongListViewModel>() {
        @Override
        public SongListViewModel invoke() {
            SongsFragment fragment = SongsFragment.this;
            RangeViewModelFactory factory = new RangeViewModelFactory(fragment.albumId, fragment.artistId);
            SongListViewModel viewModel = new ViewModelProvider(fragment, factory).get(SongListViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ngsViewModel::class.java)");
            return viewModel;
        }
    });

    // passed as args
    public long albumId = -1L;

    /**
     * -1 is the value used when the arguments bundle or the key is missing.
     */
    public long artistId = -1L;

    /**
     * A static entry point that forwards to getViewModel, so the lazy view model is created on
     * first call.
     */
    public static final SongListViewModel accessViewModel(SongsFragment fragment) {
        return fragment.getViewModel();
    }

    public final SongListViewModel getViewModel() {
        return (SongListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSongsBinding inflatedBinding = FragmentSongsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentSongsBinding.inf\u2026flater, container, false)");
        this.binding = inflatedBinding;
        // This first getViewModel call normally triggers the lazy factory, after onCreate has set
        // both ids.
        inflatedBinding.setViewModel(getViewModel());
        FragmentSongsBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Using the view lifecycle owner means the layout's LiveData bindings stop when the view
        // is destroyed, even if the fragment lives on.
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = getContext();
        // With no context the adapter and layout manager are skipped, and songAdapter stays unset.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
            songAdapter = new SongAdapter(new SongPositionListener(this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            FragmentSongsBinding managerBinding = this.binding;
            if (managerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = managerBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setLayoutManager(layoutManager);
            FragmentSongsBinding adapterBinding = this.binding;
            if (adapterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView adapterRecyclerView = adapterBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(adapterRecyclerView, "binding.recyclerView");
            SongAdapter adapter = this.songAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
                throw null;
            }
            adapterRecyclerView.setAdapter(adapter);
        }
        Context context1 = getContext();
        if (context1 != null) {
            Intrinsics.checkNotNullExpressionValue(context1, "context ?: return");
            // check for permission
            SongListViewModel viewModel = getViewModel();
            // Passes request code 1 to the view model. onRequestPermissionsResult forwards
            // whatever code it receives to the view model, which receives this same value.
            viewModel.requestStoragePermission(this, context1, 1, new SongsLoadCallback(this, context1));
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack extra observers.
        getViewModel().songs.observe(getViewLifecycleOwner(), new SongListObserver<>(this));
        FragmentSongsBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof AudioPageController) {
            // It is possible, but not certain that context is an activity at this point.
            listener = (AudioPageController) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // For example, a bundle holding album_id 42 and no artist_id gives albumId 42 and artistId
        // -1, and a missing bundle gives -1 for both.
        albumId = arguments != null ? arguments.getLong("album_id", -1L) : -1L;
        Bundle arguments1 = getArguments();
        artistId = arguments1 != null ? arguments1.getLong("artist_id", -1L) : -1L;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach avoids keeping a reference to the host after the
        // fragment is detached.
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view model receives the request code and the grant results, and works out the
        // outcome of the request it started in onCreateView.
        getViewModel().onPermissionResult(requestCode, grantResults);
    }


}
