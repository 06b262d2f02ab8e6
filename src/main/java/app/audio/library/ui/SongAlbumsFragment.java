/*
 * Shows the album library as a two-column grid. onCreateView inflates the binding, links it to the
 * lazily created view model and the view lifecycle, builds the grid and its adapter, then observes
 * the view model's albums so each new list reaches the adapter through AlbumListObserver. It then
 * asks the view model for storage permission with AlbumsLoadCallback, and forwards every
 * permission result back to the view model.
 */
package app.audio.library.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.AlbumAdapter;
import atv.ga.a.a.binding.SongAlbumsBinding;
import app.ui.decor.GridSpacingDecoration;
import app.googlephotos.ui2.AlbumListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongAlbumsFragment extends Fragment {

    /**
     * The provider runs on the first getValue only, so later calls reuse one view model; Kotlin's
     * lazy synchronizes that first call by default.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new SongAlbumsViewModelProvider());
    /**
     * Set in onCreateView; the guarded reads below throw UninitializedPropertyAccessException
     * while it is unset.
     */
    public SongAlbumsBinding binding;
    /**
     * Created in onCreateView only when a context is available; AlbumListObserver reads it on
     * every emission.
     */
    public AlbumAdapter adapter;

    /** Looks the view model up in this fragment's ViewModelStore, creating it on first use. */
    final class SongAlbumsViewModelProvider extends Lambda<AlbumListViewModel> implements Function0<AlbumListViewModel> {

        SongAlbumsViewModelProvider() {
            super(0);
        }

        @Override
        public AlbumListViewModel invoke() {
            // Keyed by class in this fragment's ViewModelStore, so the same instance returns
            // across configuration changes; NewInstanceFactory needs a public no-argument
            // constructor on AlbumListViewModel.
            return new ViewModelProvider(SongAlbumsFragment.this, new ViewModelProvider.NewInstanceFactory()).get(AlbumListViewModel.class);
        }
    }

    public static final AlbumListViewModel viewModelFrom(SongAlbumsFragment songAlbumsFragment) {
        return songAlbumsFragment.getViewModel();
    }

    public final AlbumListViewModel getViewModel() {
        return (AlbumListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SongAlbumsBinding inflatedBinding = SongAlbumsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentSongAlbumsBindin…flater, container, false)");
        // Stored before the view model and lifecycle owner are set, because every later step reads
        // the field rather than the local.
        this.binding = inflatedBinding;
        if (inflatedBinding != null) {
            inflatedBinding.setViewModel(getViewModel());
            SongAlbumsBinding songAlbumsBinding = this.binding;
            if (songAlbumsBinding != null) {
                // Ties binding expressions to the view's lifecycle instead of the fragment's, so
                // layout observation stops when the view is destroyed.
                songAlbumsBinding.setLifecycleOwner(getViewLifecycleOwner());
                Context context = getContext();
                // With no context, grid setup and adapter creation are skipped, yet the observer
                // below is still registered and the root view is still returned.
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
                    SongAlbumsBinding songAlbumsBinding2 = this.binding;
                    if (songAlbumsBinding2 != null) {
                        RecyclerView recyclerView = songAlbumsBinding2.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                        // Two columns; the decoration below is built with the same 2.
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        SongAlbumsBinding songAlbumsBinding3 = this.binding;
                        if (songAlbumsBinding3 != null) {
                            songAlbumsBinding3.recyclerView.addItemDecoration(new GridSpacingDecoration(2, 30, true));
                            // A fresh adapter per created view, assigned before observing so the
                            // first emitted list has an adapter to reach.
                            this.adapter = new AlbumAdapter();
                            SongAlbumsBinding songAlbumsBinding4 = this.binding;
                            if (songAlbumsBinding4 != null) {
                                RecyclerView recyclerView2 = songAlbumsBinding4.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                                AlbumAdapter albumAdapter = this.adapter;
                                if (albumAdapter != null) {
                                    recyclerView2.setAdapter(albumAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("songAlbumAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Bound to the view lifecycle, the observer is removed when the view is destroyed,
                // so a recreated view does not stack observers on the same view model.
                getViewModel().albums.observe(getViewLifecycleOwner(), new AlbumListObserver<>(this));
                Context context2 = getContext();
                if (context2 != null) {
                    Intrinsics.checkNotNullExpressionValue(context2, "context ?: return");
                    // 1 is passed as the request code; onRequestPermissionsResult below forwards
                    // every code it gets to the view model without filtering.
                    getViewModel().requestStoragePermission(this, context2, 1, new AlbumsLoadCallback(this, context2));
                }
                SongAlbumsBinding songAlbumsBinding5 = this.binding;
                if (songAlbumsBinding5 != null) {
                    return songAlbumsBinding5.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the view model receives the raw code and grant array.
        getViewModel().onPermissionResult(requestCode, grantResults);
    }
}
