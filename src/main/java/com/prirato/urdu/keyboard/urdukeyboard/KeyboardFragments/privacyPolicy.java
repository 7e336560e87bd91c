/*
 * Shows an opt-in dialog that asks the user to accept the privacy policy. onCreate locks the host
 * activity to its current orientation, onCreateDialog builds an AlertDialog with a message, yes
 * and no buttons, and a view whose link opens the policy in a browser. onStart then replaces the
 * button handlers: yes only dismisses, while no dismisses and also finishes the host activity.
 * onDismiss lets the user choose the orientation again.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirato.urdu.keyboard.urdukeyboard.R;

public class privacyPolicy extends DialogFragment {
    Button Yes, No;
    CheckBox agreeCheckBox;


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The frameless style is given the host application's own theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, getActivity().getApplicationInfo().theme);
        // Lock the activity to its current orientation while the dialog is shown
        int currentOrientation = getResources().getConfiguration().orientation;
        // Any orientation other than portrait, including undefined, is locked as landscape.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else{
            getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


    }


    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder privacyPolicyDialog = new AlertDialog.Builder(getActivity());
        privacyPolicyDialog.setIcon(R.mipmap.ic_launcher)
                .setTitle(getResources().getString(R.string.ime_name));
        privacyPolicyDialog.setMessage(getResources().getString(R.string.optin_message));


        // These empty listeners only create the buttons; the real click handling is set in
        // onStart, once the buttons exist.
        privacyPolicyDialog.setPositiveButton(getActivity().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
        }
        });
        privacyPolicyDialog.setNegativeButton(getActivity().getResources().getString(R.string.optin_nobtn), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int which) {
        }
        });

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // The view is inflated with no parent because AlertDialog attaches it through setView.
        View privacyPolicyView = layoutInflater.inflate(R.layout.frg_privacy_policy, null);

        TextView textView = privacyPolicyView.findViewById(R.id.link_tv);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                linkClick();
            }
        });

        privacyPolicyDialog.setView(privacyPolicyView);

        return privacyPolicyDialog.create();
    }

    /**
     * Opens the policy page with an implicit VIEW intent; if no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    private void linkClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://apps.example/privacy_policy/"));
        startActivity(intent);
    }


    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Releases the lock set in onCreate, so after dismissal the user's orientation setting
        // applies again.
        getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onStart() {
        super.onStart();


        // AlertDialog creates its buttons only when it is shown, so getButton is called here in
        // onStart and not in onCreateDialog.
        Yes = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        // Setting the listener on the Button itself replaces AlertDialog's own click handling, so
        // the dialog closes only through the dismiss call below.
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        No = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_NEGATIVE);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // Declining closes the host activity as well, so the user cannot go on without
                // opting in.
                getActivity().finish();

            }
        });

    }

}
