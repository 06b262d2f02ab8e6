/*
 * Takes the album list through b and passes it to the fragment's adapter through c. It throws when
 * the adapter was never created.
 */
package app.ui.songs;

import java.util.List;

import t.r.s;
import t.y.e.z_2;

public final class SongAlbumsObserver<T> implements s {
   public final SongAlbumsFragment owner;

   public SongAlbumsObserver(SongAlbumsFragment owner) {
      this.owner = owner;
   }

   @Override
   public void b(Object value) {
      List albums = (List) value;
      z_2 albumAdapter = this.owner.adapter;
      if (albumAdapter == null) {
         j.a0.c.j_2.m("songAlbumAdapter");
         throw null;
      }
      albumAdapter.c(albums);
   }
}
