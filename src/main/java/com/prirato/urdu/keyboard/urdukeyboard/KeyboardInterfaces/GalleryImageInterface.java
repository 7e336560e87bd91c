/*
 * Callback that passes a chosen gallery image on as a URI string.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardInterfaces;

public interface GalleryImageInterface {

    void galleryImageInterface(String uri);
}
