package profile.avatar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviro.client.PickListener;
import com.zenviro.client.PickListenerHost;
import com.zenviro.client.ToolbarFragment;

import app.resources.ColorResources;
import app.resources.DimenResources;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import mobi.normerio.lib.ui.CircularImageView;

import telephony.AccountSettings;
import telephony.DeviceInfo;

public class ProfileFragment extends ToolbarFragment implements View.OnClickListener, PickListener {

    @SuppressWarnings("unused")
    static final String TAG = ProfileFragment.class.getSimpleName();

    private CircularImageView avatarView;
    TextView displayNameView;
    TextView emailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = inflater.inflate(LayoutIds.zenviro_profile, container, false);

        // Toolbar setup must come before getToolbar on the next line.
        setupToolbar(view, Integer.valueOf(ViewIds.zenviro_profile_toolbar), null, true, null);

        getToolbar().setTitle(getString(StringIds.my_profile));

        avatarView = (CircularImageView) view.findViewById(
                ViewIds.settings_avatar);
        avatarView.setOnClickListener(this);
        // Loads the current avatar file, or shows nothing when there is none.
        refreshAvatar();

        bindSettingsViews(view);


        return view;
    }

    @Override
    public void onAttach(Activity activity){
        // Registers for picks so that onPicked reloads the avatar after a new one is chosen.
        if (activity instanceof PickListenerHost){
            ((PickListenerHost)getActivity()).addPickListener(this);
        }
        super.onAttach(activity);
    }

    @Override public void onClick(View v) {
        if (v.getId() == ViewIds.settings_avatar) {
            // Shows the picker over the activity's root content view.
            AvatarUtils.showAvatarPicker(getActivity(), android.R.id.content);
        }
    }

    @Override
    public void onPicked() {
        refreshAvatar();
    }

    /**
     * Null gives false. Otherwise the whole string must match Patterns.EMAIL_ADDRESS.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    protected void bindSettingsViews(View view) {
        displayNameView = (TextView) view.findViewById(ViewIds.zenviro_settings_display_name_field);
        emailView = (TextView) view.findViewById(ViewIds.zenviro_settings_email_field);

        RelativeLayout displayNameButton = (RelativeLayout) view.findViewById(ViewIds.zenviro_settings_display_name_layout);
        RelativeLayout emailButton = (RelativeLayout) view.findViewById(ViewIds.zenviro_settings_email_layout);

        final TextView phoneNumberView = (TextView) view.findViewById(ViewIds.zenviro_settings_phone_number_field);
        final String displayPhoneNumber = AccountSettings.INSTANCE.getDisplayPhoneNumber();

        phoneNumberView.setText(displayPhoneNumber);
        displayNameView.setText(AccountSettings.INSTANCE.getDisplayName());
        String emailAddress = AccountSettings.INSTANCE.getEmailAddress();

        // A missing email is shown as an empty field, not as "null".
        if (emailAddress == null) emailAddress = "";
        emailView.setText(emailAddress);

        displayNameButton.setOnClickListener(new DisplayNameClickListener(this));
        emailButton.setOnClickListener(new EmailClickListener(this));
    }


    /* Wraps the field in a padded layout on newer platforms. */
    private View prepareEditText(EditText field){
        // All text is preselected, so typing replaces the current value.
        field.selectAll();
        // HoneycombMr1 and later use the dark text color; older platforms use the light one.
        if (DeviceInfo.isAtLeastHoneycombMr1()) {
            field.setTextColor(getResources().getColor(ColorResources.black_heavy));
        } else {
            field.setTextColor(getResources().getColor(ColorResources.white_heavy));
        }

        View retval = field;
        // On Lollipop and later the field is wrapped with margins on the left, top and right but
        // not the bottom; older platforms return the bare field. The field must not already have a
        // parent.
        if (DeviceInfo.isAtLeastLollipop()){
            retval = new RelativeLayout(getActivity());
            int sidePadding = getResources().getDimensionPixelSize(DimenResources.recent_talks_time_row_height);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(sidePadding,sidePadding,sidePadding,0);

            ((RelativeLayout)retval).addView(field, layoutParams);
        }
        return retval;
    }

    final void showDisplayNameDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle(StringIds.display_name);

        EditText input = new EditText(getActivity());
        input.setText(AccountSettings.INSTANCE.getDisplayName());

        View layout = prepareEditText(input);
        alert.setView(layout);

        DialogInterface.OnClickListener positiveListener = new DisplayNameDialogListener(this, input);
        alert.setPositiveButton(StringIds.ok, positiveListener);

        DialogInterface.OnClickListener negativeListener = new DisplayNameCancelListener(this);
        alert.setNegativeButton(StringIds.cancel, negativeListener);

        alert.show();
    }

    final void showEmailDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle(StringIds.email);

        EditText input = new EditText(getActivity());

        // Set input type to be email address!
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // The field is prefilled only when an email is stored; otherwise it stays empty.
        if (AccountSettings.INSTANCE.getEmailAddress() != null) {
            input.setText(AccountSettings.INSTANCE.getEmailAddress());
        }

        View layout = prepareEditText(input);
        alert.setView(layout);

        DialogInterface.OnClickListener positiveListener = new EmailDialogListener(this, input);
        alert.setPositiveButton(StringIds.ok, positiveListener);

        DialogInterface.OnClickListener negativeListener = new EmailCancelListener(this);
        alert.setNegativeButton(StringIds.cancel, negativeListener);

        alert.show();
    }

    void refreshAvatar(){
        // Clearing first forces a reload, because ImageView ignores a URI equal to the one it
        // already shows. The file may have been rewritten under the same URI.
        avatarView.setImageURI(null);
        avatarView.setImageURI(AvatarUtils.getAvatarUri());
    }
}
