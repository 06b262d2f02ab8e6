/*
 * Shows media-store albums in a RecyclerView and opens an album's screen when a row is tapped. The
 * ListAdapter diffs submitted lists with AlbumDiffCallback, and onBindViewHolder hands each Album
 * to its AlbumViewHolder. That holder copies title, artist, artwork URI and id into a
 * MediaPickerViewModel it owns, then attaches it to the row's data binding. A tap reads the title
 * and id back from that bound view model and navigates with them, so a row must be bound before a
 * tap can navigate.
 */
package app.ui.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.SongAlbumItemBinding;
import app.pellavik.viewmodel.MediaPickerViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.user.Album;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AlbumAdapter2 extends ListAdapter<Album, RecyclerView.ViewHolder> {

    public AlbumAdapter2() {
        super(new AlbumDiffCallback());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SongAlbumItemBinding binding = SongAlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new AlbumViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // getCurrentList() is the list last applied by submitList. The cast below holds because
        // onCreateViewHolder only ever creates AlbumViewHolder.
        Album album = getCurrentList().get(position);
        AlbumViewHolder albumHolder = (AlbumViewHolder)holder;
        albumHolder.bind(album);

    }

    public final static class AlbumViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final SongAlbumItemBinding binding;
        /**
         * Each holder creates one view model and reuses it across rebinds, so binding a new album
         * overwrites the previous album's values.
         */
        public final MediaPickerViewModel viewModel;

        public AlbumViewHolder(@NotNull SongAlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new MediaPickerViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // pass album full name to its fragment to take it title
                    // and pass the album id
                    MediaPickerViewModel titleViewModel = binding.getViewModel();
                    // Each lookup returns quietly on null, so a tap before bind(Album) has run, or
                    // with a missing title or id, does nothing.
                    if(titleViewModel == null) return;
                    LiveData<String> titleData = titleViewModel.getTitle();
                    if(titleData == null) return;
                    String title = titleData.getValue();
                    if(title == null) return;

                    MediaPickerViewModel albumViewModel = binding.getViewModel();
                    if(albumViewModel == null) return;
                    LiveData<Long> albumIdData = albumViewModel.getAlbumId();
                    if(albumIdData == null) return;
                    Long albumId = albumIdData.getValue();
                    if(albumId == null) return;

                    AlbumViewHolder.this.bind(view, title, albumId);
                }
            });
        }

        /**
         * Packs the title and id under the keys "title" and "album_id", with the id stored as a
         * long, and navigates to R.id.ok through the NavController found from the tapped view.
         */
        public final void bind(@NotNull View view, @NotNull String title, long albumId) {
            Bundle bundle = BundleKt.bundleOf(
                    new Pair[]{
                            new Pair<>("title", title),
                            new Pair<>("album_id", albumId)
                    }
            );
            Navigation.findNavController((View)view).navigate(R.id.ok, bundle, null);
        }

        public final void bind(@NotNull Album album) {
            this.viewModel.getTitle().setValue(album.getTitle());
            this.viewModel.getArtist().setValue(album.getArtist());
            MutableLiveData<Uri> albumArt = this.viewModel.getAlbumArt();
            long id = album.getId();
            // album artwork from the media store
            Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), id);
            albumArt.setValue(uri);
            this.viewModel.getAlbumId().setValue(album.getId());
            // The view model is set last so the layout bindings read the values already written
            // above.
            this.binding.setViewModel(this.viewModel);
        }
    }
}
