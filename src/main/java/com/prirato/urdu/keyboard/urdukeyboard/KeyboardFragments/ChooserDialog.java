/*
 * Builds the view for a dialog fragment titled "Choose From". It inflates the layout, finds the
 * gallery and app text views, and opens the app's private shared preferences through the name kept
 * in ConstantValues. It attaches no listeners, so the returned view responds to nothing on its
 * own.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras.ConstantValues;
import com.prirato.urdu.keyboard.urdukeyboard.R;

public class ChooserDialog extends DialogFragment {
    TextView fromGalleryImageView, fromAppImageView;
    Button noButton, yesButton;
    CheckBox checkboxid;
    int count;
    TextView linktextview;
    SharedPreferences sharedPreferences;

    public ChooserDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, final Bundle savedInstanceState) {

        View dialogview = inflater.inflate(R.layout.my_dialog_fragment_layout, container, false);
        // getDialog is non-null only when the fragment is shown as a dialog, so this line fails if
        // it is embedded as a plain fragment.
        getDialog().setTitle("Choose From");
        fromGalleryImageView = dialogview.findViewById(R.id.galleryImageView);
        fromAppImageView = dialogview.findViewById(R.id.appImageView);

        // Uses the same file name as other code that reads ConstantValues.SHARED_PREF_NAME, so
        // they share stored values.
        sharedPreferences = getActivity().getSharedPreferences(ConstantValues.SHARED_PREF_NAME, Context.MODE_PRIVATE);

        return dialogview;
    }
}
