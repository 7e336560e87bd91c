/*
 * Stores words as a tree of per-character nodes. insert walks or creates one child per letter and
 * marks the last node as a word end. autoComplete walks down the prefix and then collects every
 * marked node beneath it, depth first. Each node's children sit in a TreeMap, so they are visited
 * in character order and the results come out sorted.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Trie of words; autoComplete lists the stored words that begin with a prefix, in alphabetical
 * order.
 */
public class AutoCompleteTrie {
    private final TreeMap<Character, AutoCompleteTrie> children = new TreeMap<Character, AutoCompleteTrie>();
    private boolean isWord;

    public void insert(String word) {
        // Returning early for an empty word keeps the root unmarked, so an empty string is never
        // listed as a completion.
        if (word.isEmpty()) {
            return;
        }
        AutoCompleteTrie node = this;
        for (char letter : word.toCharArray()) {
            node = node.children.computeIfAbsent(letter, key -> new AutoCompleteTrie());
        }
        node.isWord = true;
    }

    public Collection<String> autoComplete(String prefix) {
        List<String> words = new ArrayList<String>();
        AutoCompleteTrie node = this;
        // The loop stops as soon as a letter has no child, so a prefix that is not stored ends
        // with node null and an empty list.
        for (int i = 0; node != null && i < prefix.length(); i++) {
            node = node.children.get(prefix.charAt(i));
        }
        if (node != null) {
            node.collect(new StringBuilder(prefix), words);
        }
        return words;
    }

    private void collect(StringBuilder word, List<String> words) {
        if (isWord) {
            words.add(word.toString());
        }
        for (Map.Entry<Character, AutoCompleteTrie> child : children.entrySet()) {
            word.append(child.getKey());
            child.getValue().collect(word, words);
            // Removing the letter just appended lets siblings reuse one builder; after collecting
            // "tea", the builder is back to "te" before "ten" is tried.
            word.setLength(word.length() - 1);
        }
    }
}
