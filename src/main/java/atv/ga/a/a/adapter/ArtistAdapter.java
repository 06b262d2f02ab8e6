/*
 * Shows a list of artists as rows, each backed by its own TrackViewModel. Binding copies an
 * artist's name into the model's name and its id into the model's durationMs, then gives the model
 * to the row's binding. Tapping the row reads both values back from the binding's model and
 * navigates by R.id.mb with them as arguments. List changes go through ArtistDiffCallback, so rows
 * are matched by artist id.
 */
package atv.ga.a.a.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.RecyclerItemSongArtistBinding;
import app.googlephotos.ui2.TrackViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.base.Artist;

import androidx.recyclerview.widget.ListAdapter;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ArtistAdapter extends ListAdapter<Artist, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the RecyclerView, not the inflater, adds the row to the
        // parent.
        RecyclerItemSongArtistBinding inflate = RecyclerItemSongArtistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "RecyclerItemSongArtistBi\u2026.context), parent, false)");
        return new ArtistViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads from the list last submitted to the ListAdapter, and the cast is sound
        // because onCreateViewHolder creates only ArtistViewHolder.
        Artist artist = (Artist) getItem(i);
        ArtistViewHolder artistViewHolder = (ArtistViewHolder) viewHolder;
        Intrinsics.checkNotNullExpressionValue(artist, "artist");
        Intrinsics.checkNotNullParameter(artist, "artist");
        TrackViewModel trackViewModel = artistViewHolder.viewModel;
        if (trackViewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(artist, "artist");
        // The id goes into durationMs, and the click handler reads it back from there as the
        // artist id, so both places must change together.
        trackViewModel.name.setValue(artist.getName());
        trackViewModel.durationMs.setValue(Long.valueOf(artist.getId()));
        // The model is handed to the binding after both values are set, so a tap after this bind
        // sees this artist's name and id.
        artistViewHolder.binding.setViewModel(artistViewHolder.viewModel);
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerItemSongArtistBinding binding;
        /**
         * Each holder has one model that is refilled on every bind, so a recycled row carries the
         * last artist bound to it.
         */
        public final TrackViewModel viewModel = new TrackViewModel();

        public ArtistViewHolder(RecyclerItemSongArtistBinding recyclerItemSongArtistBinding) {
            super(recyclerItemSongArtistBinding.getRoot());
            this.binding = recyclerItemSongArtistBinding;
            // The listener is attached once per holder and reads whatever model the binding holds
            // at tap time, not the artist captured at bind time.
            this.binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigates with the bound artist's name and id; does nothing while either is unset.
                    TrackViewModel nameModel = ArtistViewHolder.this.binding.viewModel;
                    if (nameModel == null) {
                        return;
                    }
                    LiveData nameData = nameModel.name;
                    if (nameData == null) {
                        return;
                    }
                    String name = (String) nameData.getValue();
                    if (name == null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(name, "binding.viewModel?.getNa\u2026?:return@setClickListener");
                    TrackViewModel idModel = ArtistViewHolder.this.binding.viewModel;
                    if (idModel == null) {
                        return;
                    }
                    LiveData idData = idModel.durationMs;
                    if (idData == null) {
                        return;
                    }
                    Long artistId = (Long) idData.getValue();
                    if (artistId == null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(artistId, "binding.viewModel?.getAr\u2026?:return@setClickListener");
                    long longValue = artistId;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    // Example: an artist named Blue with id 42 gives a bundle with title "Blue"
                    // and artist_id 42L.
                    Bundle bundle = BundleKt.bundleOf(new Pair<String, Object>("title", name), new Pair<String, Object>("artist_id", longValue));
                    Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
                    NavController controller = Navigation.findNavController(view);
                    Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(this)");
                    // Navigation.findNavController throws IllegalStateException when the row view
                    // has no NavController among its ancestors.
                    controller.navigate(R.id.mb, bundle);
                }
            });
        }
    }

    /**
     * ListAdapter uses this callback to work out row changes between lists passed to submitList.
     */
    public ArtistAdapter() {
        super(new ArtistDiffCallback());
    }
}
