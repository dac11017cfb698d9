/*
 * Draws a bitmap warped through a 33 by 33 vertex grid and lets the user drag anchor vertices to
 * reshape it. The mesh is an interleaved x/y float array, typically built by createMeshArray and
 * installed with setMeshArray. onDraw renders it with drawBitmapMesh and, while drawCircles is on,
 * a 3 by 3 lattice of anchors taken from anchorIndices. A drag on an anchor moves every vertex by
 * a weight that fades to zero at the grid border, then resizes and repositions the parent
 * RelativeLayout so the warped mesh fits with meshMargin on each side. Color, hue and opacity
 * setters change the mesh paint or per-vertex colors.
 */
package app.sticker2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

import java.util.Arrays;

@SuppressLint("ClickableViewAccessibility")
public final class MeshImageView extends ImageView {
    public Bitmap bitmap;
    public boolean drawCircles;
    /**
     * Interleaved x, y pairs in view coordinates, row by row; drawing with the 32 by 32 grid needs
     * at least 33 * 33 * 2 = 2178 floats, and touch moves edit the array in place.
     */
    public float[] meshArray;
    /**
     * Cell counts passed to drawBitmapMesh; the touch code also derives every vertex's row and
     * column from them.
     */
    public final int gridHeight;
    public float meshMargin;
    public final int gridWidth;
    public final Paint meshPaint;
    public final Paint anchorPaint;
    public final int anchorGridWidth;
    public final int anchorGridHeight;
    public float anchorRadius;
    public float touchX;
    public float touchY;
    /**
     * Mesh index of the x value of the anchor hit on the last down event, or -1 when none was hit;
     * moves are ignored while it is -1.
     */
    public int selectedAnchor;
    /**
     * Pairs of indices into meshArray, x then y, one pair per anchor; onDraw reads entries 0 to
     * 17, that is nine anchors laid out three per row.
     */
    public int[] anchorIndices;
    public float scaleFactor;
    /**
     * Per-vertex colors handed to drawBitmapMesh, or null to draw without them; set by
     * setImageColor and cleared by the hue setter or a pending tint.
     */
    public int[] vertexColors;
    /**
     * When true, the next onDraw swaps the per-vertex colors for a SRC_IN filter of
     * colorFilterColor.
     */
    public boolean tintPending;
    public int colorFilterColor;

    public MeshImageView(Context context) {
        super(context);
        this.anchorGridHeight = 2;
        this.anchorGridWidth = 2;
        this.anchorIndices = null;
        this.anchorRadius = 1.0f;
        this.vertexColors = null;
        this.selectedAnchor = -1;
        this.drawCircles = false;
        this.scaleFactor = 1.0f;
        this.meshArray = null;
        this.gridHeight = 32;
        this.meshMargin = 1.0f;
        this.gridWidth = 32;
        this.tintPending = false;
        this.touchX = 0.0f;
        this.touchY = 0.0f;
        // Resource dimensions replace the 1.0 defaults set above, so anchor size and margin follow
        // the screen density.
        this.anchorRadius = context.getResources().getDimension(R.dimen.radius1);
        this.meshMargin = context.getResources().getDimension(R.dimen.margin40);
        // Flag 1 is ANTI_ALIAS_FLAG; the mesh paint also dithers when the bitmap is scaled across
        // cells.
        Paint paint = new Paint(1);
        this.meshPaint = paint;
        paint.setAntiAlias(true);
        paint.setDither(true);
        Paint paint2 = new Paint(1);
        this.anchorPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setColor(-16711936);
    }

    // Builds interleaved x/y vertex coordinates for an evenly spaced grid
    public static float[] createMeshArray(int meshWidth, int meshHeight, int width, int height, float offsetX, float offsetY) {
        // A zero or negative cell count yields null, which setMeshArray ignores, so the old mesh
        // stays.
        if (meshHeight <= 0 || meshWidth <= 0) {
            return null;
        }
        // The array holds (meshHeight + 1) * (meshWidth + 1) pairs; for meshWidth 2 and meshHeight
        // 1 that is 2 * 2 * 3 = 12 floats.
        int rowStride = (meshHeight + 1) * 2;
        int columnCount = meshWidth + 1;
        float[] mesh = new float[rowStride * columnCount];
        int index = 0;
        float column = 0.0f;
        float row = 0.0f;
        while (true) {
            int total = rowStride * columnCount;
            if (index >= total) {
                return mesh;
            }
            if (index % (columnCount * 2) == 0) {
                // A row holds columnCount x/y pairs, so row i starts at index i * columnCount * 2.
                row = index / (columnCount * 2);
                column = 0.0f;
            }
            if (index % 2 == 0) {
                // Even slots are x, odd slots y; with width 100, height 50, meshWidth 2 and
                // meshHeight 1, the second row starts at index 6 and holds (0, 50), (50, 50),
                // (100, 50), each plus the offsets.
                mesh[index] = ((width * column) / meshWidth) + offsetX;
                column += 1.0f;
            } else {
                mesh[index] = ((height * row) / meshHeight) + offsetY;
            }
            index++;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A pending tint turns the flat per-vertex color into a SRC_IN filter of the same color,
        // which colors the pixels but keeps the bitmap's alpha; clearing vertexColors makes the
        // switch happen once.
        if (this.tintPending && this.vertexColors != null) {
            this.meshPaint.setColorFilter(new PorterDuffColorFilter(this.colorFilterColor, PorterDuff.Mode.SRC_IN));
            this.vertexColors = null;
        }
        // meshArray must be set before the first draw; vertices and colors are both read from
        // offset 0.
        canvas.drawBitmapMesh(this.bitmap, this.gridWidth, this.gridHeight, this.meshArray, 0, this.vertexColors, 0, this.meshPaint);
        if (this.drawCircles) {
            // Lines join anchors 0-1-2, 3-4-5 and 6-7-8 across, then 0-3-6, 1-4-7 and 2-5-8 down,
            // where anchor k uses indices 2k and 2k + 1.
            int[] indices = this.anchorIndices;
            canvas.drawLine(this.meshArray[indices[0]], this.meshArray[indices[1]], this.meshArray[indices[2]], this.meshArray[indices[3]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[2]], this.meshArray[indices[3]], this.meshArray[indices[4]], this.meshArray[indices[5]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[6]], this.meshArray[indices[7]], this.meshArray[indices[8]], this.meshArray[indices[9]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[8]], this.meshArray[indices[9]], this.meshArray[indices[10]], this.meshArray[indices[11]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[12]], this.meshArray[indices[13]], this.meshArray[indices[14]], this.meshArray[indices[15]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[14]], this.meshArray[indices[15]], this.meshArray[indices[16]], this.meshArray[indices[17]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[0]], this.meshArray[indices[1]], this.meshArray[indices[6]], this.meshArray[indices[7]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[6]], this.meshArray[indices[7]], this.meshArray[indices[12]], this.meshArray[indices[13]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[2]], this.meshArray[indices[3]], this.meshArray[indices[8]], this.meshArray[indices[9]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[8]], this.meshArray[indices[9]], this.meshArray[indices[14]], this.meshArray[indices[15]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[4]], this.meshArray[indices[5]], this.meshArray[indices[10]], this.meshArray[indices[11]], this.anchorPaint);
            canvas.drawLine(this.meshArray[indices[10]], this.meshArray[indices[11]], this.meshArray[indices[16]], this.meshArray[indices[17]], this.anchorPaint);
            // One circle per x/y pair; the length - 1 bound skips a trailing unpaired entry.
            for (int index = 0; index < this.anchorIndices.length - 1; index += 2) {
                canvas.drawCircle(this.meshArray[this.anchorIndices[index]], this.meshArray[this.anchorIndices[index + 1]], this.anchorRadius, this.anchorPaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE.
        if (motionEvent.getAction() == 0) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            if (this.drawCircles) {
                float[] mesh = this.meshArray;
                int[] anchors = this.anchorIndices;
                float radius = this.anchorRadius;
                float downX = this.touchX;
                int index = 0;
                // Find the anchor whose hit box contains the touch point
                while (true) {
                    if (index < anchors.length) {
                        float anchorX = mesh[anchors[index]];
                        float anchorY = mesh[anchors[index + 1]];
                        // The hit box is a square of side 2 * anchorRadius around the anchor,
                        // tested in whole pixels against the raw touch point; on a hit the loop
                        // variable is reused to hold that anchor's x index in meshArray.
                        if (new Region((int) (anchorX - radius), (int) (anchorY - radius), (int) (anchorX + radius), (int) (anchorY + radius)).contains((int) downX, (int) this.touchY)) {
                            index = anchors[index];
                            break;
                        }
                        index += 2;
                    } else {
                        index = -1;
                        break;
                    }
                }
                this.selectedAnchor = index;
            } else {
                this.selectedAnchor = -1;
            }
            // Returning false on ACTION_DOWN declines the gesture, so move events arrive only
            // after an anchor was hit.
            if (this.selectedAnchor == -1) {
                return false;
            }
        } else if (motionEvent.getAction() == 1) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
        } else if (motionEvent.getAction() == 2) {
            float dx = motionEvent.getX() - this.touchX;
            float dy = motionEvent.getY() - this.touchY;
            RelativeLayout relativeLayout = (RelativeLayout) getParent();
            float[] delta = {dx, dy};
            // mapVectors ignores translation, so only the view's own rotation and scale are
            // applied to the finger delta.
            getMatrix().mapVectors(delta);
            float moveX = delta[0];
            float moveY = delta[1];
            int anchor = this.selectedAnchor;
            if (anchor == -1) {
                return true;
            }
            // With 33 vertices per row, x index 142 gives row 142 / 66 = 2 and column (143 % 66) /
            // 2 = 5; the same formulas place every vertex in the loop below.
            int anchorRow = anchor / ((this.gridWidth + 1) * 2);
            int anchorColumn = ((anchor + 1) % ((this.gridHeight + 1) * 2)) / 2;
            int rowsAfter = this.gridHeight - anchorRow;
            int columnsAfter = this.gridWidth - anchorColumn;
            // Each step is the reciprocal of the number of rows or columns between the anchor and
            // that edge, or 0 when the anchor lies on the edge.
            float columnStepBefore = anchorColumn > 0 ? 1.0f / anchorColumn : 0.0f;
            float columnStepAfter = columnsAfter > 0 ? 1.0f / columnsAfter : 0.0f;
            float rowStepBefore = anchorRow > 0 ? 1.0f / anchorRow : 0.0f;
            float rowStepAfter = rowsAfter > 0 ? 1.0f / rowsAfter : 0.0f;
            int index = 0;
            float[] mesh;
            // Move every vertex by a weight that falls off with its distance from the anchor
            while (true) {
                mesh = this.meshArray;
                if (index >= mesh.length) {
                    break;
                }
                int row = index / ((this.gridWidth + 1) * 2);
                int column = ((index + 1) % ((this.gridHeight + 1) * 2)) / 2;
                int rowOffset = anchorRow - row;
                int columnOffset = anchorColumn - column;
                float columnWeight = 1.0f;
                // Each factor is 0 on the outer rows and columns and rises linearly to 1 at the
                // anchor's row or column, so the border stays pinned; an anchor at row 16 gives a
                // vertex at row 8 in its column the weight 8 / 16 = 0.5.
                float rowWeight = rowOffset > 0 ? row * rowStepBefore : rowOffset < 0 ? (this.gridHeight - row) * rowStepAfter : 1.0f;
                if (columnOffset > 0) {
                    columnWeight = columnStepBefore * column;
                } else if (columnOffset < 0) {
                    columnWeight = (this.gridWidth - column) * columnStepAfter;
                }
                double weight = rowWeight * columnWeight;
                Double.isNaN(weight);
                // sin(weight * pi / 2) eases the falloff, so weight 0.5 moves a vertex about 0.707
                // of the drag and weight 1 moves it the full drag.
                float shiftX = ((float) Math.sin(weight * 1.5707963267948966d)) * moveX;
                float shiftY = ((float) Math.sin(weight * 1.5707963267948966d)) * moveY;
                float[] points = this.meshArray;
                points[index] = points[index] + shiftX;
                points[index + 1] = points[index + 1] + shiftY;
                index += 2;
            }
            // Seeds the bounding box with the first and last vertices before scanning all pairs.
            float left = mesh[0];
            float top = mesh[1];
            float right = mesh[mesh.length - 2];
            float bottom = mesh[mesh.length - 1];
            for (int pointIndex = 0; pointIndex < this.meshArray.length; pointIndex += 2) {
                float pointX = this.meshArray[pointIndex];
                if (pointX < left) {
                    left = pointX;
                }
                if (pointX > right) {
                    right = pointX;
                }
                float pointY = this.meshArray[pointIndex + 1];
                if (pointY < top) {
                    top = pointY;
                }
                if (pointY > bottom) {
                    bottom = pointY;
                }
            }
            RectF rectF = new RectF(left, top, right, bottom);
            // The new parent size is the bounding box plus meshMargin on every side, and the
            // offsets shift the vertices so the box's top-left lands at (meshMargin, meshMargin).
            int width = (int) (rectF.width() + (this.meshMargin * 2.0f));
            int height = (int) (rectF.height() + (this.meshMargin * 2.0f));
            float offsetX = this.meshMargin - rectF.left;
            float offsetY = this.meshMargin - rectF.top;
            int shiftIndex = 0;
            while (true) {
                float[] points = this.meshArray;
                if (shiftIndex >= points.length) {
                    break;
                }
                points[shiftIndex] = points[shiftIndex] + offsetX;
                points[shiftIndex + 1] = points[shiftIndex + 1] + offsetY;
                shiftIndex += 2;
            }
            // Each flag is 1 when the box's left or top edge had left meshMargin, so the vertices
            // were shifted on that axis.
            float movedX = (float) (offsetX == 0.0f ? 0 : 1);
            float movedY = (float) (offsetY == 0.0f ? 0 : 1);
            // The parent's layout params must be FrameLayout.LayoutParams, or this cast throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            relativeLayout.setLayoutParams(layoutParams);
            float widthChange = width - relativeLayout.getWidth();
            float heightChange = height - relativeLayout.getHeight();
            // Half the size change when that axis was not shifted, minus half of it when it was; a
            // growth of 20 gives 10 or -10.
            float centerShiftX = (widthChange / 2.0f) - (widthChange * movedX);
            float centerShiftY = (heightChange / 2.0f) - (heightChange * movedY);
            float marginOffsetX = this.meshMargin - rectF.left;
            float marginOffsetY = this.meshMargin - rectF.top;
            // With no center shift, the parent only moves back by the offset that was added to the
            // vertices.
            if (centerShiftX == 0.0f && centerShiftY == 0.0f) {
                relativeLayout.setX(relativeLayout.getX() - marginOffsetX);
                relativeLayout.setY(relativeLayout.getY() - marginOffsetY);
            } else {
                // Compensate the resize in the parent's rotated and scaled frame
                float scaleX = relativeLayout.getScaleX();
                float scaleY = relativeLayout.getScaleY();
                float rotation = relativeLayout.getRotation();
                // The center shift becomes a length and an angle that is turned by the parent's
                // rotation; atan only yields -90 to 90 degrees, so the length is negated when
                // centerShiftX is negative. For example, (-10, 0) at rotation 90 becomes length
                // -10 at 90 degrees, which is (0, -10).
                float distance = (float) Math.sqrt((centerShiftY * centerShiftY) + (centerShiftX * centerShiftX));
                if (centerShiftX < 0.0f) {
                    distance *= -1.0f;
                }
                double length = distance;
                double degrees = (float) Math.toDegrees(Math.atan(centerShiftY / centerShiftX)) + rotation;
                double cos = Math.cos(Math.toRadians(degrees));
                Double.isNaN(length);
                float rotatedX = (float) (cos * length);
                double sin = Math.sin(Math.toRadians(degrees));
                Double.isNaN(length);
                float rotatedY = (float) (sin * length);
                // The rotated and scaled shift stands in for the unrotated one, and the vertex
                // offset is undone as in the branch above.
                relativeLayout.setX((rotatedX * scaleX) - centerShiftX + relativeLayout.getX() - marginOffsetX);
                relativeLayout.setY((rotatedY * scaleY) - centerShiftY + relativeLayout.getY() - marginOffsetY);
            }
            relativeLayout.invalidate();
            relativeLayout.invalidate();
            invalidate();
            // On an unshifted axis the reference point follows the finger; on a shifted axis it
            // stays, so the next delta is taken from the earlier point.
            if (movedX == 0.0f) {
                this.touchX = motionEvent.getX();
            }
            if (movedY == 0.0f) {
                this.touchY = motionEvent.getY();
            }
            return true;
        }
        return true;
    }

    public void setImageColor(int color) {
        this.colorFilterColor = color;
        // Clearing the paint filter keeps an earlier hue or tint filter from stacking on the flat
        // vertex colors.
        this.meshPaint.setColorFilter(null);
        // One entry per mesh float, 33 * 33 * 2 = 2178, which is at least the 1089 colors
        // drawBitmapMesh reads.
        int[] colors = new int[((this.gridWidth + 1) * (this.gridHeight + 1) * 2)];
        int index = 0;
        while (true) {
            int count = colors.length;
            if (index >= count) {
                this.vertexColors = colors;
                invalidate();
                return;
            } else {
                colors[index] = color;
                index++;
            }
        }
    }

    public void setImageHueColor(int hue) {
        // Dropping per-vertex colors makes this filter the only color change, and it replaces any
        // tint filter already on the paint.
        this.vertexColors = null;
        Paint paint = this.meshPaint;
        ColorMatrix colorMatrix = new ColorMatrix();
        // The hue is clamped to -360..360 and mapped so 180 becomes pi; 90 gives pi / 2, where cos
        // is 0 and sin is 1, and 0 skips the rotation and leaves an identity matrix.
        float clamped = Math.min(360.0f, Math.max(-360.0f, hue)) / 180.0f;
        float radians = 3.1415927f * clamped;
        if (radians != 0.0f) {
            double d = radians;
            float cos = (float) Math.cos(d);
            float sin = (float) Math.sin(d);
            // Rotates hue around the gray axis with per-channel luminance weights; the alpha row
            // and the offsets stay unchanged.
            colorMatrix.postConcat(new ColorMatrix(new float[]{((-0.213f) * sin) + ((0.787f * cos) + 0.213f), ((-0.715f) * sin) + (0.715f - (0.715f * cos)), (0.928f * sin) + (0.072f - (0.072f * cos)), 0.0f, 0.0f, (0.143f * sin) + (0.213f - (0.213f * cos)), (0.14f * sin) + ((0.28500003f * cos) + 0.715f), ((-0.283f) * sin) + (0.072f - (0.072f * cos)), 0.0f, 0.0f, ((-0.787f) * sin) + (0.213f - (0.213f * cos)), (0.715f * sin) + (0.715f - (0.715f * cos)), (0.072f * sin) + ((0.928f * cos) + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        invalidate();
    }

    public void setImageOpacity(int alpha) {
        // Alpha runs 0 to 255 on the mesh paint only; the anchor overlay keeps its own paint.
        this.meshPaint.setAlpha(alpha);
        invalidate();
    }

    public int[] getAnchorIndexArray() {
        return this.anchorIndices;
    }

    public float getAnchorRadius() {
        return this.anchorRadius;
    }

    public boolean getDrawCircleEnable() {
        return this.drawCircles;
    }

    /**
     * Returns the live array without copying, so callers see touch edits and their writes reach
     * the next draw.
     */
    public float[] getMeshArray() {
        return this.meshArray;
    }

    public float getMeshMargin() {
        return this.meshMargin;
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    /**
     * Stores a copy so later writes to the caller's array do not move anchors; null keeps the
     * current array.
     */
    public void setAnchorIndexArray(int[] indices) {
        if (indices != null) {
            this.anchorIndices = Arrays.copyOf(indices, indices.length);
        }
    }

    public void setAnchorRadius(float radius) {
        this.anchorRadius = radius;
    }

    public void setDrawCircleEnable(boolean enabled) {
        this.drawCircles = enabled;
    }

    /**
     * Copied the same way; for drawing, the array must hold at least 2178 floats.
     */
    public void setMeshArray(float[] mesh) {
        if (mesh != null) {
            this.meshArray = Arrays.copyOf(mesh, mesh.length);
        }
    }

    public void setMeshMargin(float margin) {
        this.meshMargin = margin;
    }

    public void setScaleFactor(float factor) {
        this.scaleFactor = factor;
    }
}
