/*
 * Shows an IPTV playlist's channels in a list and casts the one that is tapped. onCreate reads the
 * playlist address from the arguments. onCreateView binds the layout to a PlaylistViewModel kept
 * in this fragment's view model store and observes its items. When the network is up and nothing
 * is loaded yet, it downloads the playlist through Retrofit, and its handlers write the result
 * back into that view model. onChannelClick wraps the chosen M3UItem in a one-item MediaItem list
 * and passes it to the AudioPageController captured in onAttach, which onDetach clears.
 */
package com.smart.cast.chromecastapp.pellavik.ui.frags.iptv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.cast.app.tv.adapter.ChannelsAdapter;
import app.callbacks.AudioPageController;
import atv.cast.app.tv.databinding.FragmentIptvChannelsBinding;
import app.media.types.MediaType;
import app.cast.player.AdManager;
import app.cast.player.PremiumStatus;
import atv.ia.a.a.n.b.iptv.ChannelsListObserver;
import atv.ia.a.a.n.b.iptv.IPTVChannelsIndexHandler;
import atv.cast.app.tv.utils.NetworkUtils;
import app.pellavik.viewmodel.PlaylistErrorHandler;
import app.pellavik.viewmodel.PlaylistResponseHandler;
import app.pellavik.viewmodel.PlaylistViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.nw.IPTVService;
import com.smart.cast.chromecastapp.pellavik.user.M3UItem;
import com.smart.cast.chromecastapp.pellavik.user.MediaItem;

import io.netty.handler.codec.base64.Base64;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import t.r.d0;
import t.r.e0;
import t.r.f0;

public final class IPTVChannelsFragment extends Fragment {
    /**
     * Set only when the attaching context implements AudioPageController; it is null before
     * attach, after detach, or when the host lacks that interface.
     */
    public AudioPageController audioPageController;
    public ChannelsAdapter channelsAdapter;
    public FragmentIptvChannelsBinding binding;
    /**
     * Holds ViewModelInitializer's result, read and cast through getViewModel.
     */
    public final Lazy viewModel;
    /**
     * Playlist address passed to IPTVService.downloadFile; stays empty when there are no arguments
     * or no "url" key.
     */
    public String url = "";

    public final PlaylistViewModel getViewModel() {
        return (PlaylistViewModel) viewModel.getValue();
    }

    public IPTVChannelsFragment() {
        super();
        this.viewModel = Base64.C2(new ViewModelInitializer());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context that isn't an AudioPageController leaves the field unchanged, so after a
        // detach it stays null and taps neither play nor show the premium dialog.
        AudioPageController controller = (AudioPageController) (context instanceof AudioPageController ? context : null);
        if (controller != null) {
            this.audioPageController = controller;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String value = arguments.getString("url");
            if (value == null) {
                value = "";
            }

            this.url = value;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentIptvChannelsBinding inflated = FragmentIptvChannelsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentIptvChannelsBind…flater, container, false)");
        binding = inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inflated.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setViewModel(this.getViewModel());
        Context context = this.getContext();
        // Without a context no adapter is created and the RecyclerView gets no adapter, yet the
        // items observer below is still registered.
        if (context != null) {
            channelsAdapter = new ChannelsAdapter(context, new IPTVChannelsIndexHandler(this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setLayoutManager(layoutManager);
            recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            ChannelsAdapter adapter = channelsAdapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("channelsAdapter");
                throw null;
            }
        }

        // Tied to the view lifecycle owner rather than the fragment, so each recreated view
        // registers a fresh observer.
        getViewModel().items.observe(this.getViewLifecycleOwner(), new ChannelsListObserver<List<M3UItem>>(this));

        if (NetworkUtils.isNetworkAvailable()) {
            PlaylistViewModel vm = getViewModel();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String playlistUrl = this.url;
            // The playlist is only downloaded once per view model.
            if (vm.items.getValue() == null) {
                vm.loading.i(Boolean.TRUE);
                // A new Retrofit client, with RxJava2 call adapters and Gson conversion, is built
                // for each download.
                IPTVService service = new Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl("https://www.googleapis.com/")
                        .build()
                        .create(IPTVService.class);
                // Results are observed on the Android main thread; both handlers receive vm, and
                // the error handler also gets the activity.
                service.downloadFile(playlistUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(atv.ld.d.g0.a.b_4)
                        .subscribe(new PlaylistResponseHandler(vm), new PlaylistErrorHandler(vm, requireActivity));
            }
        } else {
            // Offline, nothing is requested and a long toast is shown; because items is still
            // empty, a later onCreateView tries the download again.
            Toast.makeText(requireContext(), getResources().getString(R.string.ev), Toast.LENGTH_LONG).show();
        }
        // The interstitial request runs on every view creation, whether or not a download started,
        // as long as AdManager.instance is set.
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            adManager.showInterstitialAd(false, null);
        }
        String title = "zz_open_iptv_channels_fragment";
        Intrinsics.checkNotNullParameter(title, "eventName");
        // Caps the event name at 40 characters; this 30-character name passes whole.
        String eventName = title.substring(0, Math.min(40, title.length()));
        Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        // If the application's analytics field is null, this throws instead of returning the view.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, bundle);
            return binding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        audioPageController = null;
    }

    // Looks the view model up in this fragment's store, creating and storing it on first use.
    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        public final PlaylistViewModel invoke() {
            IPTVChannelsFragment fragment = IPTVChannelsFragment.this;
            e0 factory = new e0();
            t.r.g0 store = fragment.getViewModelStore();
            Class<PlaylistViewModel> modelClass = PlaylistViewModel.class;
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
                // For PlaylistViewModel the key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.pellavik.viewmodel.PlaylistViewModel",
                // so every lookup in this fragment's store finds the same instance.
                // PlaylistViewModel is named through an import, so the null canonical-name branch
                // is not taken for it.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                t.r.a0_2 storedViewModel = store.a.get(key);
                // A miss, including a value of another class stored under the key, creates a new
                // instance; a d0 factory is also given the key.
                if (!modelClass.isInstance(storedViewModel)) {
                    PlaylistViewModel created;
                    if ((Object) factory instanceof d0) {
                        created = (PlaylistViewModel) ((d0) (Object) factory).b(key, modelClass);
                    } else {
                        created = (PlaylistViewModel) factory.a(modelClass);
                    }
                    // Any value that the put displaces has a() called on it before being dropped.
                    t.r.a0_2 previous = store.a.put(key, created);
                    if (previous != null) {
                        previous.a();
                    }

                    storedViewModel = created;
                } else if (storedViewModel != null) {
                    if ((Object) factory instanceof f0) {
                        ((f0) (Object) factory).a(storedViewModel);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(this, …elsViewModel::class.java)");
                return (PlaylistViewModel) storedViewModel;
            }
        }
    }

    /**
     * Handles a tap at position, which must index the current items list, otherwise get throws.
     */
    public static final void onChannelClick(IPTVChannelsFragment fragment, int position) {
        // Passing the check on PremiumStatus.current plays the channel; failing it asks the
        // controller, if any, to show the premium dialog.
        if (e.d.b.a.a.d0(PremiumStatus.current)) {
            List<M3UItem> items = fragment.getViewModel().items.getValue();
            // If no playlist has loaded yet, the tap does nothing, not even logging.
            if (items != null) {
                Intrinsics.checkNotNullExpressionValue(items, "viewModel.items.value ?: return");
                M3UItem item = items.get(position);
                ArrayList<MediaItem> mediaItems = new ArrayList<>();
                // A missing logo becomes an empty string, because MediaItem keeps the thumbnail
                // exactly as given.
                mediaItems.add(new MediaItem(item.getTitle(), item.getUrl(), item.getLogoUrl() != null ? item.getLogoUrl() : "", MediaType.VIDEO));
                String eventname = "zz_cast_video_iptv";
                Intrinsics.checkNotNullParameter(eventname, "eventName");
                // This 18-character name is kept whole by the 40-character cap.
                String eventName = eventname.substring(0, 40 >= eventname.length() ? eventname.length() : 40);
                Intrinsics.checkNotNullExpressionValue(eventName, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                Bundle bundle = new Bundle();

                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent(eventName, bundle);

                // Without a controller the event is still logged but nothing plays; the list holds
                // one item, so playback starts at index 0.
                if (fragment.audioPageController != null) {
                    AudioPageController controller = fragment.audioPageController;
                    controller.playMediaItems(mediaItems, 0);
                }
            }
        } else {
            AudioPageController controller = fragment.audioPageController;
            if (controller != null) {
                controller.showPremiumDialog();
            }
        }
    }
}
