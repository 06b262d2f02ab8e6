/*
 * Supplies three pages to a ViewPager2, creating a fresh songs, albums or artists fragment each
 * time one is requested.
 */
package atv.ga.a.a.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.audio.library.ui.SongAlbumsFragment;
import app.audio.library.ui.SongArtistsFragment;

import com.smart.cast.chromecastapp.pellavik.frags.audio.SongsFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    @Override
    public Fragment
    createFragment(int position) {
        Fragment fragment;
        // Position 0 is songs and 1 is albums. Every other position, in practice 2, falls to
        // artists.
        switch(position) {
            case 0:
                fragment = (Fragment)(new SongsFragment());
                break;
            case 1:
                fragment = (Fragment)(new SongAlbumsFragment());
                break;
            default:
                fragment = (Fragment)(new SongArtistsFragment());
        }

        return fragment;
    }

    @Override
    public int
    getItemCount() {
        // This count must stay in step with the switch above, which handles positions 0 to 2.
        return 3;
    }

    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
