/*
 * Supplies swipe-to-delete for the IPTV playlist list. Dragging to reorder is refused. A swipe
 * removes the playlist from the adapter's list and notifies the adapter, then removes it from the
 * fragment's view model list and deletes it from the Realm database.
 */
package app.iptv;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.decor.SwipeDeleteCallback;

import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist;
import com.smart.cast.chromecastapp.pellavik.frags.iptv.IPTVFragment;

import io.realm.Realm;

public final class IPTVContextWrapper extends SwipeDeleteCallback {
    public final IPTVFragment fragment;

    public IPTVContextWrapper(IPTVFragment fragment, Context owner, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drag, so rows cannot be reordered.
        return false;
    }

    /**
     * A swiped playlist leaves the list, the view model and the stored playlists.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before anything is removed, and it is used both to remove from the
        // list and to notify the adapter.
        int position = viewHolder.getAdapterPosition();
        IPTVPlaylist playlist = fragment.iptvAdapter.playlists.remove(position);
        fragment.iptvAdapter.notifyItemRemoved(position);
        // List.remove(Object) removes the first equal element and does nothing when the element is
        // absent.
        fragment.getViewModelOf().iptvPlaylists.remove(playlist);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every stored playlist with this id is deleted inside one transaction, and the instance
        // from getDefaultInstance is closed afterwards to release it.
        realm.where(IPTVPlaylist.class).equalTo("id", playlist.getId()).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
}
