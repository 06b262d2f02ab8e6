package com.smart.cast.chromecastapp.pellavik.frags.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.MediaDeviceAdapter;
import app.media.callback.AudioPageController;
import atv.ga.cast.app.databinding.FragmentAllMediaBinding;
import atv.ga.cast.app.decoration.GridSpacingDecoration;
import app.gallery.list.MediaObserver;
import app.gallery.list.MediaPagerAdapterFactory;
import app.gallery.list.MediaRefreshAction;
import atv.ga.cast.app.viewmodel.AllMediaViewModel;
import app.googlephotos.ui2.BucketViewModelFactory;

import j.a0.y;
import j.q.c0;
import j.q.e0;
import j.q.f0;
import j.q.z;

import p.atv.base.na.c.h;
import p.atv.base.na.c.i;
import p.c;

/**
 * Grid of media for one bucket. The bucket and whether it lists photos come from the "bucket_id"
 * and "is_photo" arguments.
 */
public final class AllMediaFragment extends Fragment {
  public MediaDeviceAdapter mediaAdapter;
  public FragmentAllMediaBinding binding;
  public AudioPageController listener;
  public String bucketId;
  public boolean isPhoto;
  public final c viewModelLazy;

  public AllMediaFragment() {
    // The factory reads bucketId and isPhoto when the view model is first built, so getViewModel()
    // must not run before onCreate has set them. Once an instance is stored, it is reused and
    // these arguments play no part.
    final class ViewModelInitializer extends i implements p.atv.base.na.b.a<AllMediaViewModel> {
      public ViewModelInitializer() {
        super(0);
      }

      // Looks up the view model in the fragment's store, creating it with the bucket factory if missing
      @Override
      public AllMediaViewModel invoke() {
        AllMediaFragment fragment = AllMediaFragment.this;
        BucketViewModelFactory factory = new BucketViewModelFactory(fragment.bucketId, fragment.isPhoto);
        f0 viewModelStore = fragment.getViewModelStore();
        String canonicalName = AllMediaViewModel.class.getCanonicalName();
        if (canonicalName == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<AllMediaViewModel> viewModelClass = AllMediaViewModel.class;
        String key = atv.base.la.b.b.a.a.l("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        z viewModel = viewModelStore.a.get(key);
        if (viewModelClass.isInstance(viewModel)) {
          if ((Object) factory instanceof e0) {
            ((e0) (Object) factory).a(viewModel);
          }
        } else {
          viewModel = (Object) factory instanceof c0 ? ((c0) (Object) factory).b(key, AllMediaViewModel.class) : factory.a(AllMediaViewModel.class);
          z previous = viewModelStore.a.put(key, viewModel);
          if (previous != null) {
            previous.a();
          }
        }
        h.d(viewModel, "ViewModelProvider(this, \u2026diaViewModel::class.java)");
        return (AllMediaViewModel) viewModel;
      }
    }
    this.viewModelLazy = y.g0(new ViewModelInitializer());
    // Stays empty until onCreate reads the arguments.
    this.bucketId = "";
  }

  public static final AllMediaViewModel getViewModelOf(AllMediaFragment fragment) {
    return fragment.getViewModel();
  }

  public final AllMediaViewModel getViewModel() {
    return ((AllMediaViewModel) viewModelLazy.getValue());
  }

  @Override
  public void onAttach(Context context) {
    h.e(context, "context");
    super.onAttach(context);
    // The listener is taken only from a host that implements AudioPageController. Any other host
    // leaves it unchanged, and onDetach clears it.
    boolean isCallback = context instanceof AudioPageController;
    Object audioFragmentCallback = context;
    if(!isCallback){
      audioFragmentCallback = null;
    }
    AudioPageController audioPageController = (AudioPageController)  audioFragmentCallback;
    if (audioPageController != null) {
      this.listener = audioPageController;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    // With no argument bundle, isPhoto is false.
    this.isPhoto = bundle != null ? bundle.getBoolean("is_photo") : false;
    bundle = this.getArguments();
    String string = "";
    if (bundle != null) {
      // A missing or null bucket_id becomes "", so bucketId is never null.
      string = bundle.getString("bucket_id");
      if (string == null) {
        string = "";
      }

    }
    this.bucketId = string;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context;
    final GridLayoutManager layoutManager;
    h.e(inflater, "inflater");
    FragmentAllMediaBinding inflated = FragmentAllMediaBinding.inflate(inflater, container, false);
    h.d(inflated, "FragmentAllMediaBinding.…flater, container, false)");
    this.binding = inflated;
    FragmentAllMediaBinding currentBinding = this.binding;
    if(currentBinding == null){
      h.m("binding");
      throw null;
    }
    currentBinding.setViewModel(this.getViewModel());
    currentBinding = this.binding;
    if(currentBinding == null){
      h.m("binding");
      throw null;
    }
    currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
    context = this.getContext();
    // Without a context, the grid and adapter are not set up. The observer and permission step
    // below still run.
    if(context != null) {
      h.d(context, "context ?: return");
      this.mediaAdapter = new MediaDeviceAdapter(new MediaPagerAdapterFactory(this));
      // Three columns.
      layoutManager = new GridLayoutManager(context, 3);
      currentBinding = this.binding;
      if(currentBinding == null) {
        h.m("binding");
        throw null;
      }
      RecyclerView recyclerView = currentBinding.recyclerView;
      h.d(recyclerView, "binding.recyclerView");
      recyclerView.setLayoutManager(layoutManager);
      currentBinding = this.binding;
      if(currentBinding == null) {
        h.m("binding");
        throw null;
      }
      currentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true));
      currentBinding = this.binding;
      if(currentBinding == null){
        h.m("binding");
        throw null;
      }
      recyclerView = currentBinding.recyclerView;
      h.d(recyclerView, "binding.recyclerView");
      MediaDeviceAdapter adapter = this.mediaAdapter;
      if(adapter == null){
        h.m("mediaAdapter");
        throw null;
      }
      recyclerView.setAdapter(adapter);
    }

    // Registered against the view lifecycle owner, so each view creation uses its own owner.
    this.getViewModel().devices.e(this.getViewLifecycleOwner(), new MediaObserver<>(this));
    context = this.getContext();

    if(context != null) {
      h.d(context, "context ?: return");
      // Request code 1. onRequestPermissionsResult passes the code and grant results to the view
      // model unchanged.
      this.getViewModel().requestStoragePermission(this, context, 1, new MediaRefreshAction(this, context));
    }
    currentBinding = this.binding;
    if(currentBinding == null){
      h.m("binding");
      throw null;
    }
    return currentBinding.f_2;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    h.e(permissions, "permissions");
    h.e(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    this.getViewModel().onPermissionResult(requestCode, (int[])grantResults);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Pairs with onAttach so no host reference is kept after detaching.
    this.listener = null;
  }
}
