/*
 * Forwards every selection change in a radio group to the customize activity as the newly checked
 * button id.
 */
package com.drarinor.customsizewidget;

import android.widget.RadioGroup;

final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

	private final CustomizeActivity activity;

	RadioChangeListener(CustomizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.selectOption(checkedId);
	}

}
