/*
 * Offers word completion from a word list that is read off the UI thread. The first getInstance
 * call creates the single instance, which starts an AsyncTask that builds a trie from the stream,
 * one trimmed word per line. Until onPostExecute swaps that trie in, complete searches an empty
 * trie. A failed read leaves it with an empty trie.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

import android.os.AsyncTask;

import com.prirato.urdu.keyboard.urdukeyboard.KeyboardUtills.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

public class Dictionary {
   private AutoCompleteTrie mDictionary;
  private static Dictionary instance= null;
    protected Dictionary(InputStream inputStream) {
        mDictionary = new AutoCompleteTrie();
         // Loading runs in the background, so complete calls made right after construction see
         // only the empty trie created on the line above.
         new FromFileLoader().execute(inputStream);

    }

    /*
     * Loads the word list (one word per line) into an auto-complete trie in the
     * background and swaps it in once ready.
     */
    private class FromFileLoader extends AsyncTask< InputStream, Void, AutoCompleteTrie> {

        @Override
        protected AutoCompleteTrie doInBackground(InputStream... inputStreams) {
            // Try-with-resources closes both the reader and the given stream once loading ends,
            // whether it succeeds or fails.
            try (InputStream stream = inputStreams[0];
                BufferedReader dictionaryFileReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {

                AutoCompleteTrie dictionary = new AutoCompleteTrie();

                String dictionaryWordLine;
                while((dictionaryWordLine = dictionaryFileReader.readLine())!= null) {
                    dictionary.insert(dictionaryWordLine.trim());
                }

                return dictionary;
            }
            catch (Exception ex) {
                LogUtil.LogError(getClass().getName(), "Cannot load auto-complete trie for English", ex);

            }
            // Any exception falls through to here, so the caller always gets a usable trie, even
            // if it is empty.
            return  new AutoCompleteTrie();
        }

        @Override
        protected void onPostExecute(AutoCompleteTrie dictionary) {
            // onPostExecute runs on the UI thread, so the finished trie replaces the placeholder
            // there.
            mDictionary = dictionary;
        }
    }

    public static Dictionary getInstance(InputStream inputStream) {
        // Only the first caller's stream is used; any stream passed on later calls is ignored.
        if(instance== null){
            instance =  new Dictionary(inputStream);
        }
        return instance;
    }

    public Collection<String> complete(String prefix) {
        return mDictionary.autoComplete(prefix);
    }
}
