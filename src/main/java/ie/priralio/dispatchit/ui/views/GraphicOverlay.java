package ie.priralio.dispatchit.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a box around each barcode found in the latest camera frame. It is meant to lie over a
 * CameraSourcePreview of the same size, so frame coordinates are stretched to this view's size.
 */
public class GraphicOverlay extends View {

    private static final float STROKE_WIDTH = 4.0f;

    private final Paint boxPaint;

    /**
     * Written from the detector's thread and read while drawing, so access goes through lock.
     */
    private final Object lock = new Object();
    private final List<Rect> boxes = new ArrayList<>();
    private int frameWidth;
    private int frameHeight;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        boxPaint = new Paint();
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(STROKE_WIDTH);
    }

    /**
     * Replaces the boxes with those of the given frame's barcodes. May be called from any thread.
     */
    public void setBarcodes(Frame.Metadata frameMetadata, SparseArray<Barcode> barcodes) {
        synchronized (lock) {
            boxes.clear();
            // Barcode positions are given in the upright frame, so a frame rotated by 90 or 270
            // degrees has its sides swapped.
            boolean sideways = frameMetadata.getRotation() == Frame.ROTATION_90
                    || frameMetadata.getRotation() == Frame.ROTATION_270;
            frameWidth = sideways ? frameMetadata.getHeight() : frameMetadata.getWidth();
            frameHeight = sideways ? frameMetadata.getWidth() : frameMetadata.getHeight();
            for (int i = 0; i < barcodes.size(); i++) {
                boxes.add(barcodes.valueAt(i).getBoundingBox());
            }
        }
        postInvalidate();
    }

    /**
     * Removes all boxes. May be called from any thread.
     */
    public void clear() {
        synchronized (lock) {
            boxes.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            if (frameWidth == 0 || frameHeight == 0) {
                return;
            }
            float scaleX = (float) getWidth() / frameWidth;
            float scaleY = (float) getHeight() / frameHeight;
            for (Rect box : boxes) {
                canvas.drawRect(box.left * scaleX, box.top * scaleY,
                        box.right * scaleX, box.bottom * scaleY, boxPaint);
            }
        }
    }
}
