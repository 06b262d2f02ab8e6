/*
 * Shows one media bucket as a three-column grid and passes the tapped item, with the whole list,
 * to the host activity. onCreate reads the 'is_photo' and 'bucket_id' arguments.
 * BucketViewModelFactory uses them only when the lazy MediaDeviceViewModel is first created, so
 * that first access must come after onCreate. onCreateView binds the view model, builds the
 * adapter and grid, observes the devices list and requests storage permission with a
 * MediaRefreshAction. The permission result comes back through onRequestPermissionsResult and is
 * forwarded to the view model. The host is kept as listener only while attached, and only if it
 * implements AudioPageController.
 */
package com.smart.cast.chromecastapp.pellavik.frags.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.MediaDeviceAdapter;
import app.media.callback.AudioPageController;
import atv.ga.a.a.binding.FragmentAllMediaBinding;
import app.ui.decor.GridSpacingDecoration;
import app.gallery.list.MediaObserver;
import app.gallery.list.MediaRefreshAction;
import app.googlephotos.ui2.MediaDeviceViewModel;
import app.googlephotos.ui2.BucketViewModelFactory;

import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllMediaFragment extends Fragment {
  /**
   * Created only when getContext is non-null in onCreateView. Otherwise it stays unset and the
   * RecyclerView gets no adapter.
   */
  public MediaDeviceAdapter mediaAdapter;
  public FragmentAllMediaBinding binding;
  /**
   * Host callback for item taps. It is set in onAttach and cleared in onDetach.
   */
  public AudioPageController listener;
  /**
   * Stays empty until onCreate reads 'bucket_id'. A missing bundle or key leaves it empty.
   */
  public String bucketId;
  public boolean isPhoto;
  public final Lazy viewModelLazy;

  public AllMediaFragment() {
    final class ViewModelInitializer extends Lambda<MediaDeviceViewModel> implements Function0<MediaDeviceViewModel> {
      public ViewModelInitializer() {
        super(0);
      }

      // Looks up the view model in the fragment's store, creating it with the bucket factory if missing
      @Override
      public MediaDeviceViewModel invoke() {
        // bucketId and isPhoto are read when invoke runs, not when the fragment is constructed.
        // The factory is used only if the store holds no MediaDeviceViewModel yet, so an existing
        // instance never sees new values.
        return new ViewModelProvider(AllMediaFragment.this, new BucketViewModelFactory(bucketId, isPhoto)).get(MediaDeviceViewModel.class);
      }
    }
    this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    // Assigned after viewModelLazy is set up, which is fine because the lazy reads bucketId only
    // on its first getValue.
    this.bucketId = "";
  }

  public static final MediaDeviceViewModel getViewModelOf(AllMediaFragment fragment) {
    return fragment.getViewModel();
  }

  public final MediaDeviceViewModel getViewModel() {
    return ((MediaDeviceViewModel) viewModelLazy.getValue());
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // The cast runs only after the instanceof check passes, so a host that does not implement
    // AudioPageController throws nothing and leaves listener unchanged.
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
    // Defaults to false when there are no arguments.
    this.isPhoto = bundle != null ? bundle.getBoolean("is_photo") : false;
    bundle = this.getArguments();
    String string = "";
    if (bundle != null) {
      // getString returns null for a missing key, and that null is replaced by an empty string.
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
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    FragmentAllMediaBinding inflated = FragmentAllMediaBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "FragmentAllMediaBinding.…flater, container, false)");
    this.binding = inflated;
    FragmentAllMediaBinding currentBinding = this.binding;
    if(currentBinding == null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    currentBinding.setViewModel(this.getViewModel());
    currentBinding = this.binding;
    if(currentBinding == null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    currentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
    context = this.getContext();
    if(context != null) {
      Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
      this.mediaAdapter = new MediaDeviceAdapter(new Function1<Integer, Unit>() {
        @Override
        public Unit invoke(Integer index) {
          // The chosen item is cast from within the whole list.
          AudioPageController callback = AllMediaFragment.this.listener;
          if (callback != null) {
            // Passes a new ArrayList holding the current devices together with the tapped index,
            // such as index 4 of a 12-item list. Changes the receiver makes to that list do not
            // touch the LiveData's own list.
            callback.onMediaSelected(new ArrayList<MediaItem>(getViewModel().devices.getValue()), index);
          }
          return Unit.INSTANCE;
        }
      });
      // Three columns. GridSpacingDecoration below is given the same count of 3, so the two values
      // must change together.
      layoutManager = new GridLayoutManager(context, 3);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      RecyclerView recyclerView = currentBinding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
      recyclerView.setLayoutManager(layoutManager);
      currentBinding = this.binding;
      if(currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      currentBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true));
      currentBinding = this.binding;
      if(currentBinding == null){
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      recyclerView = currentBinding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
      MediaDeviceAdapter adapter = this.mediaAdapter;
      if(adapter == null){
        Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
        throw null;
      }
      recyclerView.setAdapter(adapter);
    }

    // Observing with the view lifecycle owner removes the observer when the view is destroyed, so
    // recreating the view adds a fresh observer rather than a duplicate.
    this.getViewModel().devices.observe(this.getViewLifecycleOwner(), new MediaObserver<>(this));
    context = this.getContext();

    if(context != null) {
      Intrinsics.checkNotNullExpressionValue(context, "context ?: return");
      // Request code 1 comes back through onRequestPermissionsResult, which hands it to
      // onPermissionResult with the grant results. Without a context, no request is made.
      this.getViewModel().requestStoragePermission(this, context, 1, new MediaRefreshAction(this, context));
    }
    currentBinding = this.binding;
    if(currentBinding == null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return currentBinding.getRoot();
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
    // Only the request code and grant results are forwarded; the permission names are not passed
    // on.
    this.getViewModel().onPermissionResult(requestCode, (int[])grantResults);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Once the host reference is dropped, item taps after detach reach no callback.
    this.listener = null;
  }
}
