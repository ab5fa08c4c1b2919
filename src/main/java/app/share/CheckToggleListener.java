/*
 * Click handler for the whole contact row: a row click does not toggle the checkbox, so onClick
 * toggles it first and then reports the resulting state to the adapter.
 */
package app.share;

import android.view.View;
import android.widget.CheckBox;

final class CheckToggleListener implements View.OnClickListener{
	final ContactListAdapter adapter;
	final CheckBox checkBox;
	final String phone;

	CheckToggleListener(ContactListAdapter adapter,
			CheckBox checkBox, String phone) {
		this.adapter = adapter;
		this.checkBox = checkBox;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		checkBox.toggle();
		adapter.setSelected(phone, checkBox.isChecked());
	}
}
