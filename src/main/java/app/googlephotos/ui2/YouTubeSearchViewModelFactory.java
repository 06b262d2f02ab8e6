package app.googlephotos.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class YouTubeSearchViewModelFactory implements ViewModelProvider.Factory {

	public final Context context;

	public YouTubeSearchViewModelFactory(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Builds a YouTubeSearchViewModel, whatever modelClass names. The cast to T is unchecked.
	 */
	@Override public <T extends ViewModel> T create(Class<T> modelClass) {
		return (T)new YouTubeSearchViewModel(context);
	}
}
