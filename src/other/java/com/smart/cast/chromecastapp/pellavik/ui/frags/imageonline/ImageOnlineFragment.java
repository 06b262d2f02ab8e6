/*
 * Shows a searchable three-column grid of online images from ImageOnlineViewModel and casts a
 * chosen image through the host AudioPageController. The options menu adds a SearchView whose
 * submitted query goes to the view model's search. onCreateView wires the RecyclerView with the
 * adapter, a span lookup and a load-more scroll listener, and registers an ImageListObserver on
 * the view model's items. castImageAt turns every item into a MediaItem and hands the list and a
 * start position to the listener. onViewCreated expands the search field 200 ms later if the menu
 * item has been set by then.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.imageonline;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImageListAdapter;
import app.callbacks.AudioPageController;
import atv.cast.app.core.databinding.FragmentImageOnlineBinding;
import app.ui.decor.GridSpacingItemDecoration;
import app.media.types.MediaType;
import atv.ia.a.a.paging.LoadMoreScrollListener;
import atv.ia.a.a.n.b.imageonline.ImageListObserver;
import atv.ia.a.a.n.b.imageonline.ImageOnlineIndexHandler;
import atv.ia.a.a.n.b.imageonline.ImageOnlineLoadingCallback;
import atv.ia.a.a.n.b.imageonline.ImageSpanSizeLookup;
import app.pellavik.viewmodel.ImageOnlineViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.ui.activity.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.user.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import io.netty.handler.codec.base64.Base64;

import j.a0.c.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import t.r.a0_2;
import t.r.d0;
import t.r.e0;
import t.r.f0;
import t.r.g0;

public final class ImageOnlineFragment extends Fragment {
    /**
     * Holds the ImageOnlineViewModel built by ViewModelInit.invoke; getViewModel reads it through
     * getValue().
     */
    public final j.g viewModel = Base64.C2(new ViewModelInit());

    /**
     * Created in onCreateView only when a context is available; accessAdapter returns it as it is,
     * possibly null.
     */
    public ImageListAdapter adapter;

    public FragmentImageOnlineBinding binding;

    /**
     * Built on the grid's layout manager in onCreateView and added to the RecyclerView as a scroll
     * listener.
     */
    public LoadMoreScrollListener scrollListener;

    public AudioPageController listener;

    /**
     * Set in onCreateOptionsMenu and read by the delayed task in onViewCreated; it stays null if
     * the menu was built without a context.
     */
    public MenuItem searchMenuItem;

    // Lazily creates the view model through the fragment's own store, keyed like ViewModelProvider does
    private final class ViewModelInit extends k implements j.a0.b.a {
        ViewModelInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            Fragment fragment = ImageOnlineFragment.this;
            e0 factory = new e0();
            g0 viewModelStore = fragment.getViewModelStore();
            String canonicalName = ImageOnlineViewModel.class.getCanonicalName();
            // getCanonicalName returns null for local and anonymous classes, so no store key can
            // be formed for them.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ImageOnlineViewModel> modelClass = ImageOnlineViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // A stored object of the right class is reused; otherwise a new one replaces it under
            // the same key.
            a0_2 model = viewModelStore.a.get(key);
            if (modelClass.isInstance(model)) {
                if ((Object) factory instanceof f0) {
                    ((f0) (Object) factory).a(model);
                }
            } else {
                model = (Object) factory instanceof d0 ? ((d0) (Object) factory).b(key, ImageOnlineViewModel.class) : factory.a(ImageOnlineViewModel.class);
                a0_2 previous = viewModelStore.a.put(key, model);
                if (previous != null) {
                    previous.a();
                }
            }
            return (ImageOnlineViewModel) model;
        }
    }

    public final ImageOnlineViewModel getViewModel() {
        return (ImageOnlineViewModel) this.viewModel.getValue();
    }

    public static final ImageListAdapter accessAdapter(ImageOnlineFragment fragment) {
        return fragment.adapter;
    }

    public static final ImageOnlineViewModel accessViewModel(ImageOnlineFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void castImageAt(ImageOnlineFragment fragment, int index) {
        // If items yields null, nothing is logged or played.
        List<GGImageItem> items = fragment.getViewModel().items.d();
        if (items != null) {
            // index must be within the list, because List.get throws for any other value.
            GGImageItem selected = items.get(index);
            ArrayList<MediaItem> mediaItems = new ArrayList<>();
            int size = items.size();
            int startIndex = 0;
            for (int i = 0; i < size; i++) {
                GGImageItem item = items.get(i);
                // Each item's link is passed as both URL arguments, and every entry is typed
                // IMAGE.
                mediaItems.add(new MediaItem(item.getTitle(), item.getLink(), item.getLink(), MediaType.IMAGE));
                // startIndex ends at the last position whose link equals the selected link; links
                // [A, B, A] with index 0 give startIndex 2, not 0.
                if (Objects.equals(item.getLink(), selected.getLink())) {
                    startIndex = mediaItems.size() - 1;
                }
            }
            // event names are cut to at most 40 characters
            String eventName = "zz_cast_photo_image_online".substring(0, Math.min(40, 26));
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().analytics;
            firebaseAnalytics.logEvent(eventName, bundle);
            AudioPageController controller = fragment.listener;
            // Without a host controller the event is still logged but nothing is played.
            if (controller != null) {
                controller.playMediaList(mediaItems, startIndex);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes entries already in the menu before menu e is inflated, so this fragment's items
        // replace them.
        menu.clear();
        inflater.inflate(R.menu.e, menu);
        Context context = getContext();
        if (context != null) {
            Context context2 = context;

            Object obj = SearchView.i0;
            // Assumes the host context is an ATVMainActivity; any other host throws
            // ClassCastException here.
            t.b.k.b supportActionBar = ((ATVMainActivity) context).m();
            Context context3 = null;
            if (supportActionBar != null) {
                Context themedContext = supportActionBar.e();
                if (themedContext != null) {
                    context3 = themedContext;
                }
            }
            // The SearchView uses the context returned by the action-bar object when it is
            // non-null, otherwise the fragment's context.
            if (context3 != null) {
                context2 = context3;
            }
            SearchView searchView = new SearchView(context2);
            MenuItem findItem = menu.findItem(R.id.b4);
            findItem.setShowAsAction(9);
            findItem.setActionView(searchView);
            this.searchMenuItem = findItem;
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone does nothing; only a submitted query starts a search.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Every submit passes false as search's second argument; returning false
                    // leaves SearchView's default submit handling in place.
                    ImageOnlineFragment.accessViewModel(ImageOnlineFragment.this).search(query, false);
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Item j9 is consumed with no action, and all other items go to the superclass.
        if (itemId != R.id.j9) {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentImageOnlineBinding binding2 = FragmentImageOnlineBinding.inflate(inflater, container, false);
        this.binding = binding2;

        // The layout receives the same view model instance that the observer and castImageAt use.
        binding2.setViewModel(getViewModel());
        FragmentImageOnlineBinding binding3 = this.binding;

        binding3.s(getViewLifecycleOwner());
        Context context = getContext();
        if (context != null) {
            Context context2 = context;
            this.adapter = new ImageListAdapter(new ImageOnlineIndexHandler(this));
            // Three columns here, and GridSpacingItemDecoration below is also given 3, along with
            // 8 and true.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, 3);
            FragmentImageOnlineBinding binding4 = this.binding;

            RecyclerView recyclerView = binding4.recyclerView;

            recyclerView.setLayoutManager(gridLayoutManager);
            FragmentImageOnlineBinding binding5 = this.binding;

            binding5.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 8, true));
            FragmentImageOnlineBinding binding6 = this.binding;

            RecyclerView recyclerView2 = binding6.recyclerView;

            ImageListAdapter imageListAdapter = this.adapter;
            recyclerView2.setAdapter(imageListAdapter);
            FragmentImageOnlineBinding binding7 = this.binding;

            binding7.recyclerView.setHasFixedSize(true);
            // ImageSpanSizeLookup, built with this fragment, is stored on the same grid manager
            // that the load-more listener is built on.
            gridLayoutManager.g = new ImageSpanSizeLookup(this);
            this.scrollListener = new LoadMoreScrollListener(gridLayoutManager);
            LoadMoreScrollListener loadMoreScrollListener = this.scrollListener;
            // ImageOnlineLoadingCallback, bound to this fragment, is registered as the scroll
            // listener's load-more listener.
            loadMoreScrollListener.setOnLoadMoreListener(new ImageOnlineLoadingCallback(this));
            FragmentImageOnlineBinding binding8 = this.binding;

            RecyclerView recyclerView3 = binding8.recyclerView;
            LoadMoreScrollListener loadMoreScrollListener2 = this.scrollListener;
            recyclerView3.addOnScrollListener(loadMoreScrollListener2);
        }
        // Item updates are observed with the view lifecycle owner through an ImageListObserver
        // bound to this fragment.
        getViewModel().items.e(getViewLifecycleOwner(), new ImageListObserver<>(this));
        // event names are cut to at most 40 characters
        String c = "zz_open_image_online_fragment".substring(0, Math.min(40, 29));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().analytics;
        firebaseAnalytics.logEvent(c, bundle);
        FragmentImageOnlineBinding binding9 = this.binding;
        return binding9.f_3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // opens the search field shortly after the view is shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                MenuItem item = ImageOnlineFragment.this.searchMenuItem;
                // If the options menu has not set searchMenuItem within the 200 ms delay, the
                // search field is not expanded.
                if (item != null) {
                    item.expandActionView();
                }
            }
        }, 200L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an AudioPageController leaves listener null, and castImageAt then
        // skips playback.
        if (context instanceof AudioPageController) {
            this.listener = (AudioPageController) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the host activity once detached.
        this.listener = null;
    }
}
