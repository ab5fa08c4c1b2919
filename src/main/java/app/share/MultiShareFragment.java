/*
 * Base screen for picking contacts and sending them a share message. onCreate builds the subclass
 * adapter, onCreateView wires the list, search header and buttons and then starts the subclass
 * loader, and results come back through acceptCursor. Selection is stored as exceptions to the
 * select-all flag: selectedPhones holds picked phones while allSelected is false and unpicked
 * phones while it is true. Search text goes into nameFilter, which getSearchQuery returns, and
 * shareSelected turns the selection into a phone set for the subclass's shareToChannel.
 */
package app.share;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.tasks.ContactManager;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import support.IntentFactory;

import com.zenviro.client.CursorConsumer;
import com.zenviro.client.ToolbarFragment;

import java.util.HashSet;
import java.util.Set;

import loader.SearchQueryProvider;
import mobi.normerio.lib.ui.AlertDialogs;
import mobi.normerio.lib.ui.ResponsiveInlineSearchBar;
import mobi.normerio.lib.ui.SearchTextListener;

public abstract class MultiShareFragment extends ToolbarFragment
	implements View.OnClickListener, SearchQueryProvider, CursorConsumer, SearchTextListener{ 

	private MenuItem doneMenuItem;
	ContactListAdapter adapter;
	/**
	 * Phones whose state differs from the allSelected default; isSelected shows how the two
	 * combine.
	 */
	private final HashSet<String> selectedPhones = new HashSet<String>();
	private volatile boolean allSelected = false;
	/**
	 * Volatile, so a read on another thread sees the latest value from setNameFilter.
	 */
	private volatile String nameFilter = "";
	
	private ListView listView;
	private ResponsiveInlineSearchBar searchBar;
	private TextView previewButton, allButton;
	private View searchHeader, emptyContainer;
	
	private String getShareBody() {
		String body = getArguments().getString("KeyShareBody");
		if(body==null){
			// Default body when none was given: the short share message followed directly by the
			// subclass's share text, with no separator.
			body = getActivity().getString(StringIds.short_share_msg) + getShareText();
		}
		return body;
	}
	

	private String getWhere() {
		String where = getArguments().getString("KeyWhere");
		if(where==null){
			where = "unspecified";
		}
		return where;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createAdapter();
	}

	abstract void createAdapter();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
			Bundle savedInstanceState) {
		View view =  inflater.inflate(LayoutIds.multi_share, container, false);

		// Set up toolbar
		setupToolbar(
			view, Integer.valueOf(ViewIds.share_toolbar),
			Integer.valueOf(MenuIds.multi_share_menu), true, Integer.valueOf(StringIds.invite)
		);

		listView = (ListView) view.findViewById(ViewIds.multi_share_contact_list);
		View footer = inflater.inflate(LayoutIds.banner_empty_space, null);
		// The header and footer are added before setAdapter, which older ListView versions
		// require.
		listView.addFooterView(footer);
		searchHeader = inflater.inflate(LayoutIds.invite_search_header, null);
		searchBar = (ResponsiveInlineSearchBar) searchHeader.findViewById(ViewIds.invite_search_bar);
		searchBar.setTextChangedListener(this);
		listView.addHeaderView(searchHeader);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		listView.setFastScrollEnabled(true);
		// Preview and select-all buttons
		previewButton = (TextView) view.findViewById(ViewIds.multi_share_preview_button);
		allButton = (TextView) view.findViewById(ViewIds.multi_share_all_button);
		previewButton.setOnClickListener(this);
		allButton.setOnClickListener(this);

		emptyContainer = view.findViewById(ViewIds.no_contacts_container);
		startLoader();
		
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the preview button and done icon from the current selection; updateButtons
		// null-checks both because the view or the menu item may not exist yet.
		updateButtons();
	}

	@Override
	public String getSearchQuery() {
		new StringBuilder().append("getNameFilter returns ").append(nameFilter).append(this);
		return nameFilter;
	}
	
	
	void setNameFilter(String nameFilter) {
		this.nameFilter = nameFilter;
	}
	
	@Override
	public void onSearchTextChanged(Editable s) {
		if(s!=null)	applyFilter(s.toString());
		else applyFilter("");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.multi_share_all_button) {
			if(allSelected){
				allSelected = false;
				allButton.setText(StringIds.select_all);
			}  else {
				allSelected = true;
				allButton.setText(StringIds.unselect_all);
			}
			// Switching modes drops every exception, so all rows take the new mode's default: all
			// ticked after select-all, none after unselect-all.
			selectedPhones.clear();
			adapter.notifyDataSetChanged();
			updateButtons();
		}
		else if (v.getId() == ViewIds.multi_share_preview_button) {
			shareSelected();
		}
	}
	
	private void updateButtons() {
		boolean enable = allSelected || selectedPhones.size()>0;
		if(previewButton!=null) previewButton.setEnabled(enable);
		
		if(doneMenuItem!=null)
			if(enable) doneMenuItem.setIcon(DrawableIds.navigation_accept_white);
			else doneMenuItem.setIcon(DrawableIds.navigation_accept_white_disabled);
	}



	private void shareSelected() {
		String shareBody = getShareBody();
		String where = getWhere();
		
		Set<String> phones;
		if(allSelected){
			// Example: all phones {A, B, C} with selectedPhones {A} in select-all mode gives {B,
			// C}. PhoneContactsAdapter returns a new set on each call, so removeAll leaves the
			// adapter and selectedPhones unchanged.
			phones = adapter.getAllPhones();
			phones.removeAll(selectedPhones);
		} else phones = selectedPhones;
		shareToChannel(phones, shareBody, where);
	}


	abstract void shareToChannel(Set<String> phones, String shareBody, String where);


	boolean isSelected(String phone) {
		boolean isToggled = selectedPhones.contains(phone);
		new StringBuilder()
			.append("allSelected==")
			.append(allSelected)
			.append(", phone==")
			.append(phone)
			.append(" isToggled==")
			.append(isToggled);
		// Select-all inverts membership: with allSelected true and selectedPhones {A},
		// isSelected(A) is false and isSelected(B) is true.
		if(allSelected) isToggled = !isToggled;
		return isToggled;
	}


	void selectPhone(String phone) {
		if(phone==null){
			// A null phone shows an invalid-number alert and leaves the selection unchanged.
			AlertDialogs.invalidNumberAlert(getActivity()).show();
		}
		else{
			// In select-all mode, selecting a phone removes its exception; otherwise the phone is
			// added.
			if(allSelected) selectedPhones.remove(phone);
			else selectedPhones.add(phone);
			updateButtons();
		}
		
	}
	void deselectPhone(String phone) {
		// Unlike selectPhone, a null phone is ignored here without an alert.
		if(phone==null) return;
		if(allSelected) selectedPhones.add(phone);
		else selectedPhones.remove(phone);
		updateButtons();
	}
	
	@Override
	public void acceptCursor(Cursor data) {
		// An empty result is treated like no cursor, so the empty-state view appears instead of an
		// empty list.
		if(data!=null && data.getCount()<=0) {
			data = null;
		}
		synchronized(adapter){
			adapter.swapCursor(data);
			adapter.notifyDataSetChanged();
			if(listView!=null){
				listView.invalidate();
			}
		}
	    if(data==null) showEmptyState();
	    else hideEmptyState();
	}

	private void hideEmptyState() {
		emptyContainer.setVisibility(View.GONE);
		
	}


	private void showEmptyState() {
		// The empty view is pushed down by the search header's current height, so the search bar
		// stays visible above it; before layout that height is 0.
		int height = searchHeader.getHeight();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyContainer.getLayoutParams();
		params.setMargins(0, height, 0, 0);
		emptyContainer.setLayoutParams(params);
		emptyContainer.setVisibility(View.VISIBLE);
	}


	abstract void startLoader();


	abstract void applyFilter(String searchText);
	
	@Override
	public void onToolbarSetup() {
		getToolbar().setNavigationOnClickListener(new NavigationClickListener(this));
		doneMenuItem = getToolbarMenu().findItem(ViewIds.multishare_ab_menu_done);
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		boolean handled = true;
		
		if (item.getItemId() == ViewIds.multishare_ab_menu_add_contact) {

			// Needs to add contact
			Intent intent = IntentFactory.middleManIntent(getActivity());

			// The request code, the wrapped insert-contact intent and the origin tag travel as
			// extras on the middle-man intent.
			intent.putExtra("request_code", 7848);
			intent.putExtra("intent", IntentFactory.insertContactIntent(null));
			intent.putExtra("from", "contacts_fragment");
			ContactManager.INSTANCE.contactAdded = true;
			getActivity().startActivity(intent);

		} else if(item.getItemId()== ViewIds.multishare_ab_menu_done){
			shareSelected();
		} else handled = false;
		
		// Items other than add-contact and done return false, leaving them to other handlers.
		return handled;
	}


	public abstract String getShareText();
}
