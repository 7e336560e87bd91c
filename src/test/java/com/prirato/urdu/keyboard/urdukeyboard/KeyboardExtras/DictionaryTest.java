/*
 * Tests Dictionary against in-memory streams. A word list with stray spaces and blank lines must
 * complete in sorted order. A stream that throws must complete nothing and log under the nested
 * FromFileLoader's tag. Both tests wait first, because loading finishes later.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

import static com.prirato.urdu.keyboard.urdukeyboard.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void completesInOrderWithPrefixWordAndNoBlanks() throws Exception {
        // The list has leading and trailing spaces and an empty line; the expected result shows
        // them trimmed and dropped. It also shows that "t" itself is returned for an empty prefix.
        final Dictionary dictionary = new Dictionary(new ByteArrayInputStream(" ten\n\nto\nt\ntea \n".getBytes()));
        waitFor(() -> !dictionary.complete("t").isEmpty());
        assertEquals("[t, tea, ten, to] [tea, ten] []", dictionary.complete("") + " " + dictionary.complete("te") + " " + dictionary.complete("tx"));
    }

    @Test
    public void unreadableListCompletesNothingAndLogs() throws Exception {
        Dictionary dictionary = new Dictionary(new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        });
        waitFor(() -> !ShadowLog.getLogsForTag(Dictionary.class.getName() + "$FromFileLoader").isEmpty());
        assertTrue(dictionary.complete("a").isEmpty());
    }
}
