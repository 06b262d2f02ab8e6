/*
 * Lists songs and reports taps to onItemClick as the row's adapter position. Each holder keeps one
 * ImageViewModel. onBindViewHolder fills its title, subtitle and artwork from the song at that
 * position and attaches it to the binding again.
 */
package atv.ga.a.a.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.SongItemBinding;
import app.googlephotos.ui2.ImageViewModel;

import com.smart.cast.chromecastapp.pellavik.base.Song;

import androidx.recyclerview.widget.ListAdapter;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Song list showing title, artist and album art. Rows come from the list held by the base class
 * ListAdapter
 * and are diffed through SongDiffCallback.
 */
public final class SongAdapter extends ListAdapter<Song, RecyclerView.ViewHolder> {
    /**
     * Receives getAdapterPosition from the tapped holder, which is RecyclerView.NO_POSITION (-1)
     * when the holder is no longer bound to a row.
     */
    public final Function1<Integer, Unit> onItemClick;

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;
        /**
         * Created once per holder and refilled on every bind, so a recycled holder never keeps
         * values from an earlier song.
         */
        public final ImageViewModel viewModel;

        public SongViewHolder(final SongItemBinding songItemBinding) {
            super(songItemBinding.getRoot());
            this.binding = songItemBinding;
            this.viewModel = new ImageViewModel();
            songItemBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SongAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = getItem(position);
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        ImageViewModel imageViewModel = songViewHolder.viewModel;
        imageViewModel.title.setValue(song.getTitle());
        // The artist fills the subtitle slot.
        imageViewModel.subtitle.setValue(song.getArtist());
        MutableLiveData<Uri> observableValue = imageViewModel.artwork;
        // Album art lives in the media store under the song's album id
        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.getAlbumId());
        observableValue.setValue(withAppendedId);
        songViewHolder.binding.setViewModel(songViewHolder.viewModel);
    }

    public SongAdapter(Function1<? super Integer, Unit> callback) {
        super(new SongDiffCallback());
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SongItemBinding inflate = SongItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // There is a single view type, so every row uses the SongItemBinding layout.
        return new SongViewHolder(inflate);
    }
}
