/*
 * Lists IPTV playlists from a list passed at construction and reports taps by position. Each
 * PlaylistViewHolder owns an ItemViewModel. bind copies the playlist's name and URL into it and
 * attaches it to the row binding. The click listener, set up once per holder, forwards the current
 * adapter position to onItemClick.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import atv.ia.a.a.databinding.IconItemBinding;
import app.pellavik.viewmodel.ItemViewModel;

import com.smart.cast.chromecastapp.pellavik.user.IPTVPlaylist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class IptvPlaylistAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, so adding or removing entries only shows up after
     * a notify call on the adapter.
     */
    public List<IPTVPlaylist> playlists;
    public final Function1<Integer, Unit> onItemClick;

    public IptvPlaylistAdapter(@NonNull List<IPTVPlaylist> items, Function1<? super Integer, Unit> callback) {
        super();

        playlists = items;
        onItemClick = (Function1<Integer, Unit>) callback;
    }

    public int getItemCount() {
        return playlists.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconItemBinding binding = IconItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PlaylistViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        var playlistHolder = (PlaylistViewHolder)holder;
        var playlist = playlists.get(position);
        playlistHolder.bind(playlist);

    }

    /**
     * The class is non-static so the click listener can reach the adapter's onItemClick.
     */
    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final IconItemBinding binding;
        public final ItemViewModel viewModel;

        public PlaylistViewHolder(@NotNull IconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = new ItemViewModel();
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after rows move. It can be NO_POSITION (-1) while the row is being
                    // removed.
                    int pos = PlaylistViewHolder.this.getAdapterPosition();
                    onItemClick.invoke(pos);
                }
            });
        }

        public final void bind(@NotNull IPTVPlaylist playlist) {
            // The holder reuses one view model, so each bind overwrites the previous playlist's
            // name and URL before the binding is reattached.
            this.viewModel.getName().setValue(playlist.getName());
            this.viewModel.getUrl().setValue(playlist.getUrl());
            this.binding.setViewModel(this.viewModel);
        }
    }
}
