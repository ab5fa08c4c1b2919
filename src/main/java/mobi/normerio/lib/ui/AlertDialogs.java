/*
 * Builds Android alert dialogs for profile setup, code verification, contacts refresh, phone
 * number and storage messages, plus a list dialog for choosing an avatar source. Most public
 * methods pass resource strings into buildAlert or buildListDialog and return a created dialog
 * without showing it, so the caller must call show(). showShareDialog is the exception: it takes
 * resource ids directly, builds a non-cancelable dialog and shows it at once. Every buildAlert
 * caller adds only an OK button, with no negative or neutral button, and only noInternalSpaceAlert
 * gives that button a listener.
 */
package mobi.normerio.lib.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogs {
  /**
   * Title, message and positive button are always set. Negative and neutral buttons are added only
   * when their label is non-null, and the icon only when its id is nonzero. A button with a null
   * listener still closes the dialog when tapped.
   */
  private static AlertDialog.Builder buildAlert(
      Context context,
      String title,
      String content,
      String positiveButtonLabel,
      DialogInterface.OnClickListener positiveClickListener,
      String negativeButtonLabel,
      DialogInterface.OnClickListener negativeClickListener,
      String neutralButtonLabel,
      DialogInterface.OnClickListener neutralClickListener,
      int iconResource) {

    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);

    alertBuilder.setTitle(title);
    alertBuilder.setMessage(content);
    // Cancelable, so back or an outside touch dismisses the dialog without calling any button
    // listener.
    alertBuilder.setCancelable(true);
    alertBuilder.setPositiveButton(positiveButtonLabel, positiveClickListener);

    // Resource id 0 is never valid, so callers pass 0 to mean no icon.
    if (iconResource != 0)
      alertBuilder.setIcon(iconResource);
    // The label alone decides whether a button appears; a non-null label with a null listener
    // still adds a button.
    if (negativeButtonLabel != null)
      alertBuilder.setNegativeButton(negativeButtonLabel, negativeClickListener);
    if (neutralButtonLabel != null)
      alertBuilder.setNeutralButton(neutralButtonLabel, neutralClickListener);

    return alertBuilder;
  }
  
  /**
   * Builds a list with no message or buttons, where the title is optional. The listener receives
   * the index of the tapped entry in the array resource.
   */
  private static AlertDialog.Builder buildListDialog(
      Context context,
      String title,
      ListItems itemsAndClickListener) {

    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
    
    if (title != null)
      alertBuilder.setTitle(title);
    
    // itemsAndClickListener must be non-null, because its fields are read directly here.
    alertBuilder.setItems(itemsAndClickListener.itemsResId, itemsAndClickListener.clickListener);

    return alertBuilder;
  }

  /**
   * The three setup-profile alerts share the invalid-field title and differ only in their message
   * string.
   */
  public static AlertDialog invalidDisplayNameAlert(Context context) {
    return buildAlert(
        context, 
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invalidfield),
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invaliddisplayname),
        context.getString(app.resources.StringIds.ok),
        null,
        null,
        null,
        null, 
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  public static AlertDialog invalidEmailAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invalidfield),
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invalidemail),
        context.getString(app.resources.StringIds.ok),
        null, 
        null, 
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  public static AlertDialog invalidPhoneNumberAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invalidfield),
        context.getString(app.resources.StringIds.talkrayalert_setupprofile_invalidphonenumber),
        context.getString(app.resources.StringIds.ok),
        null, 
        null, 
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();  
  }

  public static AlertDialog countryUnsupportedAlert(Context context) {
    return buildAlert(
        context, 
        context.getString(app.resources.StringIds.talkrayalert_awaitingverification_country_unsupported),
        context.getString(app.resources.StringIds.talkrayalert_awaitingverification_country_unsupported_detail),
        context.getString(app.resources.StringIds.ok),
        null, 
        null, 
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  /**
   * retriesLeft is shown verbatim as the message, so the caller must format the whole text.
   */
  public static AlertDialog incorrectCodeAlert(Context context, String retriesLeft) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.talkrayalert_awaitingverification_incorrect_code),
        retriesLeft,
        context.getString(app.resources.StringIds.ok),
        null,
        null,
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  /**
   * The message comes from the caller, and the title is fixed.
   */
  public static AlertDialog callWithCodeAlert(Context context, String message) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.call_with_code),
        message,
        context.getString(app.resources.StringIds.ok),
        null, 
        null,
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  /**
   * Uses the same call_with_code title as callWithCodeAlert, with a fixed message.
   */
  public static AlertDialog nowCallingAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.call_with_code),
        context.getString(app.resources.StringIds.now_calling),
        context.getString(app.resources.StringIds.ok),
        null, 
        null, 
        null, 
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }

  public static AlertDialog nowTextingAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.resend_code),
        context.getString(app.resources.StringIds.now_texting),
        context.getString(app.resources.StringIds.ok),
        null, 
        null, 
        null, 
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }
  
  public static AlertDialog refreshContactsAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.refresh_contacts),
        context.getString(app.resources.StringIds.talkrayalert_refresh_zenviro_contacts),
        context.getString(app.resources.StringIds.ok),
        null,
        null,
        null,
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }
  
  /**
   * This alert uses ic_menu_info_details, while the other buildAlert callers use ic_dialog_alert.
   */
  public static AlertDialog invalidNumberAlert(Context context) {
    return buildAlert(
        context,
        context.getString(app.resources.StringIds.phone_number),
        context.getString(app.resources.StringIds.invalid_number),
        context.getString(app.resources.StringIds.ok),
        null,
        null,
        null,
        null,
        null,
        android.R.drawable.ic_menu_info_details).create();
  }
  
  /**
   * Title and button labels are resource ids, not strings, and the message is a string. The dialog
   * is shown immediately, and nothing is returned to the caller.
   */
  public static void showShareDialog(
      Context context,
      int title,
      String message,
      int positiveLabel,
      DialogInterface.OnClickListener positiveClickListener,
      int negativeLabel,
      DialogInterface.OnClickListener negativeClickListener) {
    
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    
    builder.setTitle(title);
    builder.setIcon(app.resources.DrawableIds.share_with_friends);
    builder.setMessage(message);
    builder.setPositiveButton(positiveLabel, positiveClickListener);
    builder.setNegativeButton(negativeLabel, negativeClickListener);
    // Not cancelable, so back and outside touches are ignored and only the two buttons close the
    // dialog.
    builder.setCancelable(false);
    
    builder.show();
  }
  
  /**
   * Returns a list dialog with no buttons, where clickListener gets the index of the chosen avatar
   * source.
   */
  public static AlertDialog missingAvatarAlert(Context context, DialogInterface.OnClickListener clickListener) {
    ListItems itemsAndClickListener = new ListItems(app.resources.DrawableResources.talkrayalert_avatar_source, clickListener);
    return buildListDialog(context, context.getString(app.resources.StringIds.talkrayalert_setupprofile_missingavatar), itemsAndClickListener).create();
  }
  
  /**
   * This is the only alert here whose OK button carries a listener, so the caller can act when the
   * user confirms. The Activity serves as the Context.
   */
  public static AlertDialog noInternalSpaceAlert(Activity activity, DialogInterface.OnClickListener okClickListener) {
    return buildAlert(
        activity, 
        activity.getString(app.resources.StringIds.talkrayalert_no_internal_space_alert_title), 
        activity.getString(app.resources.StringIds.talkrayalert_no_internal_space_alert_body), 
        activity.getString(app.resources.StringIds.ok), 
        okClickListener, 
        null,  
        null,  
        null,
        null,
        android.R.drawable.ic_dialog_alert).create();
  }
}
