/*
 * Closes the owning customize activity when the attached view is clicked.
 */
package com.drarinor.customsizewidget;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {

	private final CustomizeActivity activity;

	@Override
	public final void onClick(View v) {
		try {
			// Any exception thrown while finishing is caught and dropped.
			activity.finish();
		} catch (Exception ignored) {
		}

	}

	BackButtonListener(CustomizeActivity activity) {
		this.activity = activity;
	}

}
