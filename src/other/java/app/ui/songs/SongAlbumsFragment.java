/*
 * Shows the albums in a two-column grid. onCreateView inflates the data binding and binds it to
 * the view model and the view lifecycle. It then builds the grid and adapter, subscribes
 * SongAlbumsObserver to the album list and has the view model check permission, passing an
 * AlbumsLoadRequest that loads once permission is granted. The view model comes from the delegate
 * built in the constructor and lives in the fragment's view model store. Permission results return
 * through onRequestPermissionsResult to the same view model.
 */
package app.ui.songs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AlbumAdapter2;
import atv.ia.a.a.databinding.FragmentSongAlbumsBinding;
import app.ui.decor.GridSpacingItemDecoration;
import app.pellavik.viewmodel.AlbumViewModel2;

import io.netty.handler.codec.base64.Base64;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class SongAlbumsFragment extends Fragment {
   /**
    * Set in onCreateView. Every later read checks it and ends in throw null if it is still unset.
    */
   public FragmentSongAlbumsBinding binding;
   /**
    * Created only when a context is available. SongAlbumsObserver reads it and throws if it was
    * never created.
    */
   public AlbumAdapter2 adapter;
   /**
    * Built once in the constructor from ViewModelInitializer. getViewModel casts its value to
    * AlbumViewModel2.
    */
   public final j.g viewModel$delegate;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.a0.c.j_2.e(inflater, "inflater");
      FragmentSongAlbumsBinding inflated = FragmentSongAlbumsBinding.inflate(inflater, container, false);
      j.a0.c.j_2.d(inflated, "FragmentSongAlbumsBindin\u2026flater, container, false)");
      this.binding = inflated;
      if (inflated == null) {
         j.a0.c.j_2.m("binding");
         throw null;
      }
      inflated.setViewModel(this.getViewModel());
      ViewDataBinding dataBinding = this.binding;
      if (dataBinding == null) {
         j.a0.c.j_2.m("binding");
         throw null;
      }
      dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      Context context = this.getContext();
      // Without a context the layout manager, spacing decoration and adapter are not set up, but
      // the observer and binding steps below still run.
      if (context != null) {
         j.a0.c.j_2.d(context, "context ?: return");
         FragmentSongAlbumsBinding currentBinding = this.binding;
         if (currentBinding == null) {
            j.a0.c.j_2.m("binding");
            throw null;
         }
         RecyclerView recyclerView = currentBinding.recyclerView;
         j.a0.c.j_2.d(recyclerView, "binding.recyclerView");
         recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
         currentBinding = this.binding;
         if (currentBinding == null) {
            j.a0.c.j_2.m("binding");
            throw null;
         }
         // The decoration gets the same column count of 2 as the layout manager above, so the
         // spacing lines up with the columns.
         currentBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
         this.adapter = new AlbumAdapter2();
         currentBinding = this.binding;
         if (currentBinding == null) {
            j.a0.c.j_2.m("binding");
            throw null;
         }
         RecyclerView albumList = currentBinding.recyclerView;
         j.a0.c.j_2.d(albumList, "binding.recyclerView");
         AlbumAdapter2 albumAdapter = this.adapter;
         if (albumAdapter == null) {
            j.a0.c.j_2.m("songAlbumAdapter");
            throw null;
         }
         albumList.setAdapter(albumAdapter);
      }

      // The observer is tied to the view lifecycle rather than the fragment, so it is released
      // with the view and not with the fragment.
      this.getViewModel().albums.e(this.getViewLifecycleOwner(), new SongAlbumsObserver<>(this));
      Context permissionContext = this.getContext();
      if (permissionContext != null) {
         j.a0.c.j_2.d(permissionContext, "context ?: return");
         // Request code 1 is sent here, and onRequestPermissionsResult hands that code back to the
         // view model with the results.
         this.getViewModel().checkPermission(this, permissionContext, 1, new AlbumsLoadRequest(this, permissionContext));
      }

      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         j.a0.c.j_2.m("binding");
         throw null;
      }
      return rootBinding.f_3;
   }

   public SongAlbumsFragment() {
      // Resolves the view model from this fragment's store, creating it on first use.
      final class ViewModelInitializer extends j.a0.c.k implements j.a0.b.a {
         ViewModelInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            Fragment fragment = SongAlbumsFragment.this;
            // A fresh factory is made on each call, but it only builds a model when the store
            // holds none of the right class under the key.
            e0 factory = new e0();
            g0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = AlbumViewModel2.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, so such a class could not
            // form a key and is rejected.
            if (canonicalName == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<AlbumViewModel2> modelClass = AlbumViewModel2.class;
            // The key is, for example,
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pellavik.viewmodel.AlbumViewModel2".
            // With the default-key prefix, any default-key lookup of this class in the same store
            // shares the instance.
            String key = e.d.b.a.a.r("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            // A stored model of the right class is reused. Anything else under the key, including
            // null, is replaced by a newly built model.
            a0_2 viewModel = viewModelStore.a.get(key);
            if (modelClass.isInstance(viewModel)) {
               if ((Object) factory instanceof f0) {
                  ((f0) (Object) factory).a(viewModel);
               }
            } else {
               viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, AlbumViewModel2.class) : factory.a(AlbumViewModel2.class);
               // If put displaced an older value under the same key, that value's a is called
               // after the new model is stored.
               a0_2 previous = viewModelStore.a.put(key, viewModel);
               if (previous != null) {
                  previous.a();
               }
            }
            j.a0.c.j_2.d(viewModel, "ViewModelProvider(this, \u2026umsViewModel::class.java)");
            return (AlbumViewModel2) viewModel;
         }
      }
      this.viewModel$delegate = Base64.C2(new ViewModelInitializer());
   }

   /**
    * Static accessor that lets AlbumsLoadRequest reach the view model from outside the fragment.
    */
   public static final AlbumViewModel2 resolveViewModel(SongAlbumsFragment fragment) {
      return fragment.getViewModel();
   }

   public final AlbumViewModel2 getViewModel() {
      return (AlbumViewModel2) this.viewModel$delegate.getValue();
   }

   @Override
   public void onDestroyView() {
      // Only defers to the base class; the binding and adapter fields keep their last values after
      // the view is destroyed.
      super.onDestroyView();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      j.a0.c.j_2.e(permissions, "permissions");
      j.a0.c.j_2.e(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Runs the base handling first, then passes the request code and grant results to the view
      // model, which pairs them with the checkPermission call.
      this.getViewModel().onPermissionResult(requestCode, grantResults);
   }
}
