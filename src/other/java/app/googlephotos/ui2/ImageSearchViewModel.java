package app.googlephotos.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication;
import com.smart.cast.chromecastapp.pellavik.base.GGImageItem;
import com.smart.cast.chromecastapp.pellavik.base.GGImageList;
import com.smart.cast.chromecastapp.pellavik.nw.GoogleApiService;

import java.util.Collection;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pages image search results into images, at most 100 in total and 9 per request, and keeps
 * fetching until at least 25 are loaded.
 */
public final class ImageSearchViewModel extends j.q.z {
    /**
     * @type Lj/q/q_2<Ljava/util/List<Lcom/smart/cast/chromecastapp/pellavik/base/GGImageItem;
     * >;
     */
    public final j.q.q_2<List<GGImageItem>> images = new j.q.q_2<List<GGImageItem>>();
    /**
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public final j.q.q_2<Boolean> isLoading = new j.q.q_2<Boolean>(Boolean.FALSE);
    /**
     * @type Lj/q/q_2<Ljava/lang/Boolean;
     * >;
     */
    public final j.q.q_2<Boolean> isEmpty = new j.q.q_2<Boolean>(Boolean.FALSE);
    /**
     * @type Ljava/lang/String;
     */
    public String query = "Hello";

    /** (non-Javadoc)
     * @access flags 0x11
     */
    @SuppressLint("CheckResult")
    public final void searchImages(String query, final boolean append) {
            p.atv.base.na.c.h.e(query, "query");
            // A fresh search is skipped when the query is unchanged and results are already
            // present; otherwise earlier results are replaced and loading starts.
            if (!append) {
                int n2;
                if (this.images.d() != null) {
                    List<GGImageItem> value = this.images.d();
                    p.atv.base.na.c.h.c(value);
                    n2 = value.size();
                } else {
                    n2 = 0;
                }
                if (p.atv.base.na.c.h.a(this.query, query) && n2 > 0) {
                    return;
                }
                this.query = query;
                this.images.i(p.k.c.a_4);
                this.isLoading.i(true);
                this.isEmpty.i(false);
            }

            Bundle bundle = new Bundle();
            ATVApplication.getInstance().firebaseAnalytics
                    .logEvent(atv.base.la.b.b.a.a.n("zz_search_image_online", "eventName", 40, 22, 0, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"), bundle);

            GoogleApiService googleApiService = (GoogleApiService) new Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://www.googleapis.com/")
                    .build().create(GoogleApiService.class);
            p.atv.base.na.c.h.d(googleApiService, "retrofit.create(GoogleApiService::class.java)");
            // s is the 1-based start index of the next page, e.g. 18 items loaded gives 19.
            int s = 1;
        if (this.images.d() != null) {
            List<GGImageItem> value2 = this.images.d();
            p.atv.base.na.c.h.c(value2);
            s = value2.size() + 1;
        }
        final int fetchedCount = s - 1;
        int limitIndex;
        // at most 100 results can be paged through, 9 per request
        if (fetchedCount + 9 >= 100) {
            // Near the cap the page shrinks: 95 fetched gives 5, 100 gives 0; above 100 no request
            // is made.
            limitIndex = 100 - fetchedCount;
            if (limitIndex < 0) {
                return;
            }
        }
        else {
            limitIndex = 9;
        }
            // From here on the stored query is used, so an append ignores its argument and
            // continues the original search.
            query = this.query;
            googleApiService.searchImages("YOUR_GOOGLE_API_KEY", "YOUR_SEARCH_ENGINE_ID", query, limitIndex, s, "image")
                    .observeOn(atv.base.na.c.z.a.a.b()).subscribeOn(atv.base.na.c.g0.a.b_3)
                    .subscribe(new atv.base.na.c.c0.f() {
                        public void a(final Object o) {
                            final GGImageList imageList = (GGImageList) o;
                            // Appended pages are merged into the existing list; isEmpty is only
                            // updated by a fresh search.
                            if (append) {
                                final List<GGImageItem> list = (List<GGImageItem>) p.k.a.e((Collection)atv.base.la.b.b.a.a.K(images, "items.value!!"));
                                j.a0.y.d((List)list, imageList.getItems());
                                images.i((List)list);
                            }
                            else {
                                images.i(imageList.getItems());
                                isEmpty.i(imageList.getItems().isEmpty());
                            }
                            if (!imageList.getItems().isEmpty()) {
                                final ImageSearchViewModel viewModel = ImageSearchViewModel.this;
                                int size;
                                if (viewModel.images.d() != null) {
                                    final List<GGImageItem> value = viewModel.images.d();
                                    p.atv.base.na.c.h.c(value);
                                    size = value.size();
                                }
                                else {
                                    size = 0;
                                }
                                // Keeps requesting while fewer than 25 images are loaded and the
                                // last page was not empty, e.g. 9, 18, 27 stops after three
                                // requests.
                                if (size < 25) {
                                    viewModel.searchImages(viewModel.query, true);
                                }
                            }
                            isLoading.i(false);
                        }
        },new atv.base.na.c.c0.f() {
            public void a(final Object o) {
                final Throwable t = (Throwable) o;
                isLoading.i (false);
                // A failed append keeps existing results and isEmpty; only a failed fresh search
                // reports empty.
                if (!append) {
                    isEmpty.i (true);
                }
                t.printStackTrace();
            }
    });
    }
}
