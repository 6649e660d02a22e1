/*
 * Turns bar entries into rectangles, each stored as four consecutive floats (left, top, right,
 * bottom) in the inherited float buffer. feed walks the entries as far as the count scaled by
 * phaseX and places each bar horizontally from the entry x, its position, the data set count and
 * index, and the bar width. A stacked entry yields one rectangle per stack value, and a plain
 * entry yields one. inverted swaps which of top and bottom takes the positive part of the value,
 * and feed ends by calling the inherited reset.
 */
package exam.accountkit.internal;

import java.util.List;

public class BarBuffer extends AbstractFloatBuffer<BarEntry> {
   public float groupSpace = 0.0F;
   public float barWidth = 0.0F;
   public int dataSetIndex = 0;
   public int dataSetCount = 1;
   public boolean containsStacks = false;
   public boolean inverted = false;

   public BarBuffer(int size, float barWidth, int dataSetCount, boolean containsStacks) {
      super(size);
      this.barWidth = barWidth;
      this.dataSetCount = dataSetCount;
      this.containsStacks = containsStacks;
   }

   public void setInverted(boolean inverted) {
      this.inverted = inverted;
   }

   /**
    * Writes one rectangle and advances index by four, so the buffer must be sized for every
    * rectangle feed writes, or the array store throws ArrayIndexOutOfBoundsException.
    */
   public void addVertex(float x1, float y1, float x2, float y2) {
      float[] buf = super.buffer;
      int pos = super.index++;
      buf[pos] = x1;
      pos = super.index++;
      buf[pos] = y1;
      pos = super.index++;
      buf[pos] = x2;
      pos = super.index++;
      buf[pos] = y2;
   }

   public void feed(List<BarEntry> data) {
      // A fractional count rounds up through the loop test, e.g. 10 entries with phaseX 0.55 give
      // 5.5, and j runs 0 to 5, which is six entries.
      float size = (float)data.size() * super.phaseX;
      int dataSetOffset = this.dataSetCount - 1;
      float groupSpace = this.groupSpace / 2.0F;
      float barWidthHalf = this.barWidth / 2.0F;

      for(int j = 0; (float)j < size; ++j) {
         float position = (float)j;
         BarEntry e = data.get(j);
         // Example: x 2, j 1, dataSetCount 3, dataSetIndex 1, barWidth 0.5 gives 2 + 2 + 1 + 0.5 +
         // 0.25 = 5.75.
         float x = e.getX() + j * dataSetOffset + this.dataSetIndex + this.barWidth * position + barWidthHalf;
         float y = e.getY();
         float[] vals = e.getYs();
         float left;
         float right;
         float top;
         float bottom;
         if(!this.inverted) {
            if(this.containsStacks && vals != null) {
               float yStart = e.getY();

               for(int k = 0; k < vals.length; ++k) {
                  // value is the running total before this segment is subtracted, e.g. y 6 with
                  // vals {2, 4} gives values 6 then 4, each drawn from zero.
                  yStart -= vals[k];
                  float value = vals[k] + yStart;

                  // Width is 1 minus groupSpace, not barWidth, e.g. groupSpace 0.2 gives left x -
                  // 0.4 and right x + 0.4.
                  left = x - 0.5F + groupSpace;
                  right = x + 0.5F - groupSpace;
                  top = value >= 0.0F ? value : 0.0F;
                  bottom = value <= 0.0F ? value : 0.0F;
                  // Only the nonzero side is scaled by phaseY; a value of 0 leaves both edges at
                  // 0.
                  if(top > 0.0F) {
                     top *= super.phaseY;
                  } else {
                     bottom *= super.phaseY;
                  }

                  this.addVertex(left, top, right, bottom);
               }
            } else {
               left = x - 0.5F + groupSpace;
               right = x + 0.5F - groupSpace;
               top = y >= 0.0F ? y : 0.0F;
               bottom = y <= 0.0F ? y : 0.0F;
               if(top > 0.0F) {
                  top *= super.phaseY;
               } else {
                  bottom *= super.phaseY;
               }

               this.addVertex(left, top, right, bottom);
            }
         } else if(this.containsStacks && vals != null) {
            float yStart = e.getY();

            for(int k = 0; k < vals.length; ++k) {
               yStart -= vals[k];
               float value = vals[k] + yStart;

               left = x - 0.5F + groupSpace;
               right = x + 0.5F - groupSpace;
               // Inverted: positive values go to bottom and negative ones to top, so top is never
               // above 0 and bottom is the side scaled by phaseY.
               bottom = value >= 0.0F ? value : 0.0F;
               top = value <= 0.0F ? value : 0.0F;
               if(top > 0.0F) {
                  top *= super.phaseY;
               } else {
                  bottom *= super.phaseY;
               }

               this.addVertex(left, top, right, bottom);
            }
         } else {
            left = x - 0.5F + groupSpace;
            right = x + 0.5F - groupSpace;
            bottom = y >= 0.0F ? y : 0.0F;
            top = y <= 0.0F ? y : 0.0F;
            if(top > 0.0F) {
               top *= super.phaseY;
            } else {
               bottom *= super.phaseY;
            }

            this.addVertex(left, top, right, bottom);
         }
      }

      this.reset();
   }

   public void setGroupSpace(float groupSpace) {
      this.groupSpace = groupSpace;
   }

   public void setDataSetIndex(int dataSetIndex) {
      this.dataSetIndex = dataSetIndex;
   }
}
