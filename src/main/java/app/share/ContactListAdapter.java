/*
 * Base cursor adapter for the multi-share contact list. SimpleCursorAdapter binds each row's name,
 * the subclass supplies the row's number text, and selection is kept in the host
 * MultiShareFragment rather than in the rows. The string returned by getDisplayText is the key
 * passed to the click listeners and to host.isSelected, so a subclass must return matching strings
 * there and from getAllPhones. The cursor starts null and arrives later through swapCursor.
 */
package app.share;

import android.content.Context;
import android.database.Cursor;
import android.database.StaleDataException;
import android.net.Uri;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.CursorUtil;
import app.chat.tasks.ContactResolver;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

import java.util.Set;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.im.AvatarLoader;

public abstract class ContactListAdapter extends SimpleCursorAdapter {
	final Context context;
	private final MultiShareFragment host;
	private final String nameColumn;
	private final String[] projection;

	/**
	 * The cursor is null until the host swaps one in; flags 0 registers no content observer and no
	 * automatic requery.
	 */
	public ContactListAdapter(String nameColumn, String[] projection, int[] to, Context context, MultiShareFragment host) {
		super(context, LayoutIds.contacts_android_entry, null, projection, to, 0);
		this.context = context;
		this.host = host;
		this.nameColumn = nameColumn;
		this.projection = projection;
	}

	@Override
	public int getCount() {
		int count = 0;
		try {
			count = super.getCount();
		} catch (StaleDataException e) {
			// When the cursor's data has gone stale, the adapter drops it and tells the list its
			// data is invalid, and count stays 0, so the list shows no rows.
			swapCursor(null);
			notifyDataSetInvalidated();
			MetricsManager.INSTANCE.reportError("StaleDataExceptionContactsAdapterMultiShare");
		}

		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View value = super.getView(position, convertView, parent);
		Cursor cur = (Cursor) getItem(position);
		long id = getIdFromCursor(cur);
		value.setBackgroundResource(DrawableIds.selectable_background_zenviro);

		// Hide unneeded annotations
		value.findViewById(ViewIds.android_contact_phone_type).setVisibility(View.GONE);
		value.findViewById(ViewIds.android_isuser).setVisibility(View.GONE);

		TextView textNumber = (TextView) value.findViewById(ViewIds.android_contact_number);
		String number = getDisplayText(textNumber, id);
		textNumber.setText(number);

		// Bind selection listeners and checkbox state
		ImageView imageBadge = (ImageView) value.findViewById(ViewIds.android_contact_badge);
		CheckBox checkBox = (CheckBox) value.findViewById(ViewIds.contact_entry_checkbox);
		// Rows are recycled through convertView, so the listeners and the checked state are
		// rebound on every call rather than kept from an earlier position.
		bindClickListeners(value, imageBadge, checkBox, number);
		checkBox.setChecked(host.isSelected(number));
		new StringBuilder()
			.append(number).append(host.isSelected(number)?" is":" is not")
			.append(" selected");
		loadBadge(id, imageBadge, AccountSettings.INSTANCE.getCountryCode(), number);

		return value;
	}


	/**
	 * Reads the long from the column handed to the constructor as nameColumn; PhoneContactsAdapter
	 * passes its id column there.
	 */
	long getIdFromCursor(Cursor cur) {
		return CursorUtil.getLongColumn(cur, nameColumn);
	}

	private void bindClickListeners(View value, ImageView imageBadge, CheckBox checkBox, String number) {
		value.setOnClickListener(new CheckToggleListener(this, checkBox, number));
		checkBox.setOnClickListener(new CheckClickListener(this, number, checkBox));
	}

	final void setSelected(String phone, boolean isSelected) {
		// The adapter keeps no selection of its own; every change goes to the host.
		if(isSelected) host.selectPhone(phone);
		else host.deselectPhone(phone);
	}

	abstract String getNumberForContact(long id);

	abstract String getDisplayText(TextView textNumber, long id);

	public void loadBadge(long id, ImageView imageBadge, String countryCode, String number) {
		Uri photoUri = ContactResolver.getPhotoUriIfValid(id);
		photoUri = ContactResolver.resolvePhotoUri(photoUri);

		GlobalizedNumber gnumber = null;
		try {
			gnumber = GlobalizedNumberUtil.create(countryCode, number);
		} catch (InvalidNumberException e) {
		}
		// If the number cannot be parsed, gnumber stays null and loadAvatar is still called, with
		// a null number.
		AvatarLoader.loadAvatar(imageBadge, photoUri, gnumber);

	}

	abstract Set<String> getAllPhones();

}
