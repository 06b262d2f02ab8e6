/*
 * Supplies the two pages of a ViewPager2: position 0 creates an AllMediaFragment and any other
 * position creates an AlbumsFragment. Both fragments receive the same is_photo flag in their
 * arguments, so both pages share the mode chosen when the adapter is built.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.gallery.AlbumsFragment;

import com.smart.cast.chromecastapp.pellavik.ui.frags.gallery.AllMediaFragment;

public final class MediaPagerAdapter extends FragmentStateAdapter {

    public final boolean isPhoto;

    public MediaPagerAdapter(boolean isPhoto, Fragment fragment) {
        super(fragment);
        this.isPhoto = isPhoto;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two. Raising it without changing createFragment would give
        // every extra page an AlbumsFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {

        // Each call builds a new fragment; FragmentStateAdapter keeps and restores the fragments
        // it has created.
        if(position == 0){
            // allmedia fragment
            AllMediaFragment allMediaFragment = new AllMediaFragment();
            Bundle allMediaFragmentBundle = new Bundle();
            allMediaFragmentBundle.putBoolean("is_photo", isPhoto);
            allMediaFragment.setArguments(allMediaFragmentBundle);

            return allMediaFragment;

        }else {
            // album fragments
            AlbumsFragment albumsFragment = new AlbumsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_photo", isPhoto);
            albumsFragment.setArguments(bundle);

            return albumsFragment;
        }

    }


}
