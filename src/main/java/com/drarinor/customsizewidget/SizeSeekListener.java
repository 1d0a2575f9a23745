/*
 * Passes seek bar progress to the customize activity as its value, except while the activity's
 * updating flag is set.
 */
package com.drarinor.customsizewidget;

import android.widget.SeekBar;

final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	private CustomizeActivity activity;

	SizeSeekListener(CustomizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress changes are ignored here whether or not fromUser is true.
		if (activity.updating)
			return;

		activity.setValue(progress);
	}

	/**
	 * Only progress changes are acted on; touch start and stop do nothing.
	 */
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}

}
