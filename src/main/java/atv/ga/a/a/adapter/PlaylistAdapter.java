/*
 * Lists IPTV playlists as two-value rows, with the name as a StringPairViewModel's first value and
 * the URL as its second. Taps are reported to onItemClick as the row's adapter position.
 */
package atv.ga.a.a.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import atv.ga.a.a.binding.ItemActionBinding;
import app.googlephotos.ui2.StringPairViewModel;

import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list itself. Count and binds read it directly, so edits
     * to it appear once the adapter is notified.
     */
    public List<IPTVPlaylist> playlists;
    public final Function1<Integer, Unit> onItemClick;

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public final ItemActionBinding binding;
        public final StringPairViewModel viewModel;

        public PlaylistViewHolder(final ItemActionBinding itemActionBinding) {
            super(itemActionBinding.getRoot());
            this.binding = itemActionBinding;
            this.viewModel = new StringPairViewModel();
            itemActionBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time. It is RecyclerView.NO_POSITION (-1) if the
                    // row has been removed.
                    PlaylistAdapter.this.onItemClick.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        IPTVPlaylist playlist = this.playlists.get(position);
        StringPairViewModel stringPairViewModel = playlistViewHolder.viewModel;
        stringPairViewModel.first.setValue(playlist.getName());
        stringPairViewModel.second.setValue(playlist.getUrl());
        // This layout's binding variable is set through setItem. The same model is attached again
        // on each bind after its values are replaced.
        playlistViewHolder.binding.setItem(playlistViewHolder.viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemActionBinding inflate = ItemActionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PlaylistViewHolder(inflate);
    }

    public PlaylistAdapter(List<IPTVPlaylist> list, Function1<? super Integer, Unit> callback) {
        this.playlists = list;
        this.onItemClick = (Function1<Integer, Unit>) callback;
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }
}
