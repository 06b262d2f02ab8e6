/*
 * Shows an IPTV playlist as a scrolling list of channels and hands a chosen channel to the hosting
 * activity. onCreate reads the "url" argument. onCreateView binds the list to a PlaylistViewModel
 * and observes its playlists LiveData. When the device is online and nothing is loaded yet, it
 * starts a Retrofit/RxJava download whose success and error handlers both receive the view model.
 * The activity is reached through listener, which is set only while attached and only if the
 * activity implements AudioPageController. The download subscription is disposed in onDestroyView.
 */
package com.smart.cast.chromecastapp.pellavik.frags.iptv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.adapter.M3uItemAdapter;
import atv.ga.a.a.binding.ProgressListBinding;
import app.media.callback.AudioPageController;
import app.cast.player.AdManager;
import app.cast.player.PremiumStatus;
import app.network.NetworkUtils2;
import app.media.types.MediaType;
import app.iptv.IPTVDataObserver;
import app.iptv.IPTVPageListener;
import app.pellavik.viewmodel.PlaylistErrorHandler;
import app.pellavik.viewmodel.PlaylistResponseHandler;
import app.googlephotos.ui2.PlaylistViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.M3UItem;
import com.smart.cast.chromecastapp.pellavik.base.MediaItem;
import com.smart.cast.chromecastapp.pellavik.nw.IPTVService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class IPTVChannelsFragment extends Fragment {

    /**
     * Subscribers get the channel at index as a one-item video list, started at position 0;
     * everyone else goes to the listener's onPremiumClicked() call. index must be inside the loaded list. If the
     * playlist hasn't loaded yet, nothing happens.
     */
    public static final void openChannel(IPTVChannelsFragment fragment, int index) {
        // The premium check comes first, so for non-subscribers the playlist and index are never
        // read.
        boolean isSubscribed = PremiumStatus.Companion.getInstance().isUpgraded();
        if (isSubscribed) {
            List<M3UItem> items = fragment.getViewModel().playlists.getValue();
            if (items != null) {
                M3UItem current = items.get(index);
                ArrayList<MediaItem> playlists = new ArrayList<>();
                MediaType mediaType = MediaType.VIDEO;
                String logoUrl = current.getLogoUrl();
                // A missing logo becomes an empty string, so MediaItem is never given a null
                // thumbnail URL from here.
                if (logoUrl == null) {
                    logoUrl = "";
                }
                playlists.add(new MediaItem(current.getTitle(), current.getUrl(), logoUrl, mediaType));
                // min(40, 18) is 18, the literal's full length, so the whole name is logged; 40 is
                // the Firebase Analytics limit on event name length.
                String substring = "zz_cast_video_iptv".substring(0, Math.min(40, 18));
                Bundle bundle = new Bundle();
                FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
                firebaseAnalytics.logEvent(substring, bundle);
                // While detached the listener is null, so the event is logged but nothing plays.
                AudioPageController audioPageController = fragment.listener;
                if (audioPageController != null) {
                    audioPageController.onMediaSelected(playlists, 0);
                }
            }
            // Returning here keeps subscribers from reaching onPremiumClicked, even when the
            // playlist is still null.
            return;
        }
        AudioPageController audioPageController2 = fragment.listener;
        if (audioPageController2 != null) {
            audioPageController2.onPremiumClicked();
        }
    }

    /**
     * Assigned in onAttach only when the host implements AudioPageController, and cleared in
     * onDetach; every use in this class null-checks it.
     */
    public AudioPageController listener;

    /**
     * Stays empty when the "url" argument is missing, and that empty value is still passed to
     * downloadFile.
     */
    public String url = "";

    public M3uItemAdapter channelsAdapter;

    public ProgressListBinding binding;

    /**
     * Holds the running download, or null when none was started or after onDestroyView.
     */
    private Disposable downloadDisposable;

    /**
     * Built on the first getViewModel() call and reused afterwards. The view model belongs to this
     * fragment's store, so a loaded playlist survives recreation of the view.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    public final PlaylistViewModel getViewModel() {
        return (PlaylistViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, so channel taps do
        // nothing.
        AudioPageController audioPageController = context instanceof AudioPageController ? (AudioPageController) context : null;
        if (audioPageController != null) {
            this.listener = audioPageController;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url keeps its initial empty value.
        Bundle it = this.getArguments();
        if (it != null) {
            String string;
            String string2 = it.getString("url");
            if (string2 != null) {
                string = string2;
            } else {
                string = "";
            }
            this.url = string;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressListBinding r1 = ProgressListBinding.inflate(inflater, container, false);
        this.binding = r1;
        // With the view lifecycle as owner, LiveData used by the layout updates only while the
        // view exists.
        r1.setLifecycleOwner(getViewLifecycleOwner());
        ProgressListBinding progressListBinding = this.binding;
        progressListBinding.setViewModel(getViewModel());
        Context context = getContext();
        // Without a context no adapter or layout manager is set, but the observer below is still
        // registered.
        if (context != null) {
            this.channelsAdapter = new M3uItemAdapter(context, new IPTVPageListener(this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            ProgressListBinding progressListBinding2 = this.binding;
            RecyclerView recyclerView = progressListBinding2.list;
            recyclerView.setLayoutManager(linearLayoutManager);
            ProgressListBinding progressListBinding3 = this.binding;
            RecyclerView recyclerView2 = progressListBinding3.list;
            M3uItemAdapter m3uItemAdapter = this.channelsAdapter;
            recyclerView2.setAdapter(m3uItemAdapter);
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreating the view does not stack observers.
        getViewModel().playlists.observe(getViewLifecycleOwner(), new IPTVDataObserver<>(this));
        // When offline no request is made and a toast is shown; a playlist already in the view
        // model is still delivered to the observer.
        if (NetworkUtils2.isOnline()) {
            PlaylistViewModel viewModel = getViewModel();
            FragmentActivity activity = requireActivity();
            String url = this.url;
            // The playlist is downloaded only once per view model
            if (viewModel.playlists.getValue() == null) {
                // Loading is flagged before subscribing, so the state is true for the whole
                // request.
                viewModel.isLoading.setValue(Boolean.TRUE);
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                builder.addConverterFactory(GsonConverterFactory.create());
                // Retrofit rejects a base URL that does not end in '/'.
                builder.baseUrl("https://www.googleapis.com/");
                Object create = builder.build().create(IPTVService.class);
                // subscribeOn puts the request on the IO scheduler wherever it appears in the
                // chain; observeOn makes both handlers run on the main thread.
                downloadDisposable = ((IPTVService) create).downloadFile(url).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PlaylistResponseHandler(viewModel), new PlaylistErrorHandler(viewModel, activity));
            }
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(requireContext(), getResources().getString(R.string.ee), 1).show();
        }
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            // This runs on every view creation, whether or not a download started.
            adManager.showInterstitialAd(false, null);
        }
        // min(40, 30) is 30, the literal's full length, so the name is not shortened.
        String substring = "zz_open_iptv_channels_fragment".substring(0, Math.min(40, 30));
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = ATVApplication.getInstance().firebaseAnalytics;
        firebaseAnalytics.logEvent(substring, bundle);
        ProgressListBinding progressListBinding4 = this.binding;
        View view = progressListBinding4.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadDisposable != null) {
            // Disposing stops the handlers from being called after the view is gone; resetting to
            // null leaves the next view creation with no subscription.
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
    }

    /**
     * Looks the view model up in this fragment's store and creates it there on first use.
     */
    private final class ViewModelInitializer extends Lambda<PlaylistViewModel> implements Function0<PlaylistViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public PlaylistViewModel invoke() {
            // NewInstanceFactory builds the class through its no-argument constructor, so
            // PlaylistViewModel must have one.
            return new ViewModelProvider(IPTVChannelsFragment.this, new ViewModelProvider.NewInstanceFactory()).get(PlaylistViewModel.class);
        }
    }
}
