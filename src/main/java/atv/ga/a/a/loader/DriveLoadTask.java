/*
 * Lists the contents of one Google Drive folder on a background thread and delivers them to a
 * callback on the main thread. doInBackground pages through Drive files.list until no next page
 * token comes back, turning each file into a GoogleDriveItem with its id, name, thumbnail link and
 * MIME type. An error ends the listing early instead of failing the task, so the callback may get
 * a partial or empty list.
 */
package atv.ga.a.a.loader;

import android.os.AsyncTask;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.smart.cast.chromecastapp.pellavik.base.GoogleDriveItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DriveLoadTask extends AsyncTask {
    public final Function1<ArrayList<GoogleDriveItem>, Unit> callback;
    public final Drive driveService;
    public final String folderId;

    @Override
    public Object doInBackground(Object[] params) {
        Intrinsics.checkNotNullParameter(params, "params");
        ArrayList arrayList = new ArrayList();
        // Holds the page token; null asks for the first page.
        String str = null;
        // Escapes the folder id for use inside a quoted Drive query value.
        String escapedFolderId = this.folderId.replace("\\", "\\\\").replace("'", "\\'");
        // Reads every page of the folder's media files and subfolders.
        do {
            try {
                // Keeps untrashed children whose MIME type contains image/, video/, audio/ or
                // .folder, so subfolders are listed next to media. The fields mask limits each
                // response to the page token and the four fields read below, and results are
                // ordered by folder, then name.
                FileList fileList = (FileList) this.driveService.files().list()
                        .setQ("'" + escapedFolderId
                        + "' in parents and trashed = false and (mimeType contains 'image/' or mimeType contains 'video/' or mimeType contains 'audio/' or mimeType contains '.folder')")
                        .setSpaces("drive").setFields("nextPageToken, files(id, name, thumbnailLink, mimeType)")
                        .setOrderBy("folder,name").setPageToken(str).execute();
                Intrinsics.checkNotNullExpressionValue(fileList, "result");
                for (File file : fileList.getFiles()) {
                    Intrinsics.checkNotNullExpressionValue(file, "it");
                    String id = file.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "it.id");
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    // Only the thumbnail link goes unchecked, so an item may carry a null
                    // thumbnail.
                    String thumbnailLink = file.getThumbnailLink();
                    String mimeType = file.getMimeType();
                    Intrinsics.checkNotNullExpressionValue(mimeType, "it.mimeType");
                    arrayList.add(new GoogleDriveItem(id, name, thumbnailLink, mimeType));
                }
                // A null token means the last page has been read and ends the loop.
                str = fileList.getNextPageToken();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the token stops paging after any failure while keeping the items from
                // earlier pages.
                str = null;
            }
        } while (str != null);
        return arrayList;
    }

    @Override
    public void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "items");
        super.onPostExecute(arrayList);
        // Runs on the main thread, so the callback may update views directly.
        this.callback.invoke(arrayList);
    }

    public DriveLoadTask(Drive drive, String str, Function1<? super ArrayList<GoogleDriveItem>, Unit> callback2) {
        Intrinsics.checkNotNullParameter(drive, "service");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.driveService = drive;
        this.folderId = str;
        this.callback = (Function1<ArrayList<GoogleDriveItem>, Unit>) (Function1) callback2;
    }
}
