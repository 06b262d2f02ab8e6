/*
 * Receives a loaded artist list as a one-argument callback and passes it to the view model's
 * artists holder, giving isLoading false and isEmpty true only when the list has no entries.
 */
package app.pellavik.viewmodel;

import java.util.ArrayList;

public final class ArtistListCallback extends j.a0.c.k implements j.a0.b.l {
    public final ArtistViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        ArrayList it = (ArrayList) result;
        j.a0.c.j_2.e(it, "it");
        viewModel.artists.i(it);
        viewModel.isLoading.i(false);
        viewModel.isEmpty.i(it.isEmpty());
        return j.t_2.a;
    }

    public ArtistListCallback(ArtistViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
