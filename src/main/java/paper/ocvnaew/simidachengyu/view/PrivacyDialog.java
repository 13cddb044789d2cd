/*
 * Asks once for consent: show reads the agreed flag from the privacy preferences and returns false
 * if it is set. Otherwise it opens a dialog whose two links start PrivacyActivity with type 0 or
 * 1. Agreeing stores the flag before the callback runs, so later calls skip the dialog; refusing
 * stores nothing, so the dialog comes back on the next call.
 */
package paper.ocvnaew.simidachengyu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import paper.ocvnaew.simidachengyu.R;
import paper.ocvnaew.simidachengyu.activty.PrivacyActivity;

/** The consent to the privacy policy and the user agreement, asked on the first run. */
public class PrivacyDialog {

    public interface Callback {
        void onAgree();

        void onRefuse();
    }

    /**
     * Shows the dialog and returns true, or, once consent is stored, shows nothing and returns
     * false.
     */
    public static boolean show(Activity activity, Callback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy);
        // Back and outside taps cannot close it, so it ends only through agree or refuse.
        dialog.setCancelable(false);
        TextView message = dialog.findViewById(R.id.message);
        message.setText("欢迎使用" + activity.getString(R.string.app_name) + "！请阅读并同意《隐私政策》和《用户协议》后开始使用。");
        dialog.findViewById(R.id.privacy).setOnClickListener(v -> PrivacyActivity.start(activity, 0));
        dialog.findViewById(R.id.userrule).setOnClickListener(v -> PrivacyActivity.start(activity, 1));
        dialog.findViewById(R.id.agree).setOnClickListener(v -> {
            // apply writes to disk later, but the in-memory value changes at once.
            preferences.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            callback.onAgree();
        });
        dialog.findViewById(R.id.refuse).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onRefuse();
        });
        dialog.show();
        return true;
    }
}
