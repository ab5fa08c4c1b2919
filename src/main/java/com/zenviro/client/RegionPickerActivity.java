/*
 * Shows the country picker fragment and, once a country is chosen, writes the choice into the
 * fields of the dialog held in countryDialog before closing. Other code must set that dialog
 * first; when it is null the choice is dropped and the activity just finishes.
 */
package com.zenviro.client;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Container for the region picker fragment. Used when browsing for a country or region.
 */
public class RegionPickerActivity extends AppCompatActivity implements CountrySelectionCallback {
    public static final String TAG = RegionPickerActivity.class.getSimpleName();
    public static AlertDialog countryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.region_picker_activity_layout);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding again would stack a duplicate.
        if (findViewById(ViewIds.region_picker_container) != null) {
            if (savedInstanceState != null) {
                return;
            }
            final CountryPickerFragment fragment = new CountryPickerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.region_picker_container, fragment).commit();
        }
    }

    @Override
    public void onCountrySelected(int countryCode, String isoCode, String countryName) {
        if (countryDialog != null) {
            TextView countryButton = (TextView) countryDialog.findViewById(ViewIds.zenviro_invalidphone_country_button);
            TextView countryCodeText = (TextView) countryDialog.findViewById(ViewIds.zenviro_invalidphone_country_field);
            TextView number = (TextView) countryDialog.findViewById(ViewIds.zenviro_invalidphone_phone_field);
            // The locker tag is true only while the code text is set here, marking that edit as
            // programmatic.
            countryCodeText.setTag(ViewIds.region_text_locker, true);
            countryButton.setText(countryName);
            countryCodeText.setText(String.valueOf(countryCode));
            // The ISO code is kept as the phone field's tag rather than shown as text.
            number.setTag(isoCode);
            countryCodeText.setTag(ViewIds.region_text_locker, false);
        }
        finish();
    }
}
