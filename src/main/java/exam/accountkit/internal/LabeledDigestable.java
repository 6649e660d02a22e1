/*
 * Feeds a label into a message digest ahead of a wrapped digestable. Two instances are equal only
 * when both the label and the inner digestable are equal.
 */
package exam.accountkit.internal;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/** Pairs a digestable with an identifying label. */
public class LabeledDigestable implements Digestable {
   public final String label;
   public final Digestable inner;

   public LabeledDigestable(String id, Digestable inner) {
      this.label = id;
      this.inner = inner;
   }

   @Override
   public void updateDigest(MessageDigest md) throws UnsupportedEncodingException {
      // Label bytes go in first, so the same inner content under different labels yields different
      // digests.
      md.update(label.getBytes("UTF-8"));
      inner.updateDigest(md);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Requires an exact class match, so a subclass instance is never equal, which keeps equals
      // symmetric.
      if (o == null || LabeledDigestable.class != o.getClass()) {
         return false;
      }
      LabeledDigestable other = (LabeledDigestable) o;
      if (!label.equals(other.label) ||
          !inner.equals(other.inner)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = label.hashCode();
      result = 31 * result + inner.hashCode();
      return result;
   }
}
