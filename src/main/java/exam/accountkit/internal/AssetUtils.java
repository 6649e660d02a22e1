/*
 * Copies a packaged asset to a file path in 1024-byte chunks, and takes the last segment of a
 * slash-separated path.
 */
package exam.accountkit.internal;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtils {
    public static boolean copyAsset(Context context, String assetPath, String fullFilePath) throws IOException {
        InputStream in = context.getAssets().open(assetPath);
        File outputFile = new File(fullFilePath);
        outputFile.createNewFile();
        OutputStream out = new FileOutputStream(new File(fullFilePath));
        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // read returns -1 only at end of stream. It may fill less than the buffer, so only len
        // bytes are written each pass.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
        return true;
    }

    public static String getFileName(String fullFilePath){
      // With no '/', lastIndexOf gives -1, so the whole string comes back. A trailing '/' gives an
      // empty name.
      return fullFilePath.substring(fullFilePath.lastIndexOf('/') + 1);
    }
}
