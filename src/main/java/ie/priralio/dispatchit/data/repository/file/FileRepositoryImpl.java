/*
 * Stores and shrinks work order images under the app's external pictures directory. Each directory
 * getter creates its subfolder when missing and returns its absolute path. saveSignature uses the
 * signature getter to write a PNG named with a random UUID and the work order id. compress decodes
 * an image, scales and grays it in toGrayscale, rotates it by its EXIF orientation in
 * handleRotation, writes a JPEG beside the original, then deletes the original. Both write
 * operations run inside Flowable.fromCallable, so the file work happens on subscription and any
 * exception reaches the subscriber as an error.
 */
package ie.priralio.dispatchit.data.repository.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.UUID;

public class FileRepositoryImpl implements FileRepository {

    private static final String POD_DIRECTORY = "/workorder/pod";
    private static final String SIGNATURE_DIRECTORY = "/workorder/signature";
    private static final String COMPRESS_SUFFIX = "_C";
    private static final String SIGNATURE = "_SGN_";
    /**
     * Bounding box that toGrayscale fits each compressed image into; width is tried first and
     * height caps it.
     */
    private static final int A4_HEIGHT_AT_200DPI = 2350;
    private static final int A4_WIDTH_AT_200DPI = 1650;

    private final Context context;

    public FileRepositoryImpl(Context context) {
        this.context = context;
    }

    /**
     * Both image subfolders are joined to this path by string concatenation, which is why the
     * directory constants begin with a slash.
     */
    private File getParentDirectory() {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    @Override
    public String getPodImageDirectoryPath() {
        File podImageDirectory = new File(
                getParentDirectory() + POD_DIRECTORY
        );

        // mkdirs also creates missing parents, so the first call builds both the workorder and pod
        // levels.
        if (!podImageDirectory.exists()) {
            podImageDirectory.mkdirs();
        }

        return podImageDirectory.getAbsolutePath();
    }

    @Override
    public String getSignatureImageDirectoryPath() {
        File signatureImageDirectory = new File(
                getParentDirectory() + SIGNATURE_DIRECTORY
        );

        if (!signatureImageDirectory.exists()) {
            signatureImageDirectory.mkdirs();
        }

        return signatureImageDirectory.getAbsolutePath();
    }

    @Override
    public Flowable<File> saveSignature(Bitmap signatureBits, long workOrderId) {
        return Flowable.fromCallable(() -> {
            // For work order 42 the name is a random UUID followed by "_SGN_42", with no
            // extension.
            File signature = new File(
                    getSignatureImageDirectoryPath(),
                    UUID.randomUUID().toString() + SIGNATURE + workOrderId
            );

            FileOutputStream outputStream = new FileOutputStream(signature);
            // PNG is lossless, so the quality argument has no effect here.
            signatureBits.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            return signature;
        });
    }

    /**
     * Compresses the original image into a scaled grayscale JPEG and deletes the original.
     *
     * @return Emits the compressed image file.
     */
    @Override
    public Flowable<File> compress(String originalImagePath) {
        return Flowable.fromCallable(() -> {
            // A null or empty path fails the stream before any file is opened or deleted.
            if (TextUtils.isEmpty(originalImagePath)) {
                throw new FileNotFoundException();
            }

            File originalImage = new File(originalImagePath);
            // The suffix is appended to the full name, so "photo.jpg" becomes "photo.jpg_C" in the
            // same folder.
            File compressedImage = new File(originalImagePath + COMPRESS_SUFFIX);

            writeLog("Compress", "Original image path: " + originalImage.getAbsolutePath());
            writeLog("Compress", "Compressed image path: " + compressedImage.getAbsolutePath());

            // Orientation is read from the original file before it is deleted, because
            // BitmapFactory does not apply the EXIF rotation when decoding.
            ExifInterface originalExifInterface = new ExifInterface(originalImage.getAbsolutePath());

            Bitmap bitmap = BitmapFactory
                    .decodeFile(originalImagePath);

            // Scaling happens before rotation, so the A4 fit is computed on the unrotated width
            // and height.
            Bitmap grayScaleBitmap = toGrayscale(bitmap);
            grayScaleBitmap = handleRotation(originalExifInterface, grayScaleBitmap);
            FileOutputStream imageOutputStream = new FileOutputStream(compressedImage);
            grayScaleBitmap.compress(Bitmap.CompressFormat.JPEG, 50, imageOutputStream);

            imageOutputStream.flush();
            imageOutputStream.close();

            // The original is removed only after the JPEG is written and closed; if any earlier
            // step throws, the original stays on disk.
            originalImage.delete();
            writeLog("Compress", "Original image deleted.");

            return compressedImage;
        });
    }

    /**
     * Only orientations 90, 180 and 270 are rotated. Any other tag value, including the default 0,
     * returns the bitmap unchanged.
     */
    private Bitmap handleRotation(ExifInterface originalExifInterface, Bitmap compressedImage) {
        // A missing tag reads as ORIENTATION_UNDEFINED, which falls to the default branch.
        int originalOrientation = originalExifInterface.
                getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        writeLog("HandleRotation", "OriginalOrientation: "
                + originalOrientation);

        int rotate = 0;
        Matrix matrix = new Matrix();

        switch (originalOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: {
                rotate = 90;
                matrix.setRotate(90);
                break;
            }

            case ExifInterface.ORIENTATION_ROTATE_180: {
                rotate = 180;
                matrix.setRotate(180);
                break;
            }

            case ExifInterface.ORIENTATION_ROTATE_270: {
                rotate = 270;
                matrix.setRotate(270);
                break;
            }

            default: {
                writeLog("HandleRotation", "Image returned as it was");
                return compressedImage;
            }
        }

        writeLog("HandleRotation", "Image rotated for " + rotate);

        // For 90 and 270 the new bitmap has width and height swapped, so a 1650x1237 image becomes
        // 1237x1650.
        compressedImage = Bitmap.createBitmap(
                compressedImage, 0, 0,
                compressedImage.getWidth(),
                compressedImage.getHeight(),
                matrix, true);

        return compressedImage;
    }

    /**
     * The body is empty, so every writeLog call in this class discards its message.
     */
    private void writeLog(String tag, String log) {
    }

    private boolean isPortrait(int orientation) {
        return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270;
    }

    /**
     * Example: 4000x3000 gives ratio 0.75 and 1650x1237; 3000x4000 gives 1650x2200; 1000x3000
     * first gives height 4950, above 2350, so height becomes 2350 and width 783.
     */
    public Bitmap toGrayscale(Bitmap bmpOriginal) {
        float ratio = (float) bmpOriginal.getHeight() / (float) bmpOriginal.getWidth();
        int width = A4_WIDTH_AT_200DPI;
        int height = (int) (width * ratio);

        writeLog("ToGrayscale", "Width: " + width
                + ", Height: " + height);

        if (height > A4_HEIGHT_AT_200DPI) {
            height = A4_HEIGHT_AT_200DPI;
            width = (int) (height / ratio);
            writeLog("ToGrayscale", "Precalculated - Width: " + width + ", Height: " + height);
        }

        // RGB_565 stores 16 bits per pixel and no alpha channel.
        Bitmap bmpGrayscale = Bitmap.createBitmap(
                width, height,
                Bitmap.Config.RGB_565);

        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        float redWeight = 0.3f;
        float greenWeight = 0.59f;
        float blueWeight = 0.11f;
        // Each of the red, green and blue outputs gets the same weighted sum of the inputs
        // (weights total 1.0), making the pixel gray; the last row passes alpha through.
        float[] mat = new float[]{
                redWeight, greenWeight, blueWeight, 0, 0,
                redWeight, greenWeight, blueWeight, 0, 0,
                redWeight, greenWeight, blueWeight, 0, 0,
                0, 0, 0, 1, 0};
        cm.set(mat);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);

        // Scaling to the target size first lets the draw at 0,0 fill the canvas exactly.
        bmpOriginal = Bitmap.createScaledBitmap(bmpOriginal, width, height, true);
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    @Override
    public void deleteFile(String path) {
        // Returns silently whether or not the file existed or was removed.
        File file = new File(path);
        file.delete();
    }
}
