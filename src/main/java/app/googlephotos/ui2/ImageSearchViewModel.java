/*
 * Runs a paged online image search and exposes the results, a loading flag and an empty flag as
 * LiveData. A new query clears the list and requests the first page; each successful non-empty
 * page triggers an appended request while fewer than 25 images are held, so one search usually
 * spans several requests of up to 9 results. Appended requests reuse the stored query and never
 * set isLoading to true.
 */
package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.base.GGImageList;
import com.smart.cast.chromecastapp.pellavik.nw.GoogleApiService;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSearchViewModel extends ViewModel {
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/GGImageItem;
     * >;
     */
    public final MutableLiveData<List<GGImageItem>> images = new MutableLiveData<List<GGImageItem>>();
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * @type Landroidx/lifecycle/MutableLiveData<Ljava/lang/Boolean;
     * >;
     */
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<Boolean>(Boolean.FALSE);
    /**
     * @type Ljava/lang/String;
     */
    public String query = "Hello";

    /** (non-Javadoc)
     * @access flags 0x11
     */
    @SuppressLint("CheckResult")
    public final void searchImages(String query, final boolean append) {
            Intrinsics.checkNotNullParameter(query, "query");
            if (!append) {
                int n2;
                // n2 counts the images already shown, 0 when the list has never been set.
                if (this.images.getValue() != null) {
                    List<GGImageItem> value = this.images.getValue();
                    Intrinsics.checkNotNull(value);
                    n2 = value.size();
                } else {
                    n2 = 0;
                }
                // Repeating the stored query with results already present makes no request; the
                // same query with an empty list searches again.
                if (Intrinsics.areEqual(this.query, query) && n2 > 0) {
                    return;
                }
                this.query = query;
                // Clearing the list makes the start index below compute as 1, so a fresh search
                // begins at the first result.
                this.images.setValue(CollectionsKt.emptyList());
                this.isLoading.setValue(true);
                this.isEmpty.setValue(false);
            }

            Bundle bundle = new Bundle();
            // The substring takes min(40, 22) = 22 characters, the full length of this event name,
            // so the name is logged unchanged.
            ATVApplication.getInstance().firebaseAnalytics
                    .logEvent("zz_search_image_online".substring(0, Math.min(40, 22)), bundle);

            GoogleApiService googleApiService = (GoogleApiService) new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("cast.api.base", "https://www.googleapis.com/"))
                    .build().create(GoogleApiService.class);
            Intrinsics.checkNotNullExpressionValue(googleApiService, "retrofit.create(GoogleApiService::class.java)");
            // s is the 1-based index of the next result: the count held plus one, or 1 when the
            // list was never set.
            int s = 1;
        if (this.images.getValue() != null) {
            List<GGImageItem> value2 = this.images.getValue();
            Intrinsics.checkNotNull(value2);
            s = value2.size() + 1;
        }
        final int fetchedCount = s - 1;
        int limitIndex;
        // at most 100 results can be paged through, 9 per request
        if (fetchedCount + 9 >= 100) {
            // Example: with 95 images held, s is 96 and 95 + 9 = 104 reaches 100, so only 5 are
            // asked for; the method returns without a request only when more than 100 are already
            // held.
            limitIndex = 100 - fetchedCount;
            if (limitIndex < 0) {
                return;
            }
        }
        else {
            // Example: with 18 held, 9 results are requested starting at index 19.
            limitIndex = 9;
        }
            // The query argument is replaced by the stored query, so an appended call searches for
            // whatever this.query holds at that moment.
            query = this.query;
            googleApiService.searchImages("YOUR_GOOGLE_API_KEY", "YOUR_SEARCH_ENGINE_ID", query, limitIndex, s, "image")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer() {
                        public void accept(final Object o) {
                            final GGImageList imageList = (GGImageList) o;
                            if (append) {
                                // Copies the current list into a mutable one before adding;
                                // requireNonNull throws if images was never set.
                                final List<GGImageItem> list = (List<GGImageItem>) CollectionsKt.toMutableList((Collection)Objects.requireNonNull(images.getValue()));
                                CollectionsKt.addAll((List)list, imageList.getItems());
                                images.setValue((List)list);
                            }
                            else {
                                images.setValue(imageList.getItems());
                                // isEmpty is updated only for a fresh search, from its first page
                                // alone.
                                isEmpty.setValue(imageList.getItems().isEmpty());
                            }
                            if (!imageList.getItems().isEmpty()) {
                                final ImageSearchViewModel viewModel = ImageSearchViewModel.this;
                                int size;
                                if (viewModel.images.getValue() != null) {
                                    final List<GGImageItem> value = viewModel.images.getValue();
                                    Intrinsics.checkNotNull(value);
                                    size = value.size();
                                }
                                else {
                                    size = 0;
                                }
                                // Example: pages of 9 give totals of 9, 18, then 27; after the
                                // third page 27 is not below 25, so paging stops. An empty page
                                // also stops it.
                                if (size < 25) {
                                    viewModel.searchImages(viewModel.query, true);
                                }
                            }
                            // Set after each response, so isLoading can read false while an
                            // appended page is still pending.
                            isLoading.setValue(false);
                        }
        },new Consumer() {
            public void accept(final Object o) {
                final Throwable t = (Throwable) o;
                isLoading.setValue(false);
                if (!append) {
                    // A failed append leaves isEmpty as it was, keeping the images already shown.
                    isEmpty.setValue(true);
                }
                t.printStackTrace();
            }
    });
    }
}
