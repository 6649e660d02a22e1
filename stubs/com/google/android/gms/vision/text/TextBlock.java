/* Stand-in for Google Mobile Vision's text.TextBlock (play-services-vision; no registry serves
 * it): one recognised block of text and its lines. The stand-in TextRecognizer also uses it for
 * the lines and their words. Only the calls app/ makes are public. */
package com.google.android.gms.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextBlock implements Text {

    private final String value;
    private final List<Text> components;

    TextBlock(String value, List<? extends Text> components) {
        this.value = value;
        this.components = Collections.unmodifiableList(new ArrayList<Text>(components));
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }
}
