/*
 * Ties one song album row to a MediaInfoViewModel and a click listener. The title, artist and
 * artwork LiveData are watched through local fields 0 to 2; title fills the title view, artist
 * fills the subtitle view, and the artwork Uri is turned into a string for setBadge on the image.
 * Setters OR in a bit and request a rebind, and executeBindings takes the bits and reruns only the
 * branches they reach, ending with the listener on the root LinearLayout.
 */
package atv.ga.a.a.binding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.googlephotos.ui2.MediaInfoViewModel;
import com.smart.cast.chromecastapp.pellavik.R;
import java.lang.String;

/**
 * Binds recycler_item_song_album (R.layout.d6): a song album. Dirty bits: 1 viewModel.title, 2 viewModel.artist, 4 viewModel.artwork, 8 clickListener, 16 viewModel, 32 all.
 */
public class SongAlbumItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public View.OnClickListener clickListener;
    public MediaInfoViewModel viewModel;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SongAlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 the root, 1 image, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SongAlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per LiveData.
        super(bindingComponent, root, 3);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The all bit 0x20 makes the first pass run all four branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            // A value of another type for id 2 makes this cast throw instead of returning false.
            setViewModel((MediaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(MediaInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model takes bit 0x10 because bits 0x1 to 0x4 belong to the three LiveData
            // and 0x8 to the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 are the observed LiveData; fieldId 0 is their value.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // E.g. an artwork change (slot 2) sets 1L << 2 = 0x4, which only the artwork branch
            // (mask 0x34) reads.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps any bit set after the snapshot for the next
            // pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        MediaInfoViewModel viewModel = this.viewModel;
        // Mask 0x31 is all (0x20), viewModel (0x10) and title (0x1), so an artist change alone
        // leaves the title view as is.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateLiveDataRegistration(0, viewModelTitle);
            String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            BindingAdapters.setText(this.title, viewModelTitleValue);
        }
        // Mask 0x32 is all, viewModel and artist (0x2).
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<String> viewModelArtist = viewModel != null ? viewModel.artist : null;
            updateLiveDataRegistration(1, viewModelArtist);
            String viewModelArtistValue = viewModelArtist != null ? viewModelArtist.getValue() : null;
            BindingAdapters.setText(this.subtitle, viewModelArtistValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Uri> viewModelArtwork = viewModel != null ? viewModel.artwork : null;
            // With a null view model this registers null and drops the observer on the previous
            // artwork.
            updateLiveDataRegistration(2, viewModelArtwork);
            Uri viewModelArtworkValue = viewModelArtwork != null ? viewModelArtwork.getValue() : null;
            // A null view model or an artwork not yet set passes null; otherwise toString gives
            // the Uri as text.
            BindingAdapters.setBadge(this.image, viewModelArtworkValue != null ? viewModelArtworkValue.toString() : null);
        }
        // Mask 0x28 is all plus the listener bit 0x8.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    /** Inflates R.layout.d6 (recycler_item_song_album). */
    public static SongAlbumItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (SongAlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d6, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
