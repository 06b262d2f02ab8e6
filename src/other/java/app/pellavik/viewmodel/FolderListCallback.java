/*
 * Receives a loaded song list as a one-argument callback and passes it to SongsViewModel's songs
 * holder, giving isLoading false and isEmpty true only when the list is empty.
 */
package app.pellavik.viewmodel;

import java.util.ArrayList;

public final class FolderListCallback extends j.a0.c.k implements j.a0.b.l {
    public final SongsViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        ArrayList it = (ArrayList) result;
        j.a0.c.j_2.e(it, "it");
        viewModel.songs.i(it);
        viewModel.isLoading.i(false);
        viewModel.isEmpty.i(it.isEmpty());
        return j.t_2.a;
    }

    public FolderListCallback(SongsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
