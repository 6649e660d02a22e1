/*
 * Holds text lines plus layout settings as public fields with plain accessors; the only
 * computation is finding the longest line.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

public class TextLayout extends BaseLayout {

  public List<String> lines = new ArrayList<>();
  public int lineSpacing = 1;
  public int columns = 1;
  public int maxLines = 4;
  public int minLines = 1;
  public boolean ellipsized = false;
  public boolean autoFit = true;
  public Alignment alignment = Alignment.TOP;

  public enum Alignment {
    TOP,
    BOTTOM,
    BOTH_SIDED,
    TOP_INSIDE,
    BOTTOM_INSIDE
  }

  public List<String> getLines() {
    return lines;
  }

  public boolean isAutoFit() {
    return autoFit;
  }

  public boolean isEllipsized() {
    return ellipsized;
  }

  public void setAlignment(Alignment alignment) {
    this.alignment = alignment;
  }

  /**
   * Keeps the caller's list itself, so later changes to it show up here.
   */
  public void setLines(List<String> lines) {
    this.lines = lines;
  }

  /**
   * The strict < keeps the earlier line on ties, so the first longest line wins; an empty list
   * yields "".
   */
  public String longestLine() {
    String longest = "";
    for (int i = 0; i < lines.size(); i++) {
      String currentLine = lines.get(i);
      if (longest.length() < currentLine.length()) {
        longest = currentLine;
      }
    }
    return longest;
  }

  public Alignment getAlignment() {
    return alignment;
  }

  public int getMaxLines() {
    return maxLines;
  }
}
