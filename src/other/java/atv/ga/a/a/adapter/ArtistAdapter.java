package atv.ga.a.a.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.cast.app.binding.RecyclerItemSongArtistBinding;
import app.googlephotos.ui2.TrackViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.base.Artist;

import j.w.e.z;

import p.atv.base.na.c.h;

/**
 * Artist list; tapping a row opens the artist screen, passing the artist's name and id.
 */
public final class ArtistAdapter extends z<Artist, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        h.e(viewGroup, "parent");
        RecyclerItemSongArtistBinding inflate = RecyclerItemSongArtistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        h.d(inflate, "RecyclerItemSongArtistBi\u2026.context), parent, false)");
        return new ArtistViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        h.e(viewHolder, "holder");
        Artist artist = (Artist) this.a_4.f.get(i);
        ArtistViewHolder artistViewHolder = (ArtistViewHolder) viewHolder;
        h.d(artist, "artist");
        h.e(artist, "artist");
        TrackViewModel trackViewModel = artistViewHolder.viewModel;
        if (trackViewModel == null) {
            throw null;
        }
        h.e(artist, "artist");
        // Name and id are rewritten on each bind, so a recycled holder shows the new artist and
        // its click reads the current id rather than the previous one.
        trackViewModel.name.i(artist.getName());
        trackViewModel.artistId.i(Long.valueOf(artist.getId()));
        artistViewHolder.binding.setViewModel(artistViewHolder.viewModel);
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerItemSongArtistBinding binding;
        /**
         * One view model per holder, reused and overwritten on every bind instead of created per
         * artist.
         */
        public final TrackViewModel viewModel = new TrackViewModel();

        public ArtistViewHolder(RecyclerItemSongArtistBinding recyclerItemSongArtistBinding) {
            super(recyclerItemSongArtistBinding.f_2);
            this.binding = recyclerItemSongArtistBinding;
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
                    h.d(name, "binding.viewModel?.getNa\u2026?:return@setClickListener");
                    TrackViewModel idModel = ArtistViewHolder.this.binding.viewModel;
                    if (idModel == null) {
                        return;
                    }
                    LiveData idData = idModel.artistId;
                    if (idData == null) {
                        return;
                    }
                    Long artistId = (Long) idData.getValue();
                    if (artistId == null) {
                        return;
                    }
                    h.d(artistId, "binding.viewModel?.getAr\u2026?:return@setClickListener");
                    long longValue = artistId;
                    h.d(view, "view");
                    // Keys are "title" and "artist_id"; the id is stored as a long, so the
                    // receiving screen has to read it as a long.
                    Bundle bundle = j.b.k.o.i.f(new p.e<>("title", name), new p.e<>("artist_id", longValue));
                    h.f(view, "$this$findNavController");
                    // The controller is looked up from the tapped view, so the row must sit inside
                    // a navigation host.
                    NavController controller = j.b.k.o.i.D(view);
                    h.b(controller, "Navigation.findNavController(this)");
                    controller.navigate(R.id.mb, bundle);
                }
            });
        }
    }

    public ArtistAdapter() {
        // Rows are matched by artist id and redrawn only when the artist's contents differ.
        super(new ArtistDiffCallback());
    }
}
