/*
 * Supplies the two pages of a ViewPager2. Page 0 is an AllMediaFragment and page 1 is an
 * AlbumsFragment, and each is given the isPhoto flag under the "is_photo" argument.
 */
package atv.ga.a.a.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.gallery.list.AlbumsFragment;

import com.smart.cast.chromecastapp.pellavik.frags.gallery.AllMediaFragment;

public final class MediaPagerAdapter extends FragmentStateAdapter {
    public final boolean isPhoto;

    public MediaPagerAdapter(boolean isPhoto, Fragment fragment) {
        super(fragment);
        this.isPhoto = isPhoto;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Any position other than 0 yields the albums page. getItemCount limits positions to 0 and
        // 1.
        if (position == 0) {
            boolean photo = this.isPhoto;
            fragment = new AllMediaFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_photo", photo);
            fragment.setArguments(bundle);
        } else {
            boolean photo = this.isPhoto;
            fragment = new AlbumsFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("is_photo", photo);
            fragment.setArguments(bundle2);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
