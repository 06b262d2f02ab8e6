/*
 * Shows the albums of an AlbumsViewModel in a two-column grid. onCreate reads the is_photo
 * argument, and the factory that builds the lazily resolved view model receives it, so the flag
 * must be set before getViewModel is first called in onCreateView. onCreateView inflates the
 * binding and wires the grid, spacing and adapter. It then asks the view model to check permission
 * with request code 1, handing it a LoadAlbumsAction that can start the load. Last, it registers
 * an AlbumListObserver on albums to feed the adapter. Permission results come back through
 * onRequestPermissionsResult and are forwarded to the view model.
 */
package app.ui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AlbumAdapter;
import atv.ia.app.main.databinding.FragmentAllAlbumBinding;
import app.ui.decor.GridSpacingItemDecoration;
import atv.ia.app.main.viewmodel.AlbumsViewModel;
import atv.ia.app.main.viewmodel.ViewModelFactory;

import io.netty.handler.codec.base64.Base64;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t.r.a0_2;
import t.r.d0;
import t.r.f0;
import t.r.g0;

public final class AlbumsFragment
extends Fragment {
    /**
     * Created only when getContext() is non-null in onCreateView; it is read again later in that
     * method for the observer, so it must be set by then.
     */
    public AlbumAdapter adapter;
    public FragmentAllAlbumBinding binding;
    /**
     * False when there are no arguments or the is_photo key is absent; passed to ViewModelFactory.
     */
    public boolean isPhoto;
    /**
     * Holds the view model; its value comes from ViewModelInitializer, and getViewModel casts it
     * to AlbumsViewModel.
     */
    public final Lazy viewModelLazy = Base64.C2(new ViewModelInitializer(this));

    public AlbumsFragment() {
    }

    /**
     * Static accessor that LoadAlbumsAction, which lives outside this class, uses to reach the
     * view model.
     */
    public static final AlbumsViewModel access$getViewModel$p(AlbumsFragment albumsFragment) {
        return albumsFragment.getViewModel();
    }

    public final AlbumsViewModel getViewModel() {
        return (AlbumsViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bundle = this.getArguments();
        this.isPhoto = bundle != null ? bundle.getBoolean("is_photo") : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAllAlbumBinding inflated = FragmentAllAlbumBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentAllAlbumBinding.\u2026flater, container, false)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inflated.setViewModel(this.getViewModel());
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view lifecycle owner, not the fragment, scopes the binding, so it follows the view's
        // lifetime.
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        Context context = this.getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
            FragmentAllAlbumBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = currentBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Two columns; the decoration below gets the same span count 2, with spacing 10, so
            // its spacing lines up with the grid.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
            // A fresh adapter for each created view; the observer registered below receives this
            // same instance.
            this.adapter = new AlbumAdapter();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerView = currentBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            AlbumAdapter albumAdapter = this.adapter;
            if (albumAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(albumAdapter);
        }
        Context permissionContext = this.getContext();
        if (permissionContext != null) {
            Intrinsics.checkNotNullExpressionValue(permissionContext, "context ?: return");
            // Request code 1 is the code onRequestPermissionsResult later forwards; the
            // LoadAlbumsAction captures this context for any load it starts.
            this.getViewModel().checkPermission(this, permissionContext, 1, new LoadAlbumsAction(this, permissionContext));
        }
        // If the context branch above was skipped, adapter is still unset here and this throws
        // UninitializedPropertyAccessException.
        AlbumAdapter albumAdapter = this.adapter;
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Tied to the view lifecycle owner rather than the fragment, matching the binding above.
        this.getViewModel().albums.e(this.getViewLifecycleOwner(), new AlbumListObserver<>(albumAdapter));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return rootBinding.getRoot();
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
        // Only requestCode and grantResults are forwarded; the permissions array is checked for
        // null but not passed on.
        this.getViewModel().onRequestPermissionsResult(requestCode, grantResults);
    }

    // Looks up the view model in the fragment's store and creates it with the factory when missing
    static final class ViewModelInitializer
    extends Lambda
    implements Function0<AlbumsViewModel> {
        private final AlbumsFragment $this_viewModels;

        ViewModelInitializer(AlbumsFragment albumsFragment) {
            super(0);
            this.$this_viewModels = albumsFragment;
        }

        @Override
        public final AlbumsViewModel invoke() {
            AlbumsFragment albumsFragment = this.$this_viewModels;
            // The factory is built from isPhoto as it stands now, so onCreate must have run first;
            // it is used only if the store holds no matching instance yet.
            ViewModelFactory factory = new ViewModelFactory(albumsFragment.isPhoto);
            g0 viewModelStore = albumsFragment.getViewModelStore();
            String canonicalName = AlbumsViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key comes from the default-key prefix and the canonical name, so every lookup
            // for AlbumsViewModel in this store hits the same entry.
            String key = e.d.b.a.a.r("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            a0_2 viewModel = viewModelStore.a.get(key);
            // A stored instance of the right type is reused; if the factory is an f0, its a method
            // is given that instance first.
            if (AlbumsViewModel.class.isInstance(viewModel)) {
                if ((Object) factory instanceof f0) {
                    ((f0) (Object) factory).a(viewModel);
                }
            } else {
                // Otherwise a new instance comes from b when the factory is a d0, else from a, and
                // replaces the entry; a() is called on any instance it displaces.
                viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, AlbumsViewModel.class)
                        : factory.a(AlbumsViewModel.class);
                a0_2 previous = viewModelStore.a.put(key, viewModel);
                if (previous != null) {
                    previous.a();
                }
            }
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026istViewModel::class.java)");
            return (AlbumsViewModel)viewModel;
        }
    }
}
