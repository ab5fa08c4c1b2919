/*
 * Click handler attached to recycled country rows. It reads the CountryCode at its stored position
 * and passes the dial code, name() as the short name, and the picker's string for nameRes to
 * selectionCallback when one is set.
 */
package com.zenviro.client;

import android.view.View;

final class CountryRebindListener implements View.OnClickListener {
    
    final CountryAdapter adapter;
    final int position;
    
    CountryRebindListener(CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        String cname = adapter.countries.get(position).name();
        int code = adapter.countries.get(position).dialCode;
        String nameStr = adapter.picker.getString(adapter.countries.get(position).nameRes);
        
        if (adapter.picker.selectionCallback != null) {
            adapter.picker.selectionCallback.onCountrySelected(code, cname, nameStr);
        }
        
        // Runs even without a callback, so the picker closes either way.
        adapter.picker.getActivity().onBackPressed();        
    }
}
