/* Stand-in for Google Mobile Vision's text.Text (play-services-vision; no registry serves it): a
 * piece of recognised text (block, line or word) and the smaller pieces it is made of. Only the
 * calls app/ makes are here. */
package com.google.android.gms.vision.text;

import java.util.List;

public interface Text {

    String getValue();

    List<? extends Text> getComponents();
}
