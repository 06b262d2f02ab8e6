/*
 * Takes the artist list through b and passes it to the fragment's adapter through c. It throws
 * when the adapter was never created in onCreateView.
 */
package app.ui.songs;

import java.util.List;

import t.r.s;
import t.y.e.z_2;

public final class SongArtistsObserver<T> implements s {
   public final SongArtistsFragment owner;

   public SongArtistsObserver(SongArtistsFragment owner) {
      this.owner = owner;
   }

   @Override
   public void b(Object value) {
      List artists = (List) value;
      z_2 artistAdapter = this.owner.adapter;
      if (artistAdapter == null) {
         j.a0.c.j_2.m("songArtistAdapter");
         throw null;
      }
      artistAdapter.c(artists);
   }
}
