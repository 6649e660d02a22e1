/*
 * Reduces packed RGB byte triples to a 256-entry colour map by training a one-dimensional
 * self-organising network, then answers nearest-colour lookups against it. During training, rows
 * hold colours scaled up by 16. For each sampled pixel, contest picks a winning row, and
 * alterSingle and alterNeighbours pull that row and the rows near it toward the pixel. learn
 * shrinks the learning rate and the radius as it goes. process must run before findClosest: it
 * trains, scales rows back to 0..255, sorts them by green into netIndex, and emits the map in the
 * rows' original numbering, which findClosest also returns.
 */
package exam.accountkit.internal;

/** Neural-network colour quantizer that reduces RGB pixel data to a 256-entry colour map. */
public class ColorQuantizer {
   private static final int netsize = 256; // number of colours in the map
   private static final int maxnetpos = 255;
   private static final int netbiasshift = 4; // bias for colour values
   private static final int intbiasshift = 16; // bias for fractions
   private static final int gammashift = 10;
   private static final int betashift = 10;
   private static final int beta = 64;
   /**
    * Equals beta << gammashift (64 << 10); contest takes this much bias from each plain-distance
    * winner.
    */
   private static final int betagamma = 65536;
   private static final int radiusbias = 6;
   private static final int radiusdec = 30; // radius shrinks by 1/30 each cycle
   /**
    * Full learning rate: alterSingle divides by this, so alpha 1024 moves the winner all the way
    * onto the pixel.
    */
   private static final int initalpha = 1024;
   private static final int radBias = 256;
   /**
    * Equals initalpha * radBias (1024 * 256), so radPower[0] at the starting alpha is one full
    * step in alterNeighbours.
    */
   private static final int alpharadbias = 262144;

   /**
    * Packed R, G, B bytes; pixelLength counts bytes, not pixels.
    */
   public byte[] pixels;
   public int pixelLength;
   /**
    * learn visits about one pixel in every samplingFactor.
    */
   public int samplingFactor;

   // divisor by which the learning rate shrinks each cycle
   public int refreshInterval;

   /**
    * Rows of {r, g, b, colour number}; the fourth slot is filled only by unbiasNetwork.
    */
   public int[][] network;
   /**
    * For each green value 0..255, the sorted row where findClosest starts its search.
    */
   public int[] netIndex = new int[256];

   /**
    * contest updates bias and freq for every row to steer wins toward rarely chosen rows.
    */
   public int[] bias = new int[256];
   public int[] freq = new int[256];
   /**
    * Neighbour strength by distance from the winner; 32 entries cover the starting radius 2048 >>
    * 6.
    */
   public int[] radPower = new int[32];

   public ColorQuantizer(byte[] pixels, int length, int samplingFactor) {
      int i;
      int[] p;
      this.pixels = pixels;
      this.pixelLength = length;
      this.samplingFactor = samplingFactor;
      this.network = new int[256][];
      for (i = 0; i < 256; i++) {
         this.network[i] = new int[4];
         p = this.network[i];
         // Spreads rows along the grey line in scaled units: row i gets i * 16, so row 255 gets
         // 4080 = 255 << 4. Each frequency starts at 256, an equal share of 1 << 16.
         p[0] = p[1] = p[2] = (i << 12) / 256;
         this.freq[i] = 256;
         this.bias[i] = 0;
      }
   }

   public void learn() {
      int i, alpha, radius, rad, step, delta, samplepixels;
      byte[] p;
      int pix, lim;

      if (this.pixelLength < 1509)
         this.samplingFactor = 1; // not enough pixels; sample all of them
      // Example: samplingFactor 10 gives refreshInterval 33, so alpha loses 1/33 at each decay.
      this.refreshInterval = 30 + (this.samplingFactor - 1) / 3;
      p = this.pixels;
      pix = 0;
      lim = this.pixelLength;
      // Example: 300000 bytes at factor 10 give 10000 samples and a decay every 100 samples.
      samplepixels = this.pixelLength / (3 * this.samplingFactor);
      delta = samplepixels / 100;
      alpha = initalpha;
      radius = 2048;
      rad = radius >> radiusbias;
      for (i = 0; i < rad; i++)
         radPower[i] = alpha * (((rad * rad - i * i) * radBias) / (rad * rad));

      // Stepping by 3 times a prime that does not divide the length spreads samples over the
      // buffer; 499, 491 and 487 are tried in turn, then 503. Short inputs step through every
      // pixel.
      if (this.pixelLength < 1509) {
         step = 3;
      } else if ((this.pixelLength % 499) != 0) {
         step = 3 * 499;
      } else if ((this.pixelLength % 491) != 0) {
         step = 3 * 491;
      } else if ((this.pixelLength % 487) != 0) {
         step = 3 * 487;
      } else {
         step = 3 * 503;
      }

      i = 0;
      while (i < samplepixels) {
         int j = (p[pix + 0] & 0xff) << netbiasshift;
         int k = (p[pix + 1] & 0xff) << netbiasshift;
         int l = (p[pix + 2] & 0xff) << netbiasshift;
         int b = contest(j, k, l);

         alterSingle(alpha, b, j, k, l);
         if (rad != 0)
            alterNeighbours(rad, b, j, k, l); // alter neighbours

         pix += step;
         if (pix >= lim)
            pix -= this.pixelLength;

         i++;
         // Fewer than 100 samples give delta 0; forcing 1 avoids division by zero and decays after
         // every sample.
         if (delta == 0)
            delta = 1;
         if (i % delta == 0) {
            alpha -= alpha / refreshInterval;
            radius -= radius / radiusdec;
            rad = radius >> radiusbias;
            // A radius of 1 or less turns neighbour updates off.
            if (rad <= 1)
               rad = 0;
            for (j = 0; j < rad; j++)
               radPower[j] = alpha * (((rad * rad - j * j) * radBias) / (rad * rad));
         }
      }
   }

   /**
    * Moves row b a fraction alpha/1024 of the way toward the pixel, working on scaled values.
    */
   public void alterSingle(int alpha, int b, int j, int k, int l) {
      network[b][0] -= (alpha * (network[b][0] - j)) / initalpha;
      network[b][1] -= (alpha * (network[b][1] - k)) / initalpha;
      network[b][2] -= (alpha * (network[b][2] - l)) / initalpha;
   }

   public void alterNeighbours(int rad, int b, int j, int k, int l) {
      int i, p, a, m;

      // Clamping lo to -1 and hi to 256 keeps p and i inside 0..255, given the loop tests p > lo
      // and i < hi.
      int lo = b - rad;
      if (lo < -1)
         lo = -1;
      int hi = b + rad;
      if (hi > 256)
         hi = 256;

      i = b + 1;
      p = b - 1;
      m = 1;

      // Walks outward on both sides at once; m grows with distance, so farther rows get smaller
      // radPower steps.
      while ((i < hi) || (p > lo)) {
         a = radPower[m++];
         if (i < hi) {
            int[] q = network[i++];
            try {
               q[0] -= (a * (q[0] - j)) / alpharadbias;
               q[1] -= (a * (q[1] - k)) / alpharadbias;
               q[2] -= (a * (q[2] - l)) / alpharadbias;
            } catch (Exception e) {
            }
         }

         if (p > lo) {
            int[] q = network[p--];
            try {
               q[0] -= (a * (q[0] - j)) / alpharadbias;
               q[1] -= (a * (q[1] - k)) / alpharadbias;
               q[2] -= (a * (q[2] - l)) / alpharadbias;
            } catch (Exception e) {
            }
         }
      }
   }

   public int contest(int c1, int c2, int c3) {

      int i, dist, a, biasdist, betafreq;
      int bestpos, bestbiaspos, bestd, bestbiasd;
      int[] n;

      // Starting at Integer.MAX_VALUE lets the first row win both searches.
      bestd = ~(1 << 31);
      bestbiasd = bestd;
      bestpos = -1;
      bestbiaspos = bestpos;

      for (i = 0; i < netsize; i++) {
         n = network[i];
         dist = n[0] - c1;
         if (dist < 0)
            dist = -dist;
         a = n[1] - c2;
         if (a < 0)
            a = -a;
         dist += a;
         a = n[2] - c3;
         if (a < 0)
            a = -a;
         dist += a;
         if (dist < bestd) {
            bestd = dist;
            bestpos = i;
         }
         // Distance minus the row's bias shifted down 12 bits; a row that seldom wins builds bias
         // and so looks nearer.
         biasdist = dist - ((bias[i]) >> (intbiasshift - netbiasshift));
         if (biasdist < bestbiasd) {
            bestbiasd = biasdist;
            bestbiaspos = i;
         }
         // Every row's frequency decays by 1/1024, and that amount, shifted up 10 bits, is added
         // to its bias.
         betafreq = (freq[i] >> betashift);
         freq[i] -= betafreq;
         bias[i] += (betafreq << gammashift);
      }
      // The plain-distance winner gains frequency and loses bias, making it harder to win next
      // time; the biased winner is what learn moves.
      freq[bestpos] += beta;
      bias[bestpos] -= betagamma;
      return (bestbiaspos);
   }

   public byte[] process() {
      // Order matters: buildIndex needs greens in 0..255 and the colour numbers set by
      // unbiasNetwork, and buildColormap reads those numbers.
      learn();
      unbiasNetwork();
      buildIndex();
      return buildColormap();
   }

   public void unbiasNetwork() {
      for (int i = 0; i < netsize; i++) {
         network[i][0] >>= netbiasshift;
         network[i][1] >>= netbiasshift;
         network[i][2] >>= netbiasshift;
         network[i][3] = i; // record color no
      }
   }

   public byte[] buildColormap() {
      byte[] map = new byte[3 * 256];
      int[] index = new int[256];

      // index maps each original colour number to its sorted row, so the map comes out in original
      // order, matching the numbers findClosest returns.
      for (int i = 0; i < 256; i++)
         index[network[i][3]] = i;
      int k = 0;
      for (int i = 0; i < 256; i++) {
         int j = index[i];
         map[k++] = (byte) (network[j][0]);
         map[k++] = (byte) (network[j][1]);
         map[k++] = (byte) (network[j][2]);
      }
      return map;
   }

   public void buildIndex() {
      int i, j, smallpos, smallval;
      int[] p, q;
      int previousCol, startpos;

      previousCol = 0;
      startpos = 0;
      // Selection sort on green, swapping whole rows including the colour number.
      for (i = 0; i < 256; i++) {
         p = network[i];
         smallpos = i;
         smallval = p[1]; // index on g
         // find smallest in i..255
         for (j = i + 1; j < 256; j++) {
            q = network[j];
            if (q[1] < smallval) {
               smallpos = j;
               smallval = q[1]; // index on g
            }
         }
         q = network[smallpos];
         // swap p (i) and q (smallpos) entries
         if (i != smallpos) {
            j = q[0];
            q[0] = p[0];
            p[0] = j;
            j = q[1];
            q[1] = p[1];
            p[1] = j;
            j = q[2];
            q[2] = p[2];
            p[2] = j;
            j = q[3];
            q[3] = p[3];
            p[3] = j;
         }
         // smallval entry is now in position i

         if (smallval != previousCol) {
            // For the green value just finished, points at the middle of its run of rows, and
            // gives each skipped green value the first row of the next run.
            netIndex[previousCol] = (startpos + i) >> 1;
            for (j = previousCol + 1; j < smallval; j++)
               netIndex[j] = i;
            previousCol = smallval;
            startpos = i;
         }
      }
      // Closes the last run against row 255 and sends every higher green value to row 255.
      netIndex[previousCol] = (startpos + maxnetpos) >> 1;
      for (j = previousCol + 1; j < 256; j++)
         netIndex[j] = maxnetpos;
   }

   public int findClosest(int r, int g, int b) {
      int i, j, best, minpos, dist, d, bestd;
      int[] p;
      best = -1;
      // The largest real distance is 3 * 255 = 765, so 1000 is always beaten by the first row
      // examined.
      bestd = 1000; // biggest possible dist is 256*3
      minpos = netIndex[g]; // index on g
      i = minpos;
      j = minpos - 1;
      while ((i < 256) || (j >= 0)) {
         if (i < 256) {
            p = network[i];
            dist = p[1] - g; // inx key
            // Rows are sorted by green, so once the green gap alone reaches bestd, no row further
            // up can be closer.
            if (dist >= bestd)
               i = 256; // stop iter
            else {
               i++;
               if (dist < 0)
                  dist = -dist;
               d = p[0] - r;
               if (d < 0)
                  d = -d;
               dist += d;
               // Blue is added only while red and green together still leave room to win.
               if (dist < bestd) {
                  d = p[2] - b;
                  if (d < 0)
                     d = -d;
                  dist += d;
                  if (dist < bestd) {
                     bestd = dist;
                     best = p[3];
                  }
               }
            }
         }
         if (j >= 0) {
            p = network[j];
            dist = g - p[1]; // inx key - reverse dif
            // Same cut-off going downward, with the green difference taken the other way round.
            if (dist >= bestd)
               j = -1; // stop iter
            else {
               j--;
               if (dist < 0)
                  dist = -dist;
               d = p[0] - r;
               if (d < 0)
                  d = -d;
               dist += d;
               if (dist < bestd) {
                  d = p[2] - b;
                  if (d < 0)
                     d = -d;
                  dist += d;
                  if (dist < bestd) {
                     bestd = dist;
                     best = p[3];
                  }
               }
            }
         }
      }
      return (best);
   }
}
