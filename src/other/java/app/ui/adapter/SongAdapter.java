/*
 * Lists songs from the list submitted to this ListAdapter, diffed by SongDiffCallback, and reports
 * taps by position. Each SongViewHolder owns a PlayerViewModel. bind copies title and artist into
 * it, builds the album artwork URI from the song's album id, and then attaches the view model to
 * the row binding. The click listener, set once per holder, forwards the current adapter position
 * to onItemClick.
 */
package app.ui.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.SongItemBinding;
import app.pellavik.viewmodel.PlayerViewModel;

import com.smart.cast.chromecastapp.pellavik.user.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SongAdapter extends ListAdapter<Song, RecyclerView.ViewHolder> {

    public final Function1<Integer, Unit> onItemClick;

    public SongAdapter(Function1<? super Integer, Unit> callback) {
        super(new SongDiffCallback());
        onItemClick = (Function1<Integer, Unit>) callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SongItemBinding binding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new SongViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Indexes getCurrentList(), the list last applied by submitList.
        Song song = getCurrentList().get(position);
        SongViewHolder songHolder = (SongViewHolder)holder;
        songHolder.bind(song);

    }

    public final class SongViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final SongItemBinding binding;
        /**
         * One view model per holder, reused, so each bind overwrites the previous song's title,
         * artist and artwork.
         */
        public final PlayerViewModel viewModel;

        public SongViewHolder(@NotNull SongItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new PlayerViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read at click time so it matches the row's current place. It
                    // can be NO_POSITION (-1) while the row is being removed.
                    int pos = SongViewHolder.this.getAdapterPosition();
                    onItemClick.invoke(pos);
                }
            });
        }

        public final void bind(@NotNull Song song) {
            this.viewModel.getTitle().setValue(song.getTitle());
            this.viewModel.getArtist().setValue(song.getArtist());
            MutableLiveData<Uri> albumArt = this.viewModel.getAlbumArt();
            long albumId = song.getAlbumId();
            // album artwork from the media store
            Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
            albumArt.setValue(uri);
            // The view model is set after the values so the layout reads the new song's data.
            this.binding.setViewModel(this.viewModel);
        }
    }

}
