/*
 * Shows albums as rows and turns a tap on a row into navigation to an album screen.
 * onBindViewHolder copies each Album's title, artist, album-art URI and id into the holder's
 * MediaInfoViewModel and hands that model to the binding. The click listener reads the title and
 * id back from the binding's model, not from the list, so a row can only navigate after it has
 * been bound at least once. The album id travels in the model's durationMs value.
 */
package atv.ga.a.a.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.SongAlbumItemBinding;
import app.googlephotos.ui2.MediaInfoViewModel;

import com.smart.cast.chromecastapp.pellavik.R;
import com.smart.cast.chromecastapp.pellavik.base.Album;

import androidx.recyclerview.widget.ListAdapter;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * Rows come from the list held by the base class ListAdapter and are diffed through
 * AlbumDiffCallback.
 */
public final class AlbumAdapter extends ListAdapter<Album, RecyclerView.ViewHolder> {

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final SongAlbumItemBinding binding;
        /**
         * One model per holder, created once and reused; each bind overwrites its values rather
         * than making a new model.
         */
        public final MediaInfoViewModel viewModel;

        public AlbumViewHolder(final SongAlbumItemBinding songAlbumItemBinding) {
            super(songAlbumItemBinding.getRoot());
            this.binding = songAlbumItemBinding;
            this.viewModel = new MediaInfoViewModel();
            songAlbumItemBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String albumTitle;
                    Long albumId;
                    // This reads the model most recently set on the binding by onBindViewHolder,
                    // not the holder's own field. Before the first bind it is null, and the tap
                    // does nothing.
                    MediaInfoViewModel mediaInfoViewModel = AlbumViewHolder.this.binding.viewModel;
                    if (mediaInfoViewModel == null) {
                        return;
                    }
                    LiveData titleData = mediaInfoViewModel.title;
                    if (titleData == null || (albumTitle = (String) titleData.getValue()) == null) {
                        return;
                    }
                    MediaInfoViewModel mediaInfoViewModel2 = AlbumViewHolder.this.binding.viewModel;
                    if (mediaInfoViewModel2 == null) {
                        return;
                    }
                    // durationMs holds the album id here, put there by onBindViewHolder. A row
                    // with no id yet ignores the tap.
                    LiveData albumIdData = mediaInfoViewModel2.durationMs;
                    if (albumIdData == null || (albumId = (Long) albumIdData.getValue()) == null) {
                        return;
                    }
                    long longValue = albumId;
                    // Open the album screen with its title and id
                    Bundle bundle = BundleKt.bundleOf(new Pair<String, Object>("title", albumTitle), new Pair<String, Object>("album_id", longValue));
                    NavController controller = Navigation.findNavController(view);
                    // The destination receives the bundle's "title" and "album_id" keys.
                    // Navigation.findNavController throws if the view is not inside a navigation
                    // host.
                    controller.navigate(R.id.mb, bundle);
                }
            });
        }
    }

    public AlbumAdapter() {
        super(new AlbumDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Album album = getItem(position);
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        MediaInfoViewModel mediaInfoViewModel = albumViewHolder.viewModel;
        mediaInfoViewModel.title.setValue(album.getTitle());
        mediaInfoViewModel.artist.setValue(album.getArtist());
        MutableLiveData<Uri> observableValue = mediaInfoViewModel.artwork;
        // Album art lives in the media store under the album id
        Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), album.getId());
        observableValue.setValue(withAppendedId);
        // The album id is stored in durationMs so the click listener can read it back; no real
        // duration is set.
        mediaInfoViewModel.durationMs.setValue(album.getId());
        // Setting the model again on every bind keeps the binding pointing at this holder's model,
        // which is the one the click listener reads.
        albumViewHolder.binding.setViewModel(albumViewHolder.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SongAlbumItemBinding inflate = SongAlbumItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new AlbumViewHolder(inflate);
    }
}
