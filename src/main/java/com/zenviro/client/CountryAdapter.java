/*
 * List adapter for CountryPickerFragment. Each row shows a flag, the dial code after a plus sign
 * and the localized country name, all read from one CountryCode in the countries list. getCount,
 * getItem and getCountry read that list rather than ArrayAdapter's own storage. Clicking a row
 * sends the country to the picker's selectionCallback and then goes back.
 */
package com.zenviro.client;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;

final class CountryAdapter extends ArrayAdapter {


    private Activity activity;
    /**
     * Package-private because both row click listeners read it directly; setCountries replaces it
     * without calling notifyDataSetChanged.
     */
    ArrayList<CountryCode> countries;
    final CountryPickerFragment picker;
    
    @Override
    public Object getItem(int index) {
        return getCountry(index);
    }
    
    public CountryAdapter(CountryPickerFragment picker, android.support.v7.app.AppCompatActivity activity,
            int textViewResourceId, ArrayList countries) {
        // Only the row resource id is passed up, so ArrayAdapter's internal list stays empty and
        // the overrides below supply the count and items.
        super(activity, textViewResourceId);

        this.picker = picker;
        this.activity = activity;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    void setCountries(ArrayList<CountryCode> countries) {
        this.countries = countries;
    }

    public CountryCode getCountry(int position) {
        return countries.get(position);
    }

    /**
     * The id is the row position itself, so it is not stable if the list is replaced or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row may now stand for another position, so both branches rebind it and attach a
     * new listener that holds the current position; the two listeners take the same steps.
     */
    @Override
    public View getView(final int position, final View fragmentView, final ViewGroup parent) {

        View v = fragmentView;

        if (v == null) {
            v = picker.inflater.inflate(LayoutIds.country_picker_row, parent, false);
            bindRow(v, position);
            v.setOnClickListener(new CountrySelectListener(this, position));
        }
        else {
            bindRow(v, position);
            v.setOnClickListener(new CountryRebindListener(this, position));
        }
        
        return v;
    }

    private void bindRow(View row, int position) {

        ImageView icon = (ImageView) row.findViewById(ViewIds.country_icon);
        icon.setImageResource(countries.get(position).flagRes);

        TextView entry = (TextView) row.findViewById(ViewIds.country_entry);
        // A dialCode of 44 shows as "+44".
        entry.setText("+" + getCountry(position).dialCode);

        TextView name = (TextView) row.findViewById(ViewIds.country_name);
        String cnt = getCountry(position).getLocalizedName(activity);
        name.setText(cnt);
        
        new StringBuilder("set row ").append(position).append(" to ").append(cnt);
    }
}
