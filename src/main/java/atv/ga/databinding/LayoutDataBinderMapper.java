/*
 * Resolves a data-binding object for an inflated layout. A static table turns each layout resource
 * id into a small index, and getDataBinder switches on that index, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding class. The
 * static initializer fills the table once, and every later lookup reads that shared state. Layout
 * ids missing from the table yield null here, and collectDependencies names one further mapper to
 * consult. The multi-view overload, getLayoutId and convertBrIdToString never construct or name
 * anything; they only validate or return an empty result.
 */
package atv.ga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import atv.ga.a.a.binding.ActivityUpgradePremiumBinding;
import atv.ga.a.a.binding.ContainerBinding;
import atv.ga.a.a.binding.ContentMainBinding;
import atv.ga.a.a.binding.FileCardBinding;
import atv.ga.a.a.binding.FragmentAllAlbumBinding;
import atv.ga.a.a.binding.FragmentAllMediaBinding;
import atv.ga.a.a.binding.FragmentAudiosBinding;
import atv.ga.a.a.binding.FragmentGooglePhotosBinding;
import atv.ga.a.a.binding.FragmentHomeBinding;
import atv.ga.a.a.binding.FragmentPhotosBinding;
import atv.ga.a.a.binding.FragmentScreenMirrorBinding;
import atv.ga.a.a.binding.SongAlbumsBinding;
import atv.ga.a.a.binding.SongArtistsBinding;
import atv.ga.a.a.binding.FragmentSongsBinding;
import atv.ga.a.a.binding.FragmentVideosBinding;
import atv.ga.a.a.binding.ImageItemBindingImpl;
import atv.ga.a.a.binding.ItemCardBindingImpl;
import atv.ga.a.a.binding.ItemTitleBinding;
import atv.ga.a.a.binding.LoadingBinding;
import atv.ga.a.a.binding.MainLayoutBindingImpl;
import atv.ga.a.a.binding.PlayerControlBinding;
import atv.ga.a.a.binding.PlayerControlsBindingImpl;
import atv.ga.a.a.binding.ProgressItemBinding;
import atv.ga.a.a.binding.ProgressListBindingImpl;
import atv.ga.a.a.binding.RecyclerItemDeviceBinding;
import atv.ga.a.a.binding.RecyclerItemMediaBinding;
import atv.ga.a.a.binding.ProgressLoadBinding;
import atv.ga.a.a.binding.SlideItemBinding;
import atv.ga.a.a.binding.SongAlbumItemBinding;
import atv.ga.a.a.binding.RecyclerItemSongArtistBinding;
import atv.ga.a.a.binding.SongItemBinding;
import atv.ga.a.a.binding.RecyclerItemYoutubeBinding;
import atv.ga.a.a.binding.SignInProgressBinding;
import atv.ga.a.a.binding.TextListBindingImpl;

import com.smart.cast.chromecastapp.pellavik.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
     * mean "not a layout of this mapper". Each value must stay unique and must have a case in the
     * switch in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSLIDEPHOTO = 2;
    private static final int LAYOUT_ACTIVITYUPGRADEPREMIUM = 3;
    private static final int LAYOUT_CONTENTMAIN = 4;
    private static final int LAYOUT_FRAGMENTALLALBUM = 5;
    private static final int LAYOUT_FRAGMENTALLMEDIA = 6;
    private static final int LAYOUT_FRAGMENTAUDIOS = 7;
    private static final int LAYOUT_FRAGMENTCASTCONTROL = 8;
    private static final int LAYOUT_FRAGMENTDEVICELISTDIALOG = 9;
    private static final int LAYOUT_FRAGMENTGOOGLEDRIVE = 10;
    private static final int LAYOUT_FRAGMENTGOOGLEPHOTOS = 11;
    private static final int LAYOUT_FRAGMENTHOME = 12;
    private static final int LAYOUT_FRAGMENTIMAGEONLINE = 13;
    private static final int LAYOUT_FRAGMENTIPTV = 14;
    private static final int LAYOUT_FRAGMENTIPTVCHANNELS = 15;
    private static final int LAYOUT_FRAGMENTPHOTOS = 16;
    private static final int LAYOUT_FRAGMENTSCREENMIRROR = 17;
    private static final int LAYOUT_FRAGMENTSONGALBUMS = 18;
    private static final int LAYOUT_FRAGMENTSONGARTISTS = 19;
    private static final int LAYOUT_FRAGMENTSONGS = 20;
    private static final int LAYOUT_FRAGMENTVIDEOS = 21;
    private static final int LAYOUT_FRAGMENTYOUTUBE = 22;
    private static final int LAYOUT_RECYCLERITEMALBUM = 23;
    private static final int LAYOUT_RECYCLERITEMDEVICE = 24;
    private static final int LAYOUT_RECYCLERITEMGOOGLEDRIVE = 25;
    private static final int LAYOUT_RECYCLERITEMIPTV = 26;
    private static final int LAYOUT_RECYCLERITEMM3UITEM = 27;
    private static final int LAYOUT_RECYCLERITEMMEDIA = 28;
    private static final int LAYOUT_RECYCLERITEMPROGRESSLOADING = 29;
    private static final int LAYOUT_RECYCLERITEMSLIDE = 30;
    private static final int LAYOUT_RECYCLERITEMSONG = 31;
    private static final int LAYOUT_RECYCLERITEMSONGALBUM = 32;
    private static final int LAYOUT_RECYCLERITEMSONGARTIST = 33;
    private static final int LAYOUT_RECYCLERITEMYOUTUBE = 34;

    // Maps layout resource ids to the index used by the binder switch below
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(34);

    static {
        // Each put pairs one layout resource with its index, 34 entries in all, matching the
        // initial capacity given to layoutIdLookup. An id added here without a matching case would
        // pass the greater-than-zero check in getDataBinder, skip every case and end in the final
        // null.
        layoutIdLookup.put(R.layout.a2, LAYOUT_ACTIVITYMAIN);
        layoutIdLookup.put(R.layout.a3, LAYOUT_ACTIVITYSLIDEPHOTO);
        layoutIdLookup.put(R.layout.a4, LAYOUT_ACTIVITYUPGRADEPREMIUM);
        layoutIdLookup.put(R.layout.a8, LAYOUT_CONTENTMAIN);
        layoutIdLookup.put(R.layout.as, LAYOUT_FRAGMENTALLALBUM);
        layoutIdLookup.put(R.layout.at, LAYOUT_FRAGMENTALLMEDIA);
        layoutIdLookup.put(R.layout.au, LAYOUT_FRAGMENTAUDIOS);
        layoutIdLookup.put(R.layout.av, LAYOUT_FRAGMENTCASTCONTROL);
        layoutIdLookup.put(R.layout.aw, LAYOUT_FRAGMENTDEVICELISTDIALOG);
        layoutIdLookup.put(R.layout.ax, LAYOUT_FRAGMENTGOOGLEDRIVE);
        layoutIdLookup.put(R.layout.ay, LAYOUT_FRAGMENTGOOGLEPHOTOS);
        layoutIdLookup.put(R.layout.az, LAYOUT_FRAGMENTHOME);
        layoutIdLookup.put(R.layout.b0, LAYOUT_FRAGMENTIMAGEONLINE);
        layoutIdLookup.put(R.layout.b1, LAYOUT_FRAGMENTIPTV);
        layoutIdLookup.put(R.layout.b2, LAYOUT_FRAGMENTIPTVCHANNELS);
        layoutIdLookup.put(R.layout.b3, LAYOUT_FRAGMENTPHOTOS);
        layoutIdLookup.put(R.layout.b4, LAYOUT_FRAGMENTSCREENMIRROR);
        layoutIdLookup.put(R.layout.b5, LAYOUT_FRAGMENTSONGALBUMS);
        layoutIdLookup.put(R.layout.b6, LAYOUT_FRAGMENTSONGARTISTS);
        layoutIdLookup.put(R.layout.b7, LAYOUT_FRAGMENTSONGS);
        layoutIdLookup.put(R.layout.b8, LAYOUT_FRAGMENTVIDEOS);
        layoutIdLookup.put(R.layout.b9, LAYOUT_FRAGMENTYOUTUBE);
        layoutIdLookup.put(R.layout.cx, LAYOUT_RECYCLERITEMALBUM);
        layoutIdLookup.put(R.layout.cy, LAYOUT_RECYCLERITEMDEVICE);
        layoutIdLookup.put(R.layout.cz, LAYOUT_RECYCLERITEMGOOGLEDRIVE);
        layoutIdLookup.put(R.layout.d0, LAYOUT_RECYCLERITEMIPTV);
        layoutIdLookup.put(R.layout.d1, LAYOUT_RECYCLERITEMM3UITEM);
        layoutIdLookup.put(R.layout.d2, LAYOUT_RECYCLERITEMMEDIA);
        layoutIdLookup.put(R.layout.d3, LAYOUT_RECYCLERITEMPROGRESSLOADING);
        layoutIdLookup.put(R.layout.d4, LAYOUT_RECYCLERITEMSLIDE);
        layoutIdLookup.put(R.layout.d5, LAYOUT_RECYCLERITEMSONG);
        layoutIdLookup.put(R.layout.d6, LAYOUT_RECYCLERITEMSONGALBUM);
        layoutIdLookup.put(R.layout.d7, LAYOUT_RECYCLERITEMSONGARTIST);
        layoutIdLookup.put(R.layout.d8, LAYOUT_RECYCLERITEMYOUTUBE);
    }

    /**
     * Returns the other mappers consulted alongside this one, so layouts handled by
     * the base adapters mapper are resolved there and not here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its one entry. A new list and a new base-adapters mapper instance are created
        // on each call, so no two callers share the same list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view in two stages. First, layoutIdLookup
     * narrows the resource id to an index. Then the tag on the view confirms that the view came
     * from that layout before a binding object is constructed around it. The component is passed
     * unchanged to each binding's constructor, and every successful call returns a newly
     * constructed object, since nothing is cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.a2 maps to 1 and selects the activity_main case. An id never put
        // in the table makes SparseIntArray.get return its default 0, which skips the whole block
        // and returns null.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read and null-checked before the switch. So a view from any mapped layout
            // that carries no tag fails with a RuntimeException, whatever its index.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every one of the 34 indices has its own case, and each case either returns or
            // throws. So control never falls through between cases or leaves the switch for a
            // mapped id.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // The match is an exact String.equals against the whole tag. A non-String tag
                    // never matches, and a tag that differs in any character, such as
                    // layout/activity_main_1, goes to the throw below.
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainLayoutBindingImpl(bindingComponent, view);
                    }
                    // The message carries the received tag, so the layout that actually produced
                    // the view can be told apart. The exception is not caught here and reaches
                    // whoever asked for the binding.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // The binding class built for an index is fixed by this switch alone and need not
                // echo the layout's name. Here, activity_slide_photo yields
                // PlayerControlsBindingImpl, so renaming or replacing a binding class means
                // editing the matching case as well.
                case LAYOUT_ACTIVITYSLIDEPHOTO: {
                    if("layout/activity_slide_photo_0".equals(tag)) {
                        return new PlayerControlsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_slide_photo is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUPGRADEPREMIUM: {
                    if("layout/activity_upgrade_premium_0".equals(tag)) {
                        return new ActivityUpgradePremiumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upgrade_premium is invalid. Received: " + tag);
                }
                case LAYOUT_CONTENTMAIN: {
                    if("layout/content_main_0".equals(tag)) {
                        return new ContentMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTALLALBUM: {
                    if("layout/fragment_all_album_0".equals(tag)) {
                        return new FragmentAllAlbumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_album is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTALLMEDIA: {
                    if("layout/fragment_all_media_0".equals(tag)) {
                        return new FragmentAllMediaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_media is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTAUDIOS: {
                    if("layout/fragment_audios_0".equals(tag)) {
                        return new FragmentAudiosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCASTCONTROL: {
                    if("layout/fragment_cast_control_0".equals(tag)) {
                        return new PlayerControlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cast_control is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDEVICELISTDIALOG: {
                    if("layout/fragment_device_list_dialog_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_device_list_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGOOGLEDRIVE: {
                    if("layout/fragment_google_drive_0".equals(tag)) {
                        return new SignInProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_google_drive is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGOOGLEPHOTOS: {
                    if("layout/fragment_google_photos_0".equals(tag)) {
                        return new FragmentGooglePhotosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_google_photos is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTIMAGEONLINE: {
                    if("layout/fragment_image_online_0".equals(tag)) {
                        return new LoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_online is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTIPTV: {
                    if("layout/fragment_iptv_0".equals(tag)) {
                        return new TextListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_iptv is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTIPTVCHANNELS: {
                    if("layout/fragment_iptv_channels_0".equals(tag)) {
                        return new ProgressListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_iptv_channels is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPHOTOS: {
                    if("layout/fragment_photos_0".equals(tag)) {
                        return new FragmentPhotosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCREENMIRROR: {
                    if("layout/fragment_screen_mirror_0".equals(tag)) {
                        return new FragmentScreenMirrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_screen_mirror is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSONGALBUMS: {
                    if("layout/fragment_song_albums_0".equals(tag)) {
                        return new SongAlbumsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_song_albums is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSONGARTISTS: {
                    if("layout/fragment_song_artists_0".equals(tag)) {
                        return new SongArtistsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_song_artists is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSONGS: {
                    if("layout/fragment_songs_0".equals(tag)) {
                        return new FragmentSongsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEOS: {
                    if("layout/fragment_videos_0".equals(tag)) {
                        return new FragmentVideosBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTYOUTUBE: {
                    // The expected tag reads fragment_you_tube, while the index constant reads
                    // FRAGMENTYOUTUBE. The string, not the constant's name, is what the view's tag
                    // must equal.
                    if("layout/fragment_you_tube_0".equals(tag)) {
                        return new ProgressItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_you_tube is invalid. Received: " + tag);
                }
                // Indices 23 to 34 are the recycler_item layouts. They go through the same exact
                // tag check as the layouts above, so each inflated item view must carry its own
                // recycler_item tag.
                case LAYOUT_RECYCLERITEMALBUM: {
                    if("layout/recycler_item_album_0".equals(tag)) {
                        return new ItemCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_album is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMDEVICE: {
                    if("layout/recycler_item_device_0".equals(tag)) {
                        return new RecyclerItemDeviceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_device is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMGOOGLEDRIVE: {
                    if("layout/recycler_item_google_drive_0".equals(tag)) {
                        return new FileCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_google_drive is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMIPTV: {
                    if("layout/recycler_item_iptv_0".equals(tag)) {
                        return new ItemTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_iptv is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMM3UITEM: {
                    if("layout/recycler_item_m3uitem_0".equals(tag)) {
                        return new ImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_m3uitem is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMMEDIA: {
                    if("layout/recycler_item_media_0".equals(tag)) {
                        return new RecyclerItemMediaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_media is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMPROGRESSLOADING: {
                    if("layout/recycler_item_progress_loading_0".equals(tag)) {
                        return new ProgressLoadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_progress_loading is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMSLIDE: {
                    if("layout/recycler_item_slide_0".equals(tag)) {
                        return new SlideItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_slide is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMSONG: {
                    if("layout/recycler_item_song_0".equals(tag)) {
                        return new SongItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_song is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMSONGALBUM: {
                    if("layout/recycler_item_song_album_0".equals(tag)) {
                        return new SongAlbumItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_song_album is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMSONGARTIST: {
                    if("layout/recycler_item_song_artist_0".equals(tag)) {
                        return new RecyclerItemSongArtistBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_song_artist is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLERITEMYOUTUBE: {
                    if("layout/recycler_item_youtube_0".equals(tag)) {
                        return new RecyclerItemYoutubeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_youtube is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was absent from layoutIdLookup, because every mapped index
        // returns or throws inside the switch. Null here tells the caller that this mapper has no
        // binding for the layout.
        return null;
    }

    /**
     * Overload for a layout whose root is several views. It reads the tag of views[0] only and,
     * for a mapped layout, fails when that tag is null. It constructs no binding for any layout,
     * so every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup. This also keeps the later read of
        // views[0] from going out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Unlike the single-view method, the tag is not compared against any expected string
            // here, so a non-null tag of any value passes.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Unmapped ids and mapped ids with a tagged first view both end here with the same null.
        return null;
    }

    /**
     * Tag-to-layout lookup used only by DataBindingUtil.bind(View); nothing in the app binds that
     * way, so no tag is known here.
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag argument is never read, so every tag, null included, yields 0, the same value
        // that marks an unmapped id in layoutIdLookup.
        return 0;
    }

    /**
     * The app has no generated BR class, so no binding id has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // localId is never read, so every id, including zero and negative values, gives null.
        return null;
    }
}
