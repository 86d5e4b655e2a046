package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayerTransformTest {
    @Test
    public void matrixAppliesAnchorThenScaleThenPosition() {
        // The order of the matrix operations decides the result checked below.
        MultiLayoutBinding transform = new MultiLayoutBinding(new AnimatableTransform());
        transform.setValueCallback(LottieProperty.TRANSFORM_ANCHOR_POINT,
                new LottieValueCallback<>(new PointF(10f, 10f)));
        transform.setValueCallback(LottieProperty.TRANSFORM_SCALE,
                new LottieValueCallback<>(new ScaleXY(2f, 2f)));
        transform.setValueCallback(LottieProperty.TRANSFORM_POSITION,
                new LottieValueCallback<>(new PointF(100f, 50f)));

        // (15,10) minus the anchor (10,10) gives (5,0). Scaled by 2 this gives (10,0), and adding
        // the position (100,50) gives (110,50).
        float[] point = {15f, 10f};
        transform.getMatrix().mapPoints(point);

        assertArrayEquals(new float[] {110f, 50f}, point, 0.001f);
    }
}
