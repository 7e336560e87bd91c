/*
 * Builds the launcher screen: a pager filled by CustomSwipeAdapter, the privacy dialog on a fresh
 * start, and a text field watched after every edit. On each edit, the last word typed is looked up
 * in the Dictionary built from the raw word list, and its completions are shown in one TextView,
 * separated by spaces. openHelp and openChooser take a View, as click handlers do; the first
 * starts HelpFragment as an activity and the second shows ChooserDialog.
 */
package com.prirato.urdu.keyboard.urdukeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirato.urdu.keyboard.urdukeyboard.KeyboardAdapters.CustomSwipeAdapter;
import com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras.Dictionary;
import com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments.ChooserDialog;
import com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments.HelpFragment;
import com.prirato.urdu.keyboard.urdukeyboard.KeyboardFragments.privacyPolicy;

/**
 * Launcher screen: tutorial pager, privacy opt-in, Help, chooser and a word-completing text field.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new CustomSwipeAdapter(this));
        // A saved state exists only when the activity is recreated, for example after rotation, so
        // the dialog is shown once per fresh start and not again on recreation.
        if (savedInstanceState == null) {
            new privacyPolicy().show(getFragmentManager(), "privacyPolicy");
        }

        // complete can return nothing until the word list has been read, which is why the tests
        // poll for completions before checking them.
        final Dictionary dictionary = Dictionary.getInstance(getResources().openRawResource(R.raw.words));
        final TextView completions = findViewById(R.id.completions);
        ((EditText) findViewById(R.id.typing)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // This takes the text after the last space; with no space, lastIndexOf gives -1
                // and the whole text is used. For "the wh" it gives "wh", and for "the " it gives
                // an empty word.
                String word = s.toString().substring(s.toString().lastIndexOf(' ') + 1);
                // An empty word clears the list, because complete("") would return every word.
                completions.setText(word.isEmpty() ? "" : TextUtils.join(" ", dictionary.complete(word)));
            }
        });
    }

    public void openHelp(View view) {
        startActivity(new Intent(this, HelpFragment.class));
    }

    public void openChooser(View view) {
        new ChooserDialog().show(getFragmentManager(), "chooser");
    }
}
