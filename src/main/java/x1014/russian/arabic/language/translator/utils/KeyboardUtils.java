/*
 * Hides the soft keyboard for an activity's window. The one-argument form passes the decor view,
 * whose window token belongs to the whole activity window, so no focused view has to be found.
 */
package x1014.russian.arabic.language.translator.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
