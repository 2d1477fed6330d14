// Stand-in for Compressor 1.x (id.zelory.compressor.Compressor): decodes an image file, turns it
// upright by its EXIF orientation, scales it down to fit the max width/height (aspect kept, never
// enlarged) and writes it in the format and quality into the destination folder under the source
// name with the format's extension.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Compressor {

    private float maxWidth = 612.0f;
    private float maxHeight = 816.0f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;

    private Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressToFile(File file) {
        try {
            Bitmap bitmap = decodeScaled(file);
            File directory = new File(destinationDirectoryPath);
            directory.mkdirs();
            File out = new File(directory, baseName(file.getName()) + "." + extension());
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(compressFormat, quality, stream);
            } finally {
                stream.close();
            }
            bitmap.recycle();
            return out;
        } catch (IOException e) {
            throw new RuntimeException("Could not compress " + file, e);
        }
    }

    private Bitmap decodeScaled(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + file);
        }
        int rotation = rotationOf(file);
        boolean swapped = rotation == 90 || rotation == 270;
        int uprightWidth = swapped ? options.outHeight : options.outWidth;
        int uprightHeight = swapped ? options.outWidth : options.outHeight;
        float scale = Math.min(1f, Math.min(maxWidth / uprightWidth, maxHeight / uprightHeight));

        int sampleSize = 1;
        while (uprightWidth / (sampleSize * 2) >= uprightWidth * scale && uprightHeight / (sampleSize * 2) >= uprightHeight * scale) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap sampled = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (sampled == null) {
            throw new IOException("Not an image: " + file);
        }

        int targetWidth = Math.max(1, Math.round(uprightWidth * scale));
        int targetHeight = Math.max(1, Math.round(uprightHeight * scale));
        int sampledUprightWidth = swapped ? sampled.getHeight() : sampled.getWidth();
        int sampledUprightHeight = swapped ? sampled.getWidth() : sampled.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale((float) targetWidth / sampledUprightWidth, (float) targetHeight / sampledUprightHeight);
        Bitmap result = Bitmap.createBitmap(sampled, 0, 0, sampled.getWidth(), sampled.getHeight(), matrix, true);
        if (result != sampled) {
            sampled.recycle();
        }
        return result;
    }

    private static int rotationOf(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private String extension() {
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            return "png";
        }
        if (compressFormat == Bitmap.CompressFormat.JPEG) {
            return "jpg";
        }
        return "webp";
    }

    public static class Builder {

        private final Compressor compressor;

        public Builder(Context context) {
            compressor = new Compressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return compressor;
        }
    }
}
