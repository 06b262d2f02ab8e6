/*
 * Shows the media buckets (albums) held by a MediaBucketViewModel as a two-column grid. onCreate
 * reads the "is_photo" argument into isPhoto. The view model is then built lazily on its first
 * use, with a ViewModelFactory that receives that flag. onCreateView inflates the binding, sets up
 * the RecyclerView, adapter and bucket observer, and asks the view model for storage permission,
 * passing an AlbumsRefreshAction that starts loading. Permission results are forwarded back to the
 * view model.
 */
package app.gallery.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.MediaBucketAdapter;
import atv.ga.a.a.binding.FragmentAllAlbumBinding;
import app.ui.decor.GridSpacingDecoration;
import app.googlephotos.ui2.MediaBucketViewModel;
import app.googlephotos.ui2.ViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumsFragment extends Fragment {
    /**
     * Assigned in onCreateView; each later read checks for null and throws an
     * uninitialized-property error, so it must not be used before the view exists.
     */
    public FragmentAllAlbumBinding binding;
    /**
     * The same instance is set on the RecyclerView and captured by the AlbumsObserver, so lists
     * submitted by the observer reach the visible grid.
     */
    public MediaBucketAdapter adapter;
    /**
     * Nothing is built until the first getValue, and every later call returns that same instance;
     * isPhoto must already be set by then, because the initializer reads it only once.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AlbumViewModelInitializer());
    public boolean isPhoto;

    /**
     * Static accessor that AlbumsRefreshAction uses to reach the lazily created view model;
     * calling it creates the view model if it does not exist yet.
     */
    public static final MediaBucketViewModel viewModelOf(AlbumsFragment albumsFragment) {
        return albumsFragment.getViewModel();
    }

    public final MediaBucketViewModel getViewModel() {
        return (MediaBucketViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments bundle the flag stays false, and Bundle.getBoolean also yields false
        // when the key is absent.
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("is_photo");
        }
        this.isPhoto = z;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the root is returned to the framework, which adds it to
        // the container itself.
        FragmentAllAlbumBinding inflate = FragmentAllAlbumBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentAllAlbumBinding.…flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            // Giving the binding the view model and the view's lifecycle owner lets LiveData used
            // in layout expressions update only while this view is alive.
            inflate.setViewModel(getViewModel());
            FragmentAllAlbumBinding fragmentAllAlbumBinding = this.binding;
            if (fragmentAllAlbumBinding != null) {
                fragmentAllAlbumBinding.setLifecycleOwner(getViewLifecycleOwner());
                // When the fragment has no context, the grid and adapter setup is skipped, and the
                // adapter read further down then throws an uninitialized-property error.
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
                    FragmentAllAlbumBinding fragmentAllAlbumBinding2 = this.binding;
                    if (fragmentAllAlbumBinding2 != null) {
                        RecyclerView recyclerView = fragmentAllAlbumBinding2.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                        FragmentAllAlbumBinding fragmentAllAlbumBinding3 = this.binding;
                        if (fragmentAllAlbumBinding3 != null) {
                            fragmentAllAlbumBinding3.recyclerView.addItemDecoration(new GridSpacingDecoration(2, 10, true));
                            // Created before it is attached here and before the observer below
                            // captures it, so both refer to this instance.
                            this.adapter = new MediaBucketAdapter();
                            FragmentAllAlbumBinding fragmentAllAlbumBinding4 = this.binding;
                            if (fragmentAllAlbumBinding4 != null) {
                                RecyclerView recyclerView2 = fragmentAllAlbumBinding4.recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                                MediaBucketAdapter mediaBucketAdapter = this.adapter;
                                if (mediaBucketAdapter != null) {
                                    recyclerView2.setAdapter(mediaBucketAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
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
                Context context2 = getContext();
                if (context2 != null) {
                    Intrinsics.checkNotNullExpressionValue(context2, "context ?: return");
                    // The view model gets this fragment, the context and request code 1; the
                    // AlbumsRefreshAction it is handed starts a bucket load only when it is
                    // invoked with true.
                    getViewModel().requestStoragePermission(this, context2, 1, new AlbumsRefreshAction(this, context2));
                }
                MediaBucketAdapter mediaBucketAdapter2 = this.adapter;
                if (mediaBucketAdapter2 != null) {
                    // Bound to the view lifecycle, the observer is removed when the view is
                    // destroyed, so recreating the view adds no duplicates; the latest bucket
                    // list, if any, is delivered once the view becomes active.
                    getViewModel().buckets.observe(getViewLifecycleOwner(), new AlbumsObserver(mediaBucketAdapter2));
                    FragmentAllAlbumBinding fragmentAllAlbumBinding5 = this.binding;
                    if (fragmentAllAlbumBinding5 != null) {
                        View view = fragmentAllAlbumBinding5.getRoot();
                        return view;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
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
    public void onRequestPermissionsResult(int i2, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i2, strArr, iArr);
        // After the default handling, the request code and grant results go to the view model,
        // which issued the request from onCreateView.
        getViewModel().onPermissionResult(i2, iArr);
    }

    /**
     * Zero-arity function that the Lazy in viewModelLazy runs once to produce the view model.
     */
    public final class AlbumViewModelInitializer extends Lambda<MediaBucketViewModel> implements Function0<MediaBucketViewModel> {

        public AlbumViewModelInitializer() {
            super(0);
        }

        @Override
        public final MediaBucketViewModel invoke() {
            AlbumsFragment albumsFragment = AlbumsFragment.this;
            // The factory captures isPhoto at first access; once a view model of this class exists
            // in the fragment's store, for example after a rotation, the provider returns it and
            // the factory is not used.
            ViewModelFactory viewModelFactory = new ViewModelFactory(albumsFragment.isPhoto);
            // Reuse the stored view model, or create one and replace whatever was stored under the key
            return new ViewModelProvider(albumsFragment, viewModelFactory).get(MediaBucketViewModel.class);
        }
    }
}
