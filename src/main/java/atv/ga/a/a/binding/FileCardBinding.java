/*
 * Keeps a file card's views in step with a FolderBrowseViewModel and a click listener. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * Four LiveData of the item (subtitle, type, title, isLoading) are watched through local slots 0
 * to 3, and their change callbacks arrive in onFieldChange.
 */
package atv.ga.a.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.googlephotos.ui2.FolderBrowseViewModel;
import com.smart.cast.chromecastapp.pellavik.R;

public class FileCardBinding  extends CardItemBinding {

    /**
     * Puts the view with id d3 in slot 4 of the array that mapBindings fills; that slot becomes
     * the CardView passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d3, 4);
    }
    // views
    public final RelativeLayout container;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final TextView title;

    public FileCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 5 views: the tagged views at 0 to 3
        // and the d3 view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that updateLiveDataRegistration may use.
        super(bindingComponent, root, 4
            , (CardView) bindings[4]
            );
        this.container = (RelativeLayout) bindings[0];
        // mapBindings found these views by their tags, which are cleared once the references are
        // stored.
        this.container.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.badge = (ImageView) bindings[2];
        this.badge.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        // Stores the binding on the root view so the framework can find it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies in every mask tested in executeBindings, so
                // this bit alone makes every view refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 2 go to the listener and item setters; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setFileItem((FolderBrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 is tested only through mask 0x50, so a new listener resets the container's
            // click handler and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFileItem(FolderBrowseViewModel FileItem) {
        this.mFileItem = FileItem;
        synchronized(this) {
            // Bit 0x20 lies in all four LiveData masks, so a new item re-reads and re-registers
            // every field (for example, 0x20 & 0x61 is nonzero for subtitle). The click mask 0x50
            // leaves it out.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is subtitle, 1 is type,
        // 2 is title and 3 is isLoading. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFileItemSubtitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFileItemType((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeFileItemTitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFileItemIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileItemSubtitle(MutableLiveData FileItemSubtitle, int fieldId) {
        // Only fieldId 0 sets the dirty bit; returning true tells the framework a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileItemType(MutableLiveData FileItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileItemTitle(MutableLiveData FileItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileItemIsLoading(MutableLiveData FileItemIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileItemSubtitleGet = null;
        java.lang.String fileItemTypeGet = null;
        java.lang.String fileItemTitleGet = null;
        java.lang.Boolean fileItemIsLoadingGet = null;
        boolean fileItemIsLoadingBoolean = false;
        View.OnClickListener clickListener = mClickListener;
        FolderBrowseViewModel fileItem = mFileItem;

        // 0x6f covers the item, the four LiveData bits and the full-refresh bit; if only the
        // listener bit is set, all LiveData reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData fileItemSubtitle = null;
                    if (fileItem != null) {
                        // read fileItem.subtitle
                        fileItemSubtitle = fileItem.subtitle;
                    }
                    // With a null item this passes null, which drops any observer left on the
                    // previous item's subtitle. Otherwise it observes the new LiveData, so later
                    // changes set bit 0x1.
                    updateLiveDataRegistration(0, fileItemSubtitle);
                    if (fileItemSubtitle != null) {
                        fileItemSubtitleGet = (java.lang.String) fileItemSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData fileItemType = null;
                    if (fileItem != null) {
                        // read fileItem.type
                        fileItemType = fileItem.type;
                    }
                    updateLiveDataRegistration(1, fileItemType);
                    if (fileItemType != null) {
                        fileItemTypeGet = (java.lang.String) fileItemType.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData fileItemTitle = null;
                    if (fileItem != null) {
                        // read fileItem.title
                        fileItemTitle = fileItem.title;
                    }
                    updateLiveDataRegistration(2, fileItemTitle);
                    if (fileItemTitle != null) {
                        fileItemTitleGet = (java.lang.String) fileItemTitle.getValue();
                    }
            }
            // Besides the raw Boolean, this block stores its negation with null counted as false
            // by safeUnbox, so a missing isLoading value gives true.
            if ((dirtyFlags & 0x68L) != 0) {
                    LiveData fileItemIsLoading = null;
                    if (fileItem != null) {
                        // read fileItem.isLoading
                        fileItemIsLoading = fileItem.isLoading;
                    }
                    updateLiveDataRegistration(3, fileItemIsLoading);
                    if (fileItemIsLoading != null) {
                        fileItemIsLoadingGet = (java.lang.Boolean) fileItemIsLoading.getValue();
                    }


                    // read !(fileItem.isLoading.getValue())
                    fileItemIsLoadingBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(fileItemIsLoadingGet));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // The tests run in order and are case-sensitive. A type of "image/png" fails the folder
        // test and matches "image/", giving kb. A type that matches none of them gives j2.
        if ((dirtyFlags & 0x62L) != 0) {
            // the icon is chosen by the item's type
            this.thumbnail.setImageResource(kotlin.text.StringsKt.contains(fileItemTypeGet, "folder", false) ? R.drawable.j8
                    : kotlin.text.StringsKt.contains(fileItemTypeGet, "image/", false) ? R.drawable.kb
                    : kotlin.text.StringsKt.contains(fileItemTypeGet, "video/", false) ? R.drawable.kr : R.drawable.j2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This call runs on bits 0x1, 0x20 or 0x40, while the visibility call below runs on
            // 0x8, 0x20 or 0x40, so either can change the badge without the other.
            BindingAdapters.setBadge(this.badge, fileItemSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The two negations cancel out: the badge receives the isLoading value itself, with
            // null counted as false.
            BindingAdapters.setVisible(this.badge, !fileItemIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.title, fileItemTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileItem.subtitle
        flag 1 (0x2L): fileItem.type
        flag 2 (0x4L): fileItem.title
        flag 3 (0x8L): fileItem.isLoading
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): fileItem
        flag 6 (0x40L): null
    flag mapping end*/
}
