package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.presenter.BasePresenter;
import app.presenter.CategoryPresenter;
import app.presenter.ChannelListPresenter;

/**
 * Text change watcher that updates a presenter, chosen by mode.
 */
public final class TextChangeWatcher implements TextWatcher {
	public final int mode;
	public final BasePresenter target;
	
	/**
	 * @param target presenter updated on each text change
	 * @param mode 0 for a CategoryPresenter, otherwise a ChannelListPresenter
	 */
	public TextChangeWatcher(BasePresenter target, int mode) {
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public void afterTextChanged(Editable s) {}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) 
	{
		// target must match the mode or the cast throws ClassCastException. Mode 0 filters
		// categories by the new text; other modes reload channels without the text.
		switch(mode) {
			case 0:
				CategoryPresenter category = (CategoryPresenter) target;
				category.searchQuery = s.toString();
				category.applyFilter();
			break;
			
			default:
				((ChannelListPresenter) target).loadChannels();
			break;
		}
	}
}
