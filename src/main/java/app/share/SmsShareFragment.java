/*
 * SMS flavour of the multi-share screen: it supplies PhoneContactsAdapter, runs contact search on
 * loader id 17 with ContactSearchCallbacks, and sends the chosen phones a text through SmsSender.
 * A search edit stores the filter and then signals that loader that its content changed. The
 * static helpers open the screen through FragmentNavigator with a prepared message.
 */
package app.share;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import app.flavor.AppFlavor;
import app.resources.StringIds;
import app.resources.ViewIds;
import telephony.SmsSender;
import config.StoreLinks;

import com.zenviro.client.FragmentNavigator;

import java.util.Set;

import loader.ContactSearchCallbacks;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;

public final class SmsShareFragment extends MultiShareFragment {

	public static MultiShareFragment newInstance(String shareBody, String shareText, String where) {
		final MultiShareFragment f = new SmsShareFragment();

		// Supply inputs as an argument bundle
		final Bundle args = new Bundle();
		// These values go in the arguments bundle, which survives fragment recreation, and
		// getShareBody and getWhere read them back; a null body makes getShareBody use its
		// default.
		args.putString("KeyShareBody", shareBody);
		args.putString("KeyWhere", where);
		f.setArguments(args);

		return f;
	}
	
	@Override
	void createAdapter() {
		adapter = new PhoneContactsAdapter(getActivity(), this);
	}

	@Override
	public void onToolbarSetup() {
		super.onToolbarSetup();
		getToolbarMenu().findItem(ViewIds.multishare_ab_menu_add_contact).setVisible(true);
		
	}

	
	@Override
	void shareToChannel(Set<String> phones, String shareBody, String where) {
		SmsSender.sendSms(getActivity(), phones, shareBody);
		int howMany = phones.size();
		MetricsManager.INSTANCE.reportMultiShareSent("SMS",howMany);
		MetricsManager.INSTANCE.reportShareEvent(where, "sms");
	}

	@Override
	public String getShareText() {
		return StoreLinks.DOWNLOAD_SS_URL;
	}

	@Override
	void startLoader() {
		try {
			// Destroying first makes initLoader build a new loader with these callbacks instead of
			// reusing an old one; any exception here is swallowed.
			getActivity().getSupportLoaderManager().destroyLoader(17);
			getActivity().getSupportLoaderManager().initLoader(17, null, 
					new ContactSearchCallbacks(this, this));
		} catch (Exception ex) {
		}
	}

	@Override
	void applyFilter(String nameFilter) {
		// The filter is stored before the loader is signalled, so any load the signal triggers
		// sees the new value.
		setNameFilter(nameFilter);
		android.support.v4.content.Loader loader = 
			getActivity()
				.getSupportLoaderManager()
				.getLoader(17);
		if(loader!=null) loader.onContentChanged();
		
	}

	public static void shareApp(String fromWhere, FragmentActivity appContext, int requestCode) {
		String msg;
		if(AppFlavor.isZapvoice())
			msg = appContext.getString(StringIds.zapsharemessage) + StoreLinks.DOWNLOAD_SS_URL;
		else
			msg = appContext.getString(StringIds.install_this_cool_app)+ StoreLinks.DOWNLOAD_SS_URL;
		sendMessage(appContext, requestCode, msg, fromWhere);
	}

	public static void sendMessage(FragmentActivity appContext, int requestCode,
			String msg, String fromWhere) {
		FragmentNavigator navigator = new FragmentNavigator(appContext);
		navigator.showMultiShare(fromWhere, msg,
				requestCode);
	}

}
