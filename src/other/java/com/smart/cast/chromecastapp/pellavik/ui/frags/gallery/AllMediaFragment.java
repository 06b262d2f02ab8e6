/*
 * Shows media items from one bucket in a three-column grid, chosen by the bucket_id and is_photo
 * arguments. onCreate copies those arguments into fields. onCreateView then obtains a
 * DeviceListViewModel through a BucketViewModelFactory built from those fields, binds the layout,
 * attaches the grid adapter, observes the view model's devices and starts a permission-gated load.
 * Permission results are handed back to the view model. The host is kept as listener only while
 * attached, and only if it implements AudioPageController.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MediaDeviceAdapter;
import atv.cast.app.main.databinding.FragmentAllMediaBinding;
import app.ui.decor.GridSpacingItemDecoration;
import app.callbacks.AudioPageController;
import app.ui.gallery.AllMediaSelectionHandler;
import app.ui.gallery.LoadMediaAction;
import app.ui.gallery.MediaListObserver;
import app.pellavik.viewmodel.BucketViewModelFactory;
import app.pellavik.viewmodel.DeviceListViewModel;

import io.netty.handler.codec.base64.Base64;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import t.r.a0_2;
import t.r.d0;
import t.r.f0;
import t.r.g0;

public final class AllMediaFragment extends Fragment {
    public FragmentAllMediaBinding binding;
    public boolean isPhoto;
    public AudioPageController listener;
    public MediaDeviceAdapter mediaAdapter;
    /**
     * The initializer reads bucketId and isPhoto when it runs. The view model must therefore not
     * be requested before onCreate sets them, or the factory would get the "" and false defaults.
     */
    public final Lazy viewModelLazy;
    public String bucketId;
    public AllMediaFragment() {
        final class DeviceListViewModelInitializer extends Lambda implements Function0 {
            public DeviceListViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AllMediaFragment fragment = AllMediaFragment.this;
                BucketViewModelFactory factory = new BucketViewModelFactory(fragment.bucketId, fragment.isPhoto);
                g0 store = fragment.getViewModelStore();
                String clsName = DeviceListViewModel.class.getCanonicalName();
                if (clsName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<DeviceListViewModel> modelClass = DeviceListViewModel.class;
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + clsName;
                // Reuse the stored view model if present, otherwise create it with the factory.
                a0_2 viewModel = store.a.get(key);
                // A missing entry gives null, which fails isInstance, so the first access creates
                // the model through the factory. Later accesses reuse it, and the factory's bucket
                // values are then not consulted again.
                if (modelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof f0) {
                        ((f0) (Object) factory).a(viewModel);
                    }
                }
                else {
                    viewModel = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, DeviceListViewModel.class)
                            : factory.a(DeviceListViewModel.class);
                    a0_2 existing = store.a.put(key, viewModel);
                    if (existing != null) {
                        existing.a();
                    }
                }
                return (DeviceListViewModel) viewModel;
            }
        }
        this.viewModelLazy = Base64.C2(new DeviceListViewModelInitializer());
        // Empty default keeps bucketId non-null before onCreate runs.
        this.bucketId = "";
    }
    public static final DeviceListViewModel viewModelOf(AllMediaFragment o) {
        return o.getViewModel();
    }
    public final DeviceListViewModel getViewModel() {
        return (DeviceListViewModel) this.viewModelLazy.getValue();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAllMediaBinding binding = FragmentAllMediaBinding.inflate(inflater, container, false);
        this.binding = binding;
        binding.setViewModel(this.getViewModel());
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        Context viewContext = this.getContext();
        // Without a context, no layout manager or adapter is set, and mediaAdapter stays null.
        if (viewContext != null) {
            this.mediaAdapter = new MediaDeviceAdapter(new AllMediaSelectionHandler(this));
            RecyclerView.LayoutManager manager = new GridLayoutManager(viewContext, 3);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(manager);
            // The decoration's first argument repeats the grid's 3 spans.
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, true));
            RecyclerView mediaList = binding.recyclerView;
            MediaDeviceAdapter mediaDeviceAdapter = this.mediaAdapter;
            mediaList.setAdapter(mediaDeviceAdapter);
        }
        // The MediaListObserver is registered on viewModel.devices with the view's lifecycle
        // owner, not the fragment's.
        this.getViewModel().devices.e(this.getViewLifecycleOwner(), new MediaListObserver<>(this));
        Context context = this.getContext();
        if (context != null) {
            // The 1 and the LoadMediaAction go to loadWithPermission. Answers to its permission
            // requests come back through onRequestPermissionsResult below.
            this.getViewModel().loadWithPermission(this, context, 1, new LoadMediaAction(this, context));
        }

        View view = binding.f_3;
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AudioPageController controller = context instanceof AudioPageController ? (AudioPageController) context : null;
        if (controller != null) {
            this.listener = controller;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // A missing arguments bundle gives false, and Bundle.getBoolean also gives false when
        // is_photo is absent.
        this.isPhoto = arguments != null ? arguments.getBoolean("is_photo") : false;
        Bundle bucketArguments = this.getArguments();
        String bucket;
        // No arguments, or no bucket_id string, falls back to "". For example, a fragment created
        // without arguments ends with bucketId "" and isPhoto false.
        if (bucketArguments == null || (bucket = bucketArguments.getString("bucket_id")) == null) {
            bucket = "";
        }
        this.bucketId = bucket;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host here stops the fragment from calling an activity it has left.
        this.listener = null;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the request code and the grant results are passed on, so the view model decides
        // what each answer means.
        this.getViewModel().onPermissionsResult(requestCode, grantResults);
    }
}
