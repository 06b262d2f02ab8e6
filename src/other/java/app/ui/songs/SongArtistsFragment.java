/*
 * Shows the artists in a two-column grid. onCreateView inflates the data binding and binds it to
 * the view model and the view lifecycle. It then builds the grid and adapter, subscribes
 * SongArtistsObserver to the artist list and has the view model check permission, passing an
 * ArtistsLoadRequest that loads once permission is granted. The view model comes from the delegate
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

import app.ui.adapter.SongArtistsAdapter;
import atv.ia.a.a.databinding.FragmentSongArtistsBinding;
import app.ui.decor.GridSpacingItemDecoration;
import app.pellavik.viewmodel.ArtistViewModel;

import io.netty.handler.codec.base64.Base64;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class SongArtistsFragment extends Fragment {
   /**
    * Set in onCreateView. Every later read checks it and ends in throw null if it is still unset.
    */
   public FragmentSongArtistsBinding binding;
   /**
    * Created only when a context is available. SongArtistsObserver reads it and throws if it was
    * never created.
    */
   public SongArtistsAdapter adapter;
   /**
    * Built once in the constructor from ViewModelInitializer. getViewModel casts its value to
    * ArtistViewModel.
    */
   public final j.g viewModel$delegate;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j.a0.c.j_2.e(inflater, "inflater");
      FragmentSongArtistsBinding inflated = FragmentSongArtistsBinding.inflate(inflater, container, false);
      j.a0.c.j_2.d(inflated, "FragmentSongArtistsBindi\u2026flater, container, false)");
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
         FragmentSongArtistsBinding currentBinding = this.binding;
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
         this.adapter = new SongArtistsAdapter();
         currentBinding = this.binding;
         if (currentBinding == null) {
            j.a0.c.j_2.m("binding");
            throw null;
         }
         RecyclerView artistList = currentBinding.recyclerView;
         j.a0.c.j_2.d(artistList, "binding.recyclerView");
         SongArtistsAdapter artistAdapter = this.adapter;
         if (artistAdapter == null) {
            j.a0.c.j_2.m("songArtistAdapter");
            throw null;
         }
         artistList.setAdapter(artistAdapter);
      }

      // The observer is tied to the view lifecycle rather than the fragment, so it is released
      // with the view and not with the fragment.
      this.getViewModel().artists.e(this.getViewLifecycleOwner(), new SongArtistsObserver<>(this));
      Context permissionContext = this.getContext();
      if (permissionContext != null) {
         j.a0.c.j_2.d(permissionContext, "context ?: return");
         // Request code 1 is sent here, and onRequestPermissionsResult hands that code back to the
         // view model with the results.
         this.getViewModel().checkPermission(this, permissionContext, 1, new ArtistsLoadRequest(this, permissionContext));
      }

      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         j.a0.c.j_2.m("binding");
         throw null;
      }
      return rootBinding.f_3;
   }

   public SongArtistsFragment() {
      // Resolves the view model from this fragment's store, creating it on first use.
      final class ViewModelInitializer extends j.a0.c.k implements j.a0.b.a {
         ViewModelInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            Fragment fragment = SongArtistsFragment.this;
            // A fresh factory is made on each call, but it only builds a model when the store
            // holds none of the right class under the key.
            e0 factory = new e0();
            g0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = ArtistViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, so such a class could not
            // form a key and is rejected.
            if (canonicalName == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ArtistViewModel> modelClass = ArtistViewModel.class;
            // The key is, for example,
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pellavik.viewmodel.ArtistViewModel".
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
               viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, ArtistViewModel.class)
                       : factory.a(ArtistViewModel.class);
               // If put displaced an older value under the same key, that value's a is called
               // after the new model is stored.
               a0_2 previous = viewModelStore.a.put(key, viewModel);
               if (previous != null) {
                  previous.a();
               }
            }
            j.a0.c.j_2.d(viewModel, "ViewModelProvider(this, \u2026stsViewModel::class.java)");
            return (ArtistViewModel) viewModel;
         }
      }
      this.viewModel$delegate = Base64.C2(new ViewModelInitializer());
   }

   /**
    * Static accessor that lets ArtistsLoadRequest reach the view model from outside the fragment.
    */
   public static final ArtistViewModel resolveViewModel(SongArtistsFragment fragment) {
      return fragment.getViewModel();
   }

   public final ArtistViewModel getViewModel() {
      return (ArtistViewModel) this.viewModel$delegate.getValue();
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
