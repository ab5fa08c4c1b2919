package com.zenviro.client;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import mobi.normerio.lib.ui.ResponsiveInlineSearchBar;
import mobi.normerio.lib.ui.SearchTextListener;

/**
 * The country list: every CountryCode with its flag, dial code and localized name, filtered by the
 * search bar above it. A tapped country goes to the host activity's CountrySelectionCallback,
 * then the row's listener leaves the picker through Back (SetupActivity pops it off its back
 * stack; RegionPickerActivity finishes).
 */
public class CountryPickerFragment extends Fragment implements SearchTextListener {

    /**
     * Read by CountryAdapter to inflate the rows.
     */
    LayoutInflater inflater;

    /**
     * The host activity when it implements CountrySelectionCallback, else null (rows then only
     * close the picker).
     */
    CountrySelectionCallback selectionCallback;

    private CountryAdapter adapter;

    public CountryPickerFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CountrySelectionCallback) {
            selectionCallback = (CountrySelectionCallback) activity;
        } else {
            selectionCallback = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectionCallback = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(LayoutIds.zenviro_region_picker, container, false);
        ListView list = (ListView) view.findViewById(ViewIds.zenviro_region_picker_list);

        // The search bar scrolls with the list as its header.
        View header = inflater.inflate(LayoutIds.country_picker_header, list, false);
        ResponsiveInlineSearchBar searchBar =
                (ResponsiveInlineSearchBar) header.findViewById(ViewIds.country_search_bar_container);
        searchBar.setHintText(getString(StringIds.choose_country_code));
        searchBar.setTextChangedListener(this);
        list.addHeaderView(header, null, false);

        adapter = new CountryAdapter(this, (AppCompatActivity) getActivity(),
                LayoutIds.country_picker_row, allCountries());
        list.setAdapter(adapter);

        return view;
    }

    /**
     * The typed text is matched as plain text, anywhere in the localized name and ignoring case;
     * an empty search shows every country again.
     */
    @Override
    public void onSearchTextChanged(Editable text) {
        if (adapter == null || getActivity() == null) {
            return;
        }
        String query = text == null ? "" : text.toString().trim();
        if (query.length() == 0) {
            adapter.setCountries(allCountries());
        } else {
            adapter.setCountries(CountryCode.searchByName(Pattern.quote(query), getActivity()));
        }
        adapter.notifyDataSetChanged();
    }

    private static ArrayList<CountryCode> allCountries() {
        return new ArrayList<CountryCode>(Arrays.asList(CountryCode.values()));
    }
}
