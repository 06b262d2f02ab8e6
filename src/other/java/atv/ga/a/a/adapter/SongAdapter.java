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

import j.w.e.z;

/**
 * Song list showing title, artist and album art. Rows come from the list held by the base class z
 * and are diffed through SongDiffCallback.
 */
public final class SongAdapter extends z<Song, RecyclerView.ViewHolder> {
    public final p.atv.base.na.b.l<Integer, p.j_2> onItemClick;

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;
        public final ImageViewModel viewModel;

        public SongViewHolder(final SongItemBinding songItemBinding) {
            super(songItemBinding.f_2);
            this.binding = songItemBinding;
            this.viewModel = new ImageViewModel();
            songItemBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the holder's position at click time. The song itself is not passed.
                    SongAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = a_4.f.get(position);
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        ImageViewModel imageViewModel = songViewHolder.viewModel;
        imageViewModel.title.i(song.getTitle());
        imageViewModel.subtitle.i(song.getArtist());
        j.q.q_2<Uri> observableValue = imageViewModel.artwork;
        // Album art lives in the media store under the song's album id
        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.getAlbumId());
        observableValue.i(withAppendedId);
        songViewHolder.binding.setViewModel(songViewHolder.viewModel);
    }

    public SongAdapter(p.atv.base.na.b.l<? super Integer, p.j_2> callback) {
        super(new SongDiffCallback());
        this.onItemClick = (p.atv.base.na.b.l<Integer, p.j_2>) callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SongItemBinding inflate = SongItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SongViewHolder(inflate);
    }
}
