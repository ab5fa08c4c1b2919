/*
 * Click handler for newly inflated country rows, with the same steps as CountryRebindListener: it
 * reads the CountryCode at its stored position and reports dial code, name() and the nameRes
 * string to selectionCallback if set.
 */
package com.zenviro.client;

import android.view.View;

final class CountrySelectListener implements View.OnClickListener {
    
    final CountryAdapter adapter;
    final int position;
    
    CountrySelectListener(CountryAdapter adapter, int position) {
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
        
        // Back navigation happens whether or not a callback was set.
        adapter.picker.getActivity().onBackPressed();        
    }
}
