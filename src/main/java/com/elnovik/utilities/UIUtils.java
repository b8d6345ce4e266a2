/*
 * Reads the saved list mode, and sets margins or padding on views from dp values. Each dp value is
 * converted through CommonUtilities.getSizeInDp, so sizes scale with screen density. Each setter
 * changes only the sides it names and keeps the others as they are.
 */
package com.elnovik.utilities;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    public static final String PREF_LIST_MODE = "list_mode";

    /**
     * The app's list mode as kept in the default shared preferences; 0 when it was never set.
     */
    public static int getListMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_LIST_MODE, 0);
    }

    public static void setTopMargin(View view, int dp) {
        // The cast throws ClassCastException when the view's layout params carry no margins.
        // setLayoutParams is then called so the changed margin takes effect on the next layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = CommonUtilities.getSizeInDp(view.getContext(), dp);
        view.setLayoutParams(params);
    }

    public static void setSidesMargin(View view, int dp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = CommonUtilities.getSizeInDp(view.getContext(), dp);
        // The right margin copies the left's already converted pixels, so both sides match; for
        // example, 8 dp at density 2.0 gives 16 px on each side.
        params.rightMargin = params.leftMargin;
        view.setLayoutParams(params);
    }

    public static void setSidePadding(View view, int dp) {
        int size = CommonUtilities.getSizeInDp(view.getContext(), dp);
        view.setPadding(size, view.getPaddingTop(), size, view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, int dp) {
        view.setPadding(view.getPaddingLeft(), CommonUtilities.getSizeInDp(view.getContext(), dp),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, int dp) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                CommonUtilities.getSizeInDp(view.getContext(), dp));
    }
}
