/*
 * Maps Android layout resource ids to the view-binding object built for each layout. LAYOUT_IDS
 * turns a resource id into a case number from 1 to 35. b() looks that number up, checks that the
 * root view's tag is the exact string expected for that layout, and builds the matching binding
 * class. Ids missing from the table fall through to null. c() handles an array of root views: it
 * only checks that the first view has a tag and always ends by returning null. a() supplies a list
 * holding one more object of the same base type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import atv.ia.a.a.databinding.MainFragmentBindingImpl;
import atv.ia.a.a.databinding.IconItemBindingImpl;
import atv.ia.a.a.databinding.ActivitySlidePhotoBinding;
import atv.ia.a.a.databinding.FragmentImageOnlineBinding;
import atv.ia.a.a.databinding.RecyclerItemM3uitemBinding;
import atv.ia.a.a.databinding.ActivityUpgradePremiumBinding;
import atv.ia.a.a.databinding.FragmentIptvBinding;
import atv.ia.a.a.databinding.RecyclerItemMediaBinding;
import atv.ia.a.a.databinding.AppBarMainBinding2;
import atv.ia.a.a.databinding.FragmentIptvChannelsBinding;
import atv.ia.a.a.databinding.RecyclerItemProgressLoadingBinding;
import atv.ia.a.a.databinding.FragmentPhotosBinding;
import atv.ia.a.a.databinding.RecyclerItemSlideBinding;
import atv.ia.a.a.databinding.ContentMainBinding;
import atv.ia.a.a.databinding.FragmentAllAlbumBinding;
import atv.ia.a.a.databinding.FragmentScreenMirrorBinding;
import atv.ia.a.a.databinding.RecyclerItemSongAlbumBinding;
import atv.ia.a.a.databinding.FragmentAllMediaBinding;
import atv.ia.a.a.databinding.FragmentSongAlbumsBinding2;
import atv.ia.a.a.databinding.RecyclerItemSongArtistBinding;
import atv.ia.a.a.databinding.FragmentAudiosBinding;
import atv.ia.a.a.databinding.FragmentSongArtistsBinding2;
import atv.ia.a.a.databinding.RecyclerItemSongBinding;
import atv.ia.a.a.databinding.FragmentCastControlBinding;
import atv.ia.a.a.databinding.FragmentSongsBinding;
import atv.ia.a.a.databinding.RecyclerItemYoutubeBinding;
import atv.ia.a.a.databinding.FragmentVideosBinding;
import atv.ia.a.a.databinding.FragmentDeviceListDialogBinding;
import atv.ia.a.a.databinding.FragmentDeviceListDialogItemBinding;
import atv.ia.a.a.databinding.FragmentYouTubeBinding;
import atv.ia.a.a.databinding.RecyclerItemAlbumBinding;
import atv.ia.a.a.databinding.FragmentGoogleDriveBinding;
import atv.ia.a.a.databinding.RecyclerItemGoogleDriveBinding;
import atv.ia.a.a.databinding.FragmentGooglePhotosBinding;
import atv.ia.a.a.databinding.NavDrawerBindingImpl;

import com.smart.cast.chromecastapp.pellavik.R;

import java.util.ArrayList;
import java.util.List;

import t.l.e_2;
import t.l.i.b.a;

public class DataBinderMapperImpl extends t.l.c {
  /**
   * Keys are layout resource ids and values are the case numbers used in b's switch.
   * SparseIntArray.get returns 0 for a key that is absent, which is why b and c treat only values
   * above 0 as known. The capacity of 35 matches the 35 puts below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(35);

  static {
    // Each put gives the next case number in order. Adding a layout needs a new put here and a
    // matching case in b. If a key were put twice, the later value would replace the earlier one.
    LAYOUT_IDS.put(R.layout.a2, 1);
    LAYOUT_IDS.put(R.layout.a3, 2);
    LAYOUT_IDS.put(R.layout.a4, 3);
    LAYOUT_IDS.put(R.layout.a5, 4);
    LAYOUT_IDS.put(R.layout.a9, 5);
    LAYOUT_IDS.put(R.layout.au, 6);
    LAYOUT_IDS.put(R.layout.av, 7);
    LAYOUT_IDS.put(R.layout.aw, 8);
    LAYOUT_IDS.put(R.layout.ax, 9);
    LAYOUT_IDS.put(R.layout.ay, 10);
    LAYOUT_IDS.put(R.layout.az, 11);
    LAYOUT_IDS.put(R.layout.b0, 12);
    LAYOUT_IDS.put(R.layout.b1, 13);
    LAYOUT_IDS.put(R.layout.b2, 14);
    LAYOUT_IDS.put(R.layout.b3, 15);
    LAYOUT_IDS.put(R.layout.b4, 16);
    LAYOUT_IDS.put(R.layout.b5, 17);
    LAYOUT_IDS.put(R.layout.b6, 18);
    LAYOUT_IDS.put(R.layout.b7, 19);
    LAYOUT_IDS.put(R.layout.b8, 20);
    LAYOUT_IDS.put(R.layout.b9, 21);
    LAYOUT_IDS.put(R.layout.b_, 22);
    LAYOUT_IDS.put(R.layout.ba, 23);
    LAYOUT_IDS.put(R.layout.bb, 24);
    LAYOUT_IDS.put(R.layout.dh, 25);
    LAYOUT_IDS.put(R.layout.di, 26);
    LAYOUT_IDS.put(R.layout.dj, 27);
    LAYOUT_IDS.put(R.layout.dk, 28);
    LAYOUT_IDS.put(R.layout.dl, 29);
    LAYOUT_IDS.put(R.layout.dm, 30);
    LAYOUT_IDS.put(R.layout.dn, 31);
    // layout of recycler_item_song
    LAYOUT_IDS.put(2131427490, 32);
    LAYOUT_IDS.put(R.layout.dp, 33);
    LAYOUT_IDS.put(R.layout.dq, 34);
    LAYOUT_IDS.put(R.layout.dr, 35);
  }

  @Override
  public List<t.l.c> a() {
    // The capacity of 1 matches the single element added below.
    ArrayList<t.l.c> result = new ArrayList<t.l.c>(1);
    result.add(new a());
    return result;
  }

  @Override
  public ViewDataBinding b(e_2 bindingComponent, View root, int layoutId) {
    // If the layout id is not in the table, this yields 0, skips the whole block and returns null,
    // so callers can tell an unknown layout from a bad tag.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what confirms the inflated view belongs to the expected layout. A null tag
      // fails at once with a RuntimeException, before any case runs, rather than with the
      // per-layout IllegalArgumentException.
      final Object tag = root.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, including the "_0" suffix, using equals
      // so a non-string tag simply fails to match. A mismatch, such as a tag from another layout,
      // throws IllegalArgumentException naming the layout that was expected. For example, an id
      // mapped to 14 whose root is tagged "layout/fragment_home_0" returns a new
      // MainFragmentBindingImpl.
      switch(localizedLayoutId) {
        // The binding class is chosen by case number, not by name. Here activity_main builds
        // NavDrawerBindingImpl, so renaming a class means editing the matching case by hand.
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavDrawerBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_slide_photo_0".equals(tag)) {
            return new ActivitySlidePhotoBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_slide_photo is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_upgrade_premium_0".equals(tag)) {
            return new ActivityUpgradePremiumBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_premium is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBinding2(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_all_album_0".equals(tag)) {
            return new FragmentAllAlbumBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_all_album is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_all_media_0".equals(tag)) {
            return new FragmentAllMediaBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_all_media is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_audios_0".equals(tag)) {
            return new FragmentAudiosBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_cast_control_0".equals(tag)) {
            return new FragmentCastControlBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_cast_control is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_device_list_dialog_0".equals(tag)) {
            return new FragmentDeviceListDialogBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_device_list_dialog_item_0".equals(tag)) {
            return new FragmentDeviceListDialogItemBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_dialog_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_google_drive_0".equals(tag)) {
            return new FragmentGoogleDriveBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_google_drive is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_google_photos_0".equals(tag)) {
            return new FragmentGooglePhotosBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_google_photos is invalid. Received: " + tag);
        }
        // Case 14 pairs the fragment_home tag with MainFragmentBindingImpl, another case where the
        // class name differs from the layout name.
        case  14: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_image_online_0".equals(tag)) {
            return new FragmentImageOnlineBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_image_online is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_iptv_0".equals(tag)) {
            return new FragmentIptvBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_iptv is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_iptv_channels_0".equals(tag)) {
            return new FragmentIptvChannelsBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_iptv_channels is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_photos_0".equals(tag)) {
            return new FragmentPhotosBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_screen_mirror_0".equals(tag)) {
            return new FragmentScreenMirrorBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_mirror is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_song_albums_0".equals(tag)) {
            return new FragmentSongAlbumsBinding2(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_song_albums is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_song_artists_0".equals(tag)) {
            return new FragmentSongArtistsBinding2(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_song_artists is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new FragmentSongsBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_you_tube_0".equals(tag)) {
            return new FragmentYouTubeBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for fragment_you_tube is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/recycler_item_album_0".equals(tag)) {
            return new RecyclerItemAlbumBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_album is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/recycler_item_google_drive_0".equals(tag)) {
            return new RecyclerItemGoogleDriveBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_google_drive is invalid. Received: " + tag);
        }
        // The recycler_item_iptv tag builds IconItemBindingImpl. Cases 20 and 21 likewise build
        // classes that carry a trailing 2.
        case  27: {
          if ("layout/recycler_item_iptv_0".equals(tag)) {
            return new IconItemBindingImpl(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_iptv is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/recycler_item_m3uitem_0".equals(tag)) {
            return new RecyclerItemM3uitemBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_m3uitem is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/recycler_item_media_0".equals(tag)) {
            return new RecyclerItemMediaBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_media is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/recycler_item_progress_loading_0".equals(tag)) {
            return new RecyclerItemProgressLoadingBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_progress_loading is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/recycler_item_slide_0".equals(tag)) {
            return new RecyclerItemSlideBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_slide is invalid. Received: " + tag);
        }
        // Case 32 is reached through the numeric-key put above. Its tag check works the same way
        // as every other case.
        case  32: {
          if ("layout/recycler_item_song_0".equals(tag)) {
            return new RecyclerItemSongBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/recycler_item_song_album_0".equals(tag)) {
            return new RecyclerItemSongAlbumBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song_album is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/recycler_item_song_artist_0".equals(tag)) {
            return new RecyclerItemSongArtistBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song_artist is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/recycler_item_youtube_0".equals(tag)) {
            return new RecyclerItemYoutubeBinding(bindingComponent, root);
          }
          throw new IllegalArgumentException("The tag for recycler_item_youtube is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from LAYOUT_IDS, because every case inside the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the id is known, c ends here with null once the tag check passes. No binding
    // object is built from the views array.
    return null;
  }
}
