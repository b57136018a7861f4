/*
 * Writes a JPEG into the repository's proof-of-delivery directory and runs compress on it, then
 * decodes the output to check its path, size, colour and orientation. compress emits the new file,
 * and the input file is gone afterwards.
 */
package ie.priralio.dispatchit.data.repository.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * J13: the camera's photo becomes the proof-of-delivery image, scaled to A4 at 200 dpi and grey.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileRepositoryImplTest {

    @Test
    public void compressTurnsThePhotoIntoAScaledGreyImageAndDropsTheOriginal() throws Exception {
        FileRepositoryImpl repository = new FileRepositoryImpl(RuntimeEnvironment.getApplication());
        // The photo is placed in the directory the repository itself reports.
        File photo = new File(repository.getPodImageDirectoryPath(), "photo.jpg");
        Bitmap red = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        File compressed = repository.compress(photo.getAbsolutePath()).blockingFirst();

        // The output sits next to the input, with _C appended to the path.
        assertEquals(photo.getAbsolutePath() + "_C", compressed.getAbsolutePath());
        assertFalse(photo.exists());
        Bitmap result = BitmapFactory.decodeFile(compressed.getAbsolutePath());
        // The 300 by 400 photo is scaled up to 1650 by 2200 pixels.
        assertEquals(1650, result.getWidth());
        assertEquals(2200, result.getHeight());
        // Sampled near the centre, away from the edges.
        int pixel = result.getPixel(800, 1100);
        // Grey means red and green are nearly equal; red itself should be near 0.3 × 255 = 76, the
        // red weight applied to pure red, with some margin for JPEG loss.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
        assertTrue(Math.abs(Color.red(pixel) - (int) (0.3f * 255)) < 12);
    }

    @Test
    public void compressTurnsAPhotoTakenRotated270Upright() throws Exception {
        FileRepositoryImpl repository = new FileRepositoryImpl(RuntimeEnvironment.getApplication());
        File photo = new File(repository.getPodImageDirectoryPath(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        // The tag says the image was taken turned 270 degrees, so compress must rotate the pixels
        // to match.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
        exif.saveAttributes();

        Bitmap result = BitmapFactory.decodeFile(repository.compress(photo.getAbsolutePath()).blockingFirst().getAbsolutePath());

        // Width and height swap: the upright result is 2200 wide and 1650 high.
        assertEquals(2200, result.getWidth());
        assertEquals(1650, result.getHeight());
    }
}
