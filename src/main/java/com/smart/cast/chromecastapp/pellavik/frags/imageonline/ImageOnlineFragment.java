/*
 * Searches images online and shows the results in a three-column grid. onCreateView binds the
 * ImageSearchViewModel to the layout, sets up the adapter, span lookup and endless scroll loading,
 * and observes the view model's images LiveData. The options menu adds a SearchView whose
 * submitted query calls searchImages, and onViewCreated expands that search field shortly after
 * the view appears. openItem turns the current results into MediaItem entries and passes them,
 * with the chosen position, to the host's AudioPageController. The static getters let the helper
 * listeners and observers reach the adapter and the view model.
 */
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.ImageAdapter;
import app.media.callback.AudioPageController;
import atv.ga.a.a.binding.ContentListBinding;
import app.ui.decor.GridSpacingDecoration;
import app.media.types.MediaType;
import atv.ga.a.a.scroll.EndlessScrollListener;
import app.imageonline.ImageOnlineDataObserver;
import app.imageonline.ImageOnlineLoadCallback;
import app.imageonline.ImageOnlinePageListener;
import app.imageonline.ImageOnlineSpanLookup;
import app.googlephotos.ui2.ImageSearchViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A {@link Fragment} subclass for image search.
 * Contains a {@link RecyclerView} as its primary item.
 *
 */
public final class ImageOnlineFragment extends Fragment {

    /**
     * Lazily instantiate the {@link ImageSearchViewModel}.
     */
    public final Lazy viewModelLazy;

    /**
     * Follows the same lazy pattern the constructor sets up: created on the first call, then
     * reused; the first call needs the fragment attached.
     */
    public final ImageSearchViewModel getViewModel() {
        return (ImageSearchViewModel) viewModelLazy.getValue();
    }

    public AudioPageController listener;

    /**
     * Set in onCreateOptionsMenu and read by the delayed expand in onViewCreated; it is null until
     * the menu is built.
     */
    public MenuItem searchMenuItem;

    public ContentListBinding binding;
    /**
     * These two fields and the adapter are created only when getContext is non-null and are
     * cleared in onDestroyView; getAdapter throws while adapter is null.
     */
    public EndlessScrollListener scrollListener;
    public ImageAdapter adapter;

    public ImageOnlineFragment() {
        // Looks the view model up in the fragment's ViewModelStore, creating it when missing.
        final class ViewModelInitializer extends Lambda<ImageSearchViewModel> implements Function0<ImageSearchViewModel> {
            @Override
            public ImageSearchViewModel invoke() {
                return new ViewModelProvider(ImageOnlineFragment.this, new ViewModelProvider.NewInstanceFactory()).get(ImageSearchViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ContentListBinding.inflate(inflater, container, false);
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // read LiveData from the view model and update while the view is alive.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Context context = getContext();
        if (context != null) {
            adapter = new ImageAdapter(new ImageOnlinePageListener(this));

            GridLayoutManager glm = new GridLayoutManager(context, 3); //pass context and number of columns
            binding.list.setLayoutManager(glm);
            // The first argument, 3, matches the grid's column count.
            binding.list.addItemDecoration(new GridSpacingDecoration(3, 8, true));
            binding.list.setAdapter(adapter);
            // Tells RecyclerView that adapter changes don't alter its own size, so it skips
            // re-measuring itself on updates.
            binding.list.setHasFixedSize(true);

            // The span lookup decides how many of the 3 columns each position takes.
            glm.setSpanSizeLookup(new ImageOnlineSpanLookup(this));

            // The endless listener tracks scroll positions through the same layout manager and
            // calls ImageOnlineLoadCallback to load the next page.
            scrollListener = new EndlessScrollListener(glm);
            scrollListener.setOnLoadMoreListener(new ImageOnlineLoadCallback(this));
            binding.list.addOnScrollListener(scrollListener);
        }

        // Bind to the live data of the items to adapt the recycler view.
        getViewModel().images.observe(getViewLifecycleOwner(), new ImageOnlineDataObserver<>(this));

        // Log the screen-open event
        String eventName = "zz_open_image_online_fragment".substring(0, Math.min(40, 29));
        Bundle logBundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // If the application has no analytics instance, the method throws instead of returning a
        // view, so analytics must be set up before this screen opens.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, logBundle);
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AudioPageController callback = null;
        // The listener is set only when the host implements AudioPageController; otherwise it keeps its
        // previous value.
        if (context instanceof AudioPageController) {
            callback = (AudioPageController) context;
        }
        if (callback != null) {
            listener = callback;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting in makes the fragment manager call onCreateOptionsMenu and onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first removes items already in the menu, so only this screen's menu shows and
        // repeated calls don't duplicate items.
        menu.clear();
        inflater.inflate(R.menu.menu_image_online, menu);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The cast assumes the host is ATVMainActivity; any other host throws ClassCastException
        // here.
        ActionBar actionBar = ((ATVMainActivity) context).getSupportActionBar();

        if (actionBar != null) {
            // The toolbar's themed context makes the SearchView match the action bar's theme;
            // without an action bar, the plain fragment context is kept.
            Context toolbarContext = actionBar.getThemedContext();
            if (toolbarContext != null) {
                context = toolbarContext;
            }
        }

        SearchView searchView = new SearchView(context);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // 9 is SHOW_AS_ACTION_IF_ROOM plus SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW, so the item sits
        // in the bar when there is space and collapses back to an icon. The menu resource must
        // contain action_search, or the null item throws here.
        searchMenuItem.setShowAsAction(9);
        searchMenuItem.setActionView(searchView);

        // Stored so the delayed runnable in onViewCreated can expand it.
        this.searchMenuItem = searchMenuItem;

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                getViewModelOf(ImageOnlineFragment.this).searchImages(query, false);
                // Returning false keeps the SearchView's default submit handling after the search
                // starts.
                return false;
            }

            @Override public boolean onQueryTextChange(String newText) {
                Intrinsics.checkNotNullParameter(newText, "newText");
                // Typing does nothing; a search runs only on submit.
                return false;
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // This item is consumed without any action; every other item goes to the default
            // handling.
            case R.id.action_handled: {
                return true;
            }

            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Handler() binds to the calling thread's looper, here the main thread. The 200 ms delay
        // gives the options menu time to be created so searchMenuItem is set; if it is still null,
        // the expand is skipped.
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
        // Releasing these drops references to the destroyed views; the next onCreateView builds
        // new ones.
        binding = null;
        adapter = null;
        scrollListener = null;
    }

    /**
     * Returns without doing anything when no results are loaded yet.
     */
    public static final void openItem(ImageOnlineFragment imageOnlineFragment, int index) {
        List<GGImageItem> items = imageOnlineFragment.getViewModel().images.getValue();
        if (items == null) {
            return;
        }
        // An index outside the list throws here, before any event is logged or callback made.
        GGImageItem item = items.get(index);

        ArrayList<MediaItem> itemList = new ArrayList<>();
        int curIdx = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            GGImageItem ggImageItem = items.get(i);
            // Each result maps to a MediaItem with its title, its link in both URL positions and
            // type IMAGE, so the list keeps the order of the results.
            itemList.add(
                    new MediaItem(
                            ggImageItem.getTitle(),
                            ggImageItem.getLink(),
                            ggImageItem.getLink(),
                            MediaType.IMAGE
                    )
            );
            // The start position is the clicked item itself. For links [a, b, a] and index 0,
            // curIdx ends as 0.
            if (i == index) {
                // Exactly one item is appended per pass, so curIdx equals index; for index 2 it
                // becomes 2.
                curIdx = itemList.size() - 1;
            }
        }

        // Math.min(40, 20) gives 20, the literal's full length, so the event name is kept whole
        // under a 40-character cap.
        String eventName = "zz_cast_image_online".substring(0, Math.min(40, 20));
        Bundle logBundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, logBundle);
            // With no host callback, the event is still logged but no media list is passed on.
            AudioPageController callback = imageOnlineFragment.listener;
            if (callback != null) {
                callback.onMediaSelected(itemList, curIdx);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        throw null;
    }

    /**
     * Throws before onCreateView, after onDestroyView, or when the view was built without a
     * context.
     */
    public static final ImageAdapter getAdapter(ImageOnlineFragment imageOnlineFragment) {
        ImageAdapter imageAdapter = imageOnlineFragment.adapter;
        if (imageAdapter != null) {
            return imageAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageOnlineAdapter");
        throw null;
    }

    /**
     * Used by the search listener and the helper classes to reach the lazily created view model.
     */
    public static final ImageSearchViewModel getViewModelOf(ImageOnlineFragment imageOnlineFragment) {
        return imageOnlineFragment.getViewModel();
    }
}
