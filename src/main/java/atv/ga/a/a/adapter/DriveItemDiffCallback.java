package atv.ga.a.a.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for Drive items. areContentsTheSame is given the two items whole;
 * areItemsTheSame is given only their ids, so it never looks at any other field.
 */
public final class DriveItemDiffCallback extends DiffUtil.ItemCallback<GoogleDriveItem> {
    @Override
    public boolean areContentsTheSame(GoogleDriveItem oldValue, GoogleDriveItem newValue) {
        GoogleDriveItem oldItem = (GoogleDriveItem) oldValue;
        GoogleDriveItem newItem = (GoogleDriveItem) newValue;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(GoogleDriveItem oldValue, GoogleDriveItem newValue) {
        GoogleDriveItem oldItem = (GoogleDriveItem) oldValue;
        GoogleDriveItem newItem = (GoogleDriveItem) newValue;
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
