/*
 * Click handler for a row's checkbox: by the time onClick runs, the CheckBox has already toggled
 * itself, so isChecked already gives the new state to pass to the adapter.
 */
package app.share;

import android.view.View;
import android.widget.CheckBox;

final class CheckClickListener implements View.OnClickListener {
	final ContactListAdapter adapter;
	final String phone;
	final CheckBox checkBox;

	CheckClickListener(ContactListAdapter adapter, String number, CheckBox checkBox) {
		this.adapter = adapter;
		this.phone = number;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		adapter.setSelected(phone, checkBox.isChecked());
	}
}
