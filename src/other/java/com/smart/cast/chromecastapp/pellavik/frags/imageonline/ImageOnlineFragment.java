package com.smart.cast.chromecastapp.pellavik.frags.imageonline;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.base.la.app.util.log.EventLogger;
import atv.ga.a.a.adapter.ImageAdapter;
import app.media.callback.ActionCallback;
import atv.ga.app.cast.databinding.FragmentImageOnlineBinding;
import atv.ga.app.cast.decoration.GridSpacingDecoration;
import app.media.types.MediaType;
import atv.ga.a.a.scroll.EndlessScrollListener;
import app.imageonline.ImageOnlineDataObserver;
import app.imageonline.ImageOnlineLoadCallback;
import app.imageonline.ImageOnlinePageListener;
import app.imageonline.ImageOnlineSpanLookup;
import atv.ga.app.cast.viewmodel.ImageOnlineViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import j.q.c0;
import j.q.d0;
import j.q.e0;
import j.q.f0;
import j.q.z;

import java.util.ArrayList;
import java.util.List;

import p.atv.base.na.c.h;
import p.c;

/**
 * A {@link Fragment} subclass for image search.
 * Contains a {@link RecyclerView} as its primary item.
 *
 */
public final class ImageOnlineFragment extends Fragment {

    /**
     * Lazily instantiate the {@link ImageOnlineViewModel}.
     */
    public final c viewModelLazy;

    /**
     * Call only while attached, because getViewModelStore throws IllegalStateException for a
     * detached fragment.
     */
    public final ImageOnlineViewModel getViewModel() {
        return (ImageOnlineViewModel) viewModelLazy.getValue();
    }

    public ActionCallback listener;

    public MenuItem searchMenuItem;

    public FragmentImageOnlineBinding binding;
    public EndlessScrollListener scrollListener;
    public ImageAdapter adapter;

    public ImageOnlineFragment() {
        // Looks the view model up in the fragment's ViewModelStore, creating it when missing.
        final class ViewModelInitializer extends p.atv.base.na.c.i implements p.atv.base.na.b.a<ImageOnlineViewModel> {
            @Override
            public ImageOnlineViewModel invoke() {
                Fragment fragment = ImageOnlineFragment.this;
                d0 factory = new d0();
                f0 viewModelStore = fragment.getViewModelStore();
                // Local and anonymous classes have no canonical name to build the store key from.
                String canonicalName = ImageOnlineViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ImageOnlineViewModel> modelClass = ImageOnlineViewModel.class;
                String key = EventLogger.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                z viewModel = viewModelStore.a.get(key);
                // An existing instance in the store is reused, so search results survive a
                // configuration change.
                if (modelClass.isInstance(viewModel)) {
                    if ((Object) factory instanceof e0) {
                        ((e0) (Object) factory).a(viewModel);
                    }
                } else {
                    viewModel = (Object) factory instanceof c0 ? ((c0) (Object) factory).b(key, ImageOnlineViewModel.class)
                            : factory.a(ImageOnlineViewModel.class);
                    z previous = viewModelStore.a.put(key, viewModel);
                    if (previous != null) {
                        previous.a();
                    }
                }
                return (ImageOnlineViewModel) viewModel;
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = j.a0.y.g0(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentImageOnlineBinding.inflate(inflater, container, false);
        binding.setViewModel(getViewModel());
        binding.r(getViewLifecycleOwner());

        Context context = getContext();
        if (context != null) {
            adapter = new ImageAdapter(new ImageOnlinePageListener(this));

            // Three columns. The decoration below is given the same count of 3 and must change
            // with it.
            GridLayoutManager glm = new GridLayoutManager(context, 3); //pass context and number of columns
            binding.recyclerView.setLayoutManager(glm);
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true));
            binding.recyclerView.setAdapter(adapter);
            // Adapter updates do not resize the RecyclerView itself, so it can skip a full
            // relayout on item changes.
            binding.recyclerView.setHasFixedSize(true);

            glm.g = new ImageOnlineSpanLookup(this);

            // Paging is only set up when a context exists. Without one, adapter stays null and
            // getAdapter throws.
            scrollListener = new EndlessScrollListener(glm);
            scrollListener.setOnLoadMoreListener(new ImageOnlineLoadCallback(this));
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        // Bind to the live data of the items to adapt the recycler view.
        getViewModel().items.e(getViewLifecycleOwner(), new ImageOnlineDataObserver<>(this));

        // Log the screen-open event
        String eventName = "zz_open_image_online_fragment".substring(0, Math.min(40, 29));
        Bundle logBundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // Without firebaseAnalytics on the application the view is never returned, and an
        // exception ends the method instead.
        if (firebaseAnalytics != null) {
            // Math.min(40, 29) is 29, the full length of "zz_open_image_online_fragment", so
            // nothing is cut. 40 is the Firebase Analytics limit for event names.
            firebaseAnalytics.logEvent(eventName, logBundle);
            return binding.f_2;
        }
        h.m("firebaseAnalytics");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ActionCallback callback = null;
        // The listener is set only when the host implements ActionCallback; otherwise it keeps its
        // previous value.
        if (context instanceof ActionCallback) {
            callback = (ActionCallback) context;
        }
        if (callback != null) {
            listener = callback;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        h.e(menu, "menu");
        h.e(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);

        // Drops items added by the activity or other fragments so only this screen's menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_image_online, menu);

        Context context = getContext();
        if (context == null) {
            return;
        }

        Object ignored = SearchView.g0;
        // Assumes the host is ATVMainActivity. Any other host makes this cast throw
        // ClassCastException.
        j.b.k.b actionBar = ((ATVMainActivity) context).n();

        // Falls back to the fragment's own context when the action bar or its context is null.
        if (actionBar != null) {
            Context toolbarContext = actionBar.e();
            if (toolbarContext != null) {
                context = toolbarContext;
            }
        }

        SearchView searchView = new SearchView(context);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // 9 is SHOW_AS_ACTION_IF_ROOM (1) plus SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW (8), so the
        // search view can expand and collapse in place.
        searchMenuItem.setShowAsAction(9);
        searchMenuItem.setActionView(searchView);

        // Kept so onViewCreated can expand it later.
        this.searchMenuItem = searchMenuItem;

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                h.e(query, "query");
                getViewModelOf(ImageOnlineFragment.this).searchImages(query, false);
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override public boolean onQueryTextChange(String newText) {
                h.e(newText, "newText");
                return false;
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        h.e(item, "item");
        switch (item.getItemId()) {
            // Consumed here with no further action.
            case R.id.action_handled: {
                return true;
            }

            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment stops referencing its former host.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        h.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Expansion waits 200 ms because the options menu, and so searchMenuItem, may not exist
        // yet when the view is created. If it still does not exist, nothing happens.
        new Handler().postDelayed(
                new Runnable() {
                    @Override public final void run() {
                        MenuItem menuItem = ImageOnlineFragment.this.searchMenuItem;
                        if (menuItem != null) {
                            menuItem.expandActionView();
                        }
                    }
                },
                200L
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * index must be a valid position in the current list. A null list makes this a no-op.
     */
    public static final void openItem(ImageOnlineFragment imageOnlineFragment, int index) {
        List<GGImageItem> items = imageOnlineFragment.getViewModel().items.d();
        if (items == null) {
            return;
        }
        GGImageItem item = items.get(index);

        ArrayList<MediaItem> itemList = new ArrayList<>();
        int curIdx = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            GGImageItem ggImageItem = items.get(i);
            itemList.add(
                    new MediaItem(
                            ggImageItem.getTitle(),
                            ggImageItem.getLink(),
                            ggImageItem.getLink(),
                            MediaType.IMAGE
                    )
            );
            // The start position is the last item whose link equals the clicked one. For links [a,
            // b, a] and index 0, curIdx ends as 2.
            if (h.a(ggImageItem.getLink(), item.getLink())) {
                curIdx = itemList.size() - 1;
            }
        }

        // The 20 equals the length of "zz_cast_image_online".
        String eventName = EventLogger.trimEventName("zz_cast_image_online", "eventName", 40, 20, 0,
                "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        Bundle logBundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, logBundle);
            // The event is logged even when no listener is attached, and then nothing opens.
            ActionCallback callback = imageOnlineFragment.listener;
            if (callback != null) {
                callback.openMediaList(itemList, curIdx);
                return;
            }
            return;
        }
        h.m("firebaseAnalytics");
        throw null;
    }

    /**
     * Throws rather than returning null when onCreateView had no context to build the adapter.
     */
    public static final ImageAdapter getAdapter(ImageOnlineFragment imageOnlineFragment) {
        ImageAdapter imageAdapter = imageOnlineFragment.adapter;
        if (imageAdapter != null) {
            return imageAdapter;
        }
        h.m("imageOnlineAdapter");
        throw null;
    }

    public static final ImageOnlineViewModel getViewModelOf(ImageOnlineFragment imageOnlineFragment) {
        return imageOnlineFragment.getViewModel();
    }
}
