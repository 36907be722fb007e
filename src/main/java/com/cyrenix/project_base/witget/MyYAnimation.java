/*
 * Spins a view one full turn about its vertical axis over one second, slowing toward the end, by
 * writing a Camera 3D rotation into each frame's matrix.
 */
package com.cyrenix.project_base.witget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class MyYAnimation extends Animation {
    Camera camera = new Camera();
    int centerX;
    int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Both pivot coordinates use half the width, so a 120 px wide view pivots at (60, 60).
        // Duration and interpolator set here replace any set before initialize.
        centerY = centerX = (width / 2);
        setDuration(1000);
        setInterpolator(new DecelerateInterpolator());
    }
    /*** Interpolator:插值器
     1.AccelerateDecelerateInterpolator 加速减速插值器
     2.AccelerateInterpolator 加速插值器
     3.LinearInterpolator 线性插值器，匀速。
     4.DecelerateInterpolator 减速插值器。
     以上4种是Android系统提供的插值器，还可以
     自定义插值器来实现更加炫酷的效果。
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(360F * interpolatedTime);
        camera.getMatrix(matrix);
        // The pre- and post-translation make the turn happen about the pivot rather than the
        // top-left corner. save/restore stops rotations from piling up across frames.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }

}
