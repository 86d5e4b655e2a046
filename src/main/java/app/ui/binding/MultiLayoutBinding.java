/*
 * Serves two unrelated roles, chosen by constructor: holding the views of one of twelve view
 * layouts, or computing a layer transform matrix from animations. In the transform role, the
 * AnimatableTransform constructor creates one keyframe animation for each property the transform
 * has, and setValueCallback can later replace any of them or add missing ones. onAnimationUpdate
 * and addDependencies hook the animations to a listener and a layer. getMatrix and
 * getMatrixForProgress then read the current animation values and rebuild the single Matrix held
 * in root, using the other three matrices and the float buffer as scratch space for skew.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import pl.droidsonroids.gif.GifImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;

import app.dispatch2.BannerAdapter;

/**
 * Holds either one of several inflated layouts or one layer transform, depending on which
 * constructor ran; type records which. Types 0 to 5 and 7 to 12 store views in the Object
 * fields, and the field names then say nothing about their contents. Type 6 uses the fields as
 * their names suggest.
 */
public final class MultiLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set once by each constructor, 6 for the transform constructor and a distinct value from 0 to
     * 12 for each view constructor; getRoot switches on it to find the root view.
     */
    public final int type;

    /**
     * In type 6, a rotation matrix built from the skew angle, the first step of the skew; in view
     * types it holds a view.
     */
    public final Object matrixA;
    /**
     * In type 6, the shear matrix built from the skew amount, into which getMatrix then multiplies
     * matrixA.
     */
    public final Object matrixB;
    /**
     * In type 6, the skew amount animation in degrees, whose tangent becomes the shear factor; it
     * is not final because setValueCallback may create it.
     */
    public Object keyframes;
    /**
     * In type 6, the Matrix that both getMatrix methods build and return.
     */
    public final Object root;
    /**
     * In type 6, the skew angle animation, which sets the direction of the shear; when it is
     * absent, getMatrix uses cos 0 and sin 1.
     */
    public Object skew;
    public Object rotation;
    public Object opacity;
    /**
     * In type 6, a nine-float scratch array in the row-major order that Matrix.setValues reads.
     */
    public final Object values;
    /**
     * In type 6, the rotation back by the skew angle, the inverse of matrixA, which ends up
     * holding the whole skew step.
     */
    public final Object matrixC;
    public Object position;
    public Object scale;
    public Object anchor;
    public Object startOpacity;
    public Object endOpacity;
    /**
     * Only the six sixteen-view constructors set footer and action; in every other type they stay
     * null.
     */
    public Object footer;
    public Object action;

    /**
     * Zeroes the nine-slot matrix buffer so that slots a step does not set never carry values over
     * from the previous matrix. This only works in type 6, because values is otherwise a view.
     */
    public void resetValues() {
        for (int i = 0; i < 9; i++) {
            ((float[]) values)[i] = 0f;
        }
    }

    /**
     * Registers listener on every animation field that is not null, so the owner hears of each
     * value change. Only valid in type 6, because in view types these fields hold views and the
     * casts throw ClassCastException. Animations that setValueCallback creates after this call are
     * not registered.
     */
    public void onAnimationUpdate(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            ((BaseKeyframeAnimation) opacity).addUpdateListener(listener);
        }
        if (startOpacity != null) {
            ((BaseKeyframeAnimation) startOpacity).addUpdateListener(listener);
        }
        if (endOpacity != null) {
            ((BaseKeyframeAnimation) endOpacity).addUpdateListener(listener);
        }
        if (anchor != null) {
            ((BaseKeyframeAnimation) anchor).addUpdateListener(listener);
        }
        if (position != null) {
            ((BaseKeyframeAnimation) position).addUpdateListener(listener);
        }
        if (scale != null) {
            ((BaseKeyframeAnimation) scale).addUpdateListener(listener);
        }
        if (rotation != null) {
            ((BaseKeyframeAnimation) rotation).addUpdateListener(listener);
        }
        if (keyframes != null) {
            ((FloatKeyframeAnimation) keyframes).addUpdateListener(listener);
        }
        if (skew != null) {
            ((FloatKeyframeAnimation) skew).addUpdateListener(listener);
        }
    }

    /**
     * Hands all nine animation fields to the layer, in the same order as onAnimationUpdate; like
     * that method, it applies to type 6 only.
     */
    public void addDependencies(BaseLayer baseLayer) {
        baseLayer.addAnimation((BaseKeyframeAnimation) opacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) startOpacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) endOpacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) anchor);
        baseLayer.addAnimation((BaseKeyframeAnimation) position);
        baseLayer.addAnimation((BaseKeyframeAnimation) scale);
        baseLayer.addAnimation((BaseKeyframeAnimation) rotation);
        baseLayer.addAnimation((FloatKeyframeAnimation) keyframes);
        baseLayer.addAnimation((FloatKeyframeAnimation) skew);
    }

    /**
     * Type 6 builds one animation for each property the transform defines and leaves the rest
     * null, and getMatrix skips the null ones.
     */
    public MultiLayoutBinding(AnimatableTransform transform) {
        type = 6;
        root = new Matrix();
        anchor = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        // The skew amount and the skew angle are stored as FloatKeyframeAnimation because
        // getMatrix reads them with getFloatValue.
        keyframes = transform.getSkew() == null ? null : (FloatKeyframeAnimation) transform.getSkew().createAnimation();
        // Skew matrices and their value buffer are always created, so a skew callback set later can use them
        matrixA = new Matrix();
        matrixB = new Matrix();
        matrixC = new Matrix();
        values = new float[9];
        skew = transform.getSkewAngle() == null ? null : (FloatKeyframeAnimation) transform.getSkewAngle().createAnimation();
        // opacity has no else branch; as a non-final field it is already null when the transform
        // has no opacity.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().createAnimation();
        }
        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    @Override
    public View getRoot() {
        // Each view mode keeps its root view in a different field. Types 5, 7, 8, 11 and 12 share
        // the default branch with root.
        switch (type) {
            case 0:
                return (LinearLayout) root;
            case 1:
                // Type 1 keeps its RelativeLayout root in matrixA, while its root field holds a
                // different LinearLayout.
                return (RelativeLayout) matrixA;
            case 2:
                // Types 2 and 9 both keep their RelativeLayout root in matrixB.
                return (RelativeLayout) matrixB;
            case 3:
                return (LinearLayout) root;
            case 4:
                // Type 4 keeps its ScrollView root in position.
                return (ScrollView) position;
            case 9:
                return (RelativeLayout) matrixB;
            case 10:
                return (FrameLayout) matrixA;
            default:
                // Type 6 also lands here, where root holds a Matrix and the cast throws
                // ClassCastException, so getRoot is for view types only.
                return (LinearLayout) root;
        }

    }

    /**
     * Rebuilds root from the current animation values by applying each step with a pre-operation,
     * so a point goes through the steps in reverse order: shifted by minus the anchor, scaled,
     * skewed, rotated, then moved by position. For example, with anchor (10, 0), scale 2 and
     * position (100, 0), the point (10, 0) goes to (0, 0), stays at (0, 0) after scaling, and ends
     * at (100, 0).
     */
    public Matrix getMatrix() {
        ((Matrix) root).reset();
        PointF pointF = position == null ? null : (PointF) ((BaseKeyframeAnimation) this.position).getValue();
        // Zero translation, zero rotation and unit scale are skipped, since each would leave the
        // matrix unchanged.
        if (pointF != null && (pointF.x != 0 || pointF.y != 0)) {
            ((Matrix) root).preTranslate(pointF.x, pointF.y);
        }
        if (rotation != null) {
            // A ValueCallbackKeyframeAnimation, which setValueCallback installs when no rotation
            // existed, is read through getValue; any other rotation is read as a
            // FloatKeyframeAnimation.
            float floatValue = (rotation instanceof ValueCallbackKeyframeAnimation) ? (Float) ((BaseKeyframeAnimation) rotation).getValue() : ((FloatKeyframeAnimation) rotation).getFloatValue();
            if (floatValue != 0) {
                ((Matrix) root).preRotate(floatValue);
            }
        }
        // The skew step runs only when a skew amount exists; a skew angle on its own has no effect
        // here.
        if (keyframes != null) {
            // Both values come from 90 minus the skew angle. With no angle animation the pair 0
            // and 1 is used, which matches an angle of 0 up to float rounding.
            float cos = skew == null ? 0f : (float) Math.cos(Math.toRadians(-((FloatKeyframeAnimation) skew).getFloatValue() + 90.0f));
            float sin = skew == null ? 1f : (float) Math.sin(Math.toRadians(-((FloatKeyframeAnimation) skew).getFloatValue() + 90.0f));
            // The shear factor is the tangent of the skew amount in degrees, so an amount of 45
            // gives 1.
            float tan = (float) Math.tan(Math.toRadians(((FloatKeyframeAnimation) keyframes).getFloatValue()));
            resetValues();
            ((float[]) values)[0] = cos;
            ((float[]) values)[1] = sin;
            ((float[]) values)[3] = -sin;
            ((float[]) values)[4] = cos;
            ((float[]) values)[8] = 1f;
            ((Matrix) matrixA).setValues((float[]) values);
            // Without this reset, slot 1 would still hold sin from matrixA and end up in the shear
            // matrix.
            resetValues();
            ((float[]) values)[0] = 1f;
            ((float[]) values)[3] = tan;
            ((float[]) values)[4] = 1f;
            ((float[]) values)[8] = 1f;
            ((Matrix) matrixB).setValues((float[]) values);
            // matrixC is the reverse rotation of matrixA. Once all three are filled, preConcat
            // multiplies on the right, chaining them as C·B·A into matrixC and that result into
            // root. With skew amount 45 and angle 0, the product maps (x, y) to about (x − y, y),
            // a horizontal shear.
            resetValues();
            ((float[]) values)[0] = cos;
            ((float[]) values)[1] = -sin;
            ((float[]) values)[3] = sin;
            ((float[]) values)[4] = cos;
            ((float[]) values)[8] = 1f;
            ((Matrix) matrixC).setValues((float[]) values);
            ((Matrix) matrixB).preConcat((Matrix) matrixA);
            ((Matrix) matrixC).preConcat((Matrix) matrixB);
            ((Matrix) root).preConcat((Matrix) matrixC);
        }
        if (scale != null) {
            ScaleXY scaleXy = (ScaleXY) ((BaseKeyframeAnimation) scale).getValue();
            if (scaleXy.getScaleX() != 1f || scaleXy.getScaleY() != 1f) {
                ((Matrix) root).preScale(scaleXy.getScaleX(), scaleXy.getScaleY());
            }
        }
        if (anchor != null) {
            PointF anchorPoint = (PointF) ((BaseKeyframeAnimation) anchor).getValue();
            // The anchor is subtracted so that scale, skew and rotation act around it.
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                ((Matrix) root).preTranslate(-anchorPoint.x, -anchorPoint.y);

            }
        }
        // The same Matrix object comes back on each call, so a caller that keeps it sees the next
        // getMatrix or getMatrixForProgress call overwrite it.
        return (Matrix) root;
    }

    /**
     * Builds a partial transform for a progress fraction: position scaled linearly, scale raised
     * to the power of progress, and rotation scaled and pivoted on the anchor; skew and the anchor
     * offset take no part. At 0.5 with position (100, 50), scale 4 and rotation 90, this gives a
     * shift of (50, 25), a scale of 2 and a 45 degree turn; at 0 it is the identity.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF pointF = position == null ? null : (PointF) ((BaseKeyframeAnimation) position).getValue();
        ScaleXY scal = (ScaleXY) (scale == null ? null : ((BaseKeyframeAnimation) scale).getValue());
        ((Matrix) root).reset();
        if (pointF != null) {
            ((Matrix) root).preTranslate(pointF.x * progress, pointF.y * progress);
        }
        if (scal != null) {
            // A power rather than a product keeps the step multiplicative: two steps of 0.5
            // compose to the full scale, since 2 × 2 = 4.
            double pow = Math.pow(scal.getScaleX(), progress);
            double pow2 = Math.pow(scal.getScaleY(), progress);
            ((Matrix) root).preScale((float) pow, (float) pow2);
        }
        if (rotation != null) {
            // Read through getValue, which covers both rotation kinds that getMatrix tells apart.
            float floatValue = (Float) ((BaseKeyframeAnimation) rotation).getValue();
            // Without an anchor, the rotation pivots on (0, 0).
            PointF anchorPoint = (PointF) (anchor == null
                    ? null
                    : ((BaseKeyframeAnimation) anchor).getValue());
            ((Matrix) root).preRotate(floatValue * progress, anchorPoint == null
                    ? 0.0f
                    : anchorPoint.x, anchorPoint == null ? 0.0f : anchorPoint.y);
        }
        return (Matrix) root;
    }

    /**
     * Attaches callback to the property named by obj, creating a constant holder when that
     * property has no animation yet. Returns false for unknown keys, and for the position x or y
     * keys when position is not a SplitDimensionPathKeyframeAnimation.
     */
    public boolean setValueCallback(Object obj, LottieValueCallback callback) {
        // anchor
        if (obj == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            // A missing property gets a ValueCallbackKeyframeAnimation with a neutral start value,
            // here a PointF at (0, 0); an existing property just takes the callback.
            if (anchor == null) {
                anchor = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                ((BaseKeyframeAnimation) anchor).setValueCallback(callback);
            }

            // position
        } else if (obj == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                ((BaseKeyframeAnimation) position).setValueCallback(callback);
            }

            // position (x)
        } else if (obj == LottieProperty.TRANSFORM_POSITION_X
                && position instanceof SplitDimensionPathKeyframeAnimation) {
            ((SplitDimensionPathKeyframeAnimation) position).setXValueCallback(callback);
            // position (y)
        } else if (obj == LottieProperty.TRANSFORM_POSITION_Y
                && position instanceof SplitDimensionPathKeyframeAnimation) {
            ((SplitDimensionPathKeyframeAnimation) position).setYValueCallback(callback);
            // scale
        } else if (obj == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new ValueCallbackKeyframeAnimation(callback, new ScaleXY());
            } else {
                ((BaseKeyframeAnimation) scale).setValueCallback(callback);
            }

            // rotation
        } else if (obj == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                // Rotation starts at 0f, a Float, which matches the Float cast that
                // getMatrixForProgress applies to its value.
                rotation = new ValueCallbackKeyframeAnimation(callback, 0f);
            } else {
                ((BaseKeyframeAnimation) rotation).setValueCallback(callback);
            }

            // opacity
        } else if (obj == Integer.valueOf(3)) {
            if (opacity == null) {
                // Opacity starts at the Integer 100, while start and end opacity below start at
                // the Float 100f.
                opacity = new ValueCallbackKeyframeAnimation(callback, 100);
            } else {
                ((BaseKeyframeAnimation) opacity).setValueCallback(callback);
            }

        } else if (obj == LottieProperty.TRANSFORM_START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new ValueCallbackKeyframeAnimation(callback, 100f);
            } else {
                ((BaseKeyframeAnimation) startOpacity).setValueCallback(callback);
            }
        } else if (obj == LottieProperty.TRANSFORM_END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new ValueCallbackKeyframeAnimation(callback, 100f);
            } else {
                ((BaseKeyframeAnimation) endOpacity).setValueCallback(callback);
            }

            // skew amount
        } else if (obj == LottieProperty.TRANSFORM_SKEW) {
            // The skew properties get a FloatKeyframeAnimation over a single keyframe of 0 instead
            // of a ValueCallbackKeyframeAnimation, because getMatrix casts keyframes and skew to
            // FloatKeyframeAnimation. The callback is then set whether or not the animation is
            // new.
            if (keyframes == null) {
                keyframes = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
            }
            ((FloatKeyframeAnimation) keyframes).setValueCallback(callback);

            // skew angle
        } else if (obj == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0.0f)));
            }
            ((FloatKeyframeAnimation) skew).setValueCallback(callback);
        } else {
            return false;
        }

        // True means the key was recognised and the callback attached. A newly created animation
        // has no listener or layer until onAnimationUpdate and addDependencies are called after
        // this.
        return true;
    }


    /**
     * Type 0: getRoot returns rootView through root. Code that reads a view back must use the
     * field this constructor assigns to it, for example opacity for likes and scale for date.
     */
    public MultiLayoutBinding(LinearLayout rootView, TextView author, LinearLayout container, ImageView iconView, LinearLayout infoContainer, ImageView imageAuthor, ImageView verified, TextView session, ImageView typeIcon, TextView highlight, TextView date, TextView length, TextView likes, LinearLayout main) {
        this.type = 0;


        this.root = rootView;
        this.values = author;
        this.matrixA = container;
        this.keyframes = iconView;
        this.matrixB = infoContainer;
        this.skew = imageAuthor;
        this.startOpacity = verified;
        this.anchor = session;
        this.endOpacity = typeIcon;
        this.position = highlight;
        this.scale = date;
        this.rotation = length;
        this.opacity = likes;
        this.matrixC = main;

    }

    /**
     * Type 5: the default branch of getRoot returns rootView from root. The two cards go to
     * matrixC and keyframes, and the eight text views fill anchor, position, scale, rotation,
     * opacity, skew, startOpacity and endOpacity in turn.
     */
    public MultiLayoutBinding(LinearLayout rootView, MaterialCardView firstCard, MaterialCardView secondCard, TextView titleView, LinearLayout firstRow, TextView firstText, TextView secondText, TextView thirdText, LinearLayout secondRow, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        this.type = 5;


        this.root = rootView;
        this.matrixC = firstCard;
        this.keyframes = secondCard;
        this.values = titleView;
        this.matrixA = firstRow;
        this.anchor = firstText;
        this.position = secondText;
        this.scale = thirdText;
        this.matrixB = secondRow;
        this.rotation = fourthText;
        this.opacity = fifthText;
        this.skew = sixthText;
        this.startOpacity = seventhText;
        this.endOpacity = eighthText;

    }

    /**
     * Type 1: the RelativeLayout root goes to matrixA, where getRoot finds it, while root holds
     * userContainer; btnStatus is a CardView kept in matrixC.
     */
    public MultiLayoutBinding(RelativeLayout relativeLayout, MaterialCardView btnOutwards, TextView title, ImageView btnMyProfile, ImageView btnPhoto, CardView btnStatus, TextView viewCaption, TextView date, TextView size, TextView likes, TextView views, TextView shares, LinearLayout userContainer, TextView author) {
        this.type = 1;


        this.matrixA = relativeLayout;
        this.matrixB = btnOutwards;
        this.values = title;
        this.keyframes = btnMyProfile;
        this.skew = btnPhoto;
        this.matrixC = btnStatus;
        this.anchor = viewCaption;
        this.position = date;
        this.scale = size;
        this.rotation = likes;
        this.opacity = views;
        this.startOpacity = shares;
        this.root = userContainer;
        this.endOpacity = author;

    }


    /**
     * Type 2: the RelativeLayout root goes to matrixB and root holds btnInward. values through
     * startOpacity hold the same named views as in type 1 (title, btnMyProfile, btnPhoto,
     * btnStatus, viewCaption, date, size, likes, views and shares), so the same field reads the
     * same role in both types.
     */
    public MultiLayoutBinding(RelativeLayout relativeLayout, LinearLayout btnInward, TextView title, ImageView btnMyProfile, ImageView btnPhoto, CardView btnStatus, TextView viewCaption, TextView date, TextView size, TextView likes, TextView views, TextView shares, LinearLayout menu, TextView menuBack) {
        this.type = 2;


        this.matrixB = relativeLayout;
        this.root = btnInward;
        this.values = title;
        this.keyframes = btnMyProfile;
        this.skew = btnPhoto;
        this.matrixC = btnStatus;
        this.anchor = viewCaption;
        this.position = date;
        this.scale = size;
        this.rotation = likes;
        this.opacity = views;
        this.startOpacity = shares;
        this.matrixA = menu;
        this.endOpacity = menuBack;

    }


    /**
     * Type 4: the ScrollView root goes to position, where getRoot reads it. root holds
     * myInformation, one of four LinearLayouts kept in root and matrixA to matrixC.
     */
    public MultiLayoutBinding(ScrollView scrollView, TextView btnStream, TextView btnDisplay, EditText btnInput, ImageView btnVideo, Spinner btnType, EditText btnSchedule, CircleImageView btnAudio, EditText btnTimer, EditText btnQuality, LinearLayout myInformation, LinearLayout myPlaylist, LinearLayout myCategory, LinearLayout myLibrary) {
        this.type = 4;

        this.position = scrollView;
        this.values = btnStream;
        this.anchor = btnDisplay;
        this.scale = btnInput;
        this.keyframes = btnVideo;
        this.rotation = btnType;
        this.opacity = btnSchedule;
        this.skew = btnAudio;
        this.startOpacity = btnTimer;
        this.endOpacity = btnQuality;
        this.root = myInformation;
        this.matrixA = myPlaylist;
        this.matrixB = myCategory;
        this.matrixC = myLibrary;


    }


    /**
     * Type 3: case 3 of getRoot returns rootView from root. matrixA holds a BannerAdapter, and the
     * five RecyclerViews sit in matrixB, matrixC, rotation, startOpacity and endOpacity.
     */
    public MultiLayoutBinding(LinearLayout rootView, BannerAdapter viewSwitcher, RecyclerView recycler, TextView viewBack, RecyclerView recycler2, RecyclerView recyclerView, TextView textShowMore, RelativeLayout swiperContainer, NestedScrollView nestedScrollView, SliderView rippleContainer, TextView textView, RecyclerView televisionRecycler, RecyclerView radioRecycler, TextView username) {
        this.type = 3;

        this.root = rootView;

        this.matrixA = viewSwitcher;
        this.matrixB = recycler;
        this.values = viewBack;
        this.matrixC = recycler2;
        this.rotation = recyclerView;
        this.anchor = textShowMore;
        this.opacity = swiperContainer;
        this.keyframes = nestedScrollView;
        this.skew = rippleContainer;
        this.position = textView;
        this.startOpacity = televisionRecycler;
        this.endOpacity = radioRecycler;
        this.scale = username;

    }

    /**
     * Type 10: the root is the FrameLayout passed as frameView, not rootLayout, which here is only
     * a child.
     */
    public MultiLayoutBinding(@NonNull FrameLayout frameView, @NonNull TextView titleText,
            @NonNull LinearLayout rootLayout, @NonNull RelativeLayout buttonView,
            @NonNull RelativeLayout labelView, @NonNull ImageView iconImage,
            @NonNull RelativeLayout infoView, @NonNull ImageView sideView,
            @NonNull TextView captionView, @NonNull TextView subtitleText,
            @NonNull TextView detailView, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout groupLayout, @NonNull LinearLayout mediaView,
            @NonNull LinearLayout footerView, @NonNull TextView actionView) {
        // The six sixteen-view constructors share one mapping from parameter name to field, for
        // example titleText to values, captionView to matrixB and footerView to footer, though the
        // view types behind each name vary by layout.
        this.type = 10;
        this.matrixA = frameView;
        this.values = titleText;
        this.root = rootLayout;
        this.keyframes = buttonView;
        this.skew = labelView;
        this.startOpacity = iconImage;
        this.anchor = infoView;
        this.endOpacity = sideView;
        this.matrixB = captionView;
        this.position = subtitleText;
        this.scale = detailView;
        this.rotation = contentLayout;
        this.opacity = groupLayout;
        this.matrixC = mediaView;
        this.footer = footerView;
        this.action = actionView;
    }

    /**
     * Type 9: the root is the RelativeLayout passed as captionView; mediaView is a
     * SwipeRefreshLayout and footerView a RecyclerView.
     */
    public MultiLayoutBinding(@NonNull RelativeLayout captionView, @NonNull LinearLayout rootLayout,
            @NonNull TextView titleText, @NonNull EditText subtitleText,
            @NonNull FrameLayout detailView, @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout groupLayout,
            @NonNull NestedScrollView actionView, @NonNull ImageView sideView,
            @NonNull RelativeLayout frameView, @NonNull LinearLayout buttonView,
            @NonNull ImageView labelView, @NonNull LinearLayout infoView,
            @NonNull SwipeRefreshLayout mediaView, @NonNull RecyclerView footerView) {
        this.type = 9;
        this.matrixB = captionView;
        this.root = rootLayout;
        this.values = titleText;
        this.position = subtitleText;
        this.scale = detailView;
        this.startOpacity = iconImage;
        this.rotation = contentLayout;
        this.opacity = groupLayout;
        this.action = actionView;
        this.endOpacity = sideView;
        this.matrixA = frameView;
        this.keyframes = buttonView;
        this.skew = labelView;
        this.anchor = infoView;
        this.matrixC = mediaView;
        this.footer = footerView;
    }

    /**
     * Type 8: the root is rootLayout; actionView and infoView are both Spinners.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull EditText subtitleText,
            @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
            @NonNull ImageView iconImage, @NonNull RecyclerView detailView,
            @NonNull TextView captionView, @NonNull LinearLayout groupLayout,
            @NonNull Spinner actionView, @NonNull RelativeLayout frameView,
            @NonNull ImageView sideView, @NonNull Button buttonView, @NonNull LinearLayout labelView,
            @NonNull Spinner infoView, @NonNull ImageView mediaView, @NonNull ImageView footerView) {
        this.type = 8;
        this.root = rootLayout;
        this.position = subtitleText;
        this.values = titleText;
        this.rotation = contentLayout;
        this.startOpacity = iconImage;
        this.scale = detailView;
        this.matrixB = captionView;
        this.opacity = groupLayout;
        this.action = actionView;
        this.matrixA = frameView;
        this.endOpacity = sideView;
        this.keyframes = buttonView;
        this.skew = labelView;
        this.anchor = infoView;
        this.matrixC = mediaView;
        this.footer = footerView;
    }

    /**
     * Type 11: the root is rootLayout; infoView is a RoundedImageView and labelView a
     * MaterialTextView.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionView,
            @NonNull ConstraintLayout frameView, @NonNull Button buttonView,
            @NonNull MaterialTextView labelView, @NonNull RoundedImageView infoView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout groupLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView captionView,
            @NonNull TextView subtitleText, @NonNull LinearLayout sideView,
            @NonNull LinearLayout mediaView, @NonNull TextView detailView, @NonNull Button footerView) {
        this.type = 11;
        this.root = rootLayout;
        this.action = actionView;
        this.matrixA = frameView;
        this.keyframes = buttonView;
        this.skew = labelView;
        this.anchor = infoView;
        this.rotation = contentLayout;
        this.opacity = groupLayout;
        this.startOpacity = iconImage;
        this.values = titleText;
        this.matrixB = captionView;
        this.position = subtitleText;
        this.endOpacity = sideView;
        this.matrixC = mediaView;
        this.scale = detailView;
        this.footer = footerView;
    }

    /**
     * Type 12 takes the default branch of getRoot, so its root is rootLayout.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull CardView groupLayout, @NonNull TextView captionView, @NonNull ImageView iconImage,
            @NonNull TextView subtitleText, @NonNull TextView detailView, @NonNull TextView actionView,
            @NonNull TextView frameView, @NonNull TextView buttonView, @NonNull ImageView sideView,
            @NonNull ImageView mediaView, @NonNull TextView labelView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView footerView,
            @NonNull TextView infoView) {
        this.type = 12;
        this.root = rootLayout;
        this.values = titleText;
        this.opacity = groupLayout;
        this.matrixB = captionView;
        this.startOpacity = iconImage;
        this.position = subtitleText;
        this.scale = detailView;
        this.action = actionView;
        this.matrixA = frameView;
        this.keyframes = buttonView;
        this.endOpacity = sideView;
        this.matrixC = mediaView;
        this.skew = labelView;
        this.rotation = contentLayout;
        this.footer = footerView;
        this.anchor = infoView;
    }

    /**
     * Type 7: mediaView is a GifImageView and footerView a ProgressBar; the root is rootLayout.
     */
    public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText, @NonNull LinearLayout groupLayout,
            @NonNull TextView captionView, @NonNull TextView subtitleText,
            @NonNull ImageView iconImage, @NonNull GifImageView mediaView,
            @NonNull ImageView sideView, @NonNull TextView detailView,
            @NonNull ProgressBar footerView, @NonNull TextView actionView, @NonNull TextView frameView,
            @NonNull TextView buttonView, @NonNull TextView labelView, @NonNull TextView infoView) {
        this.type = 7;
        this.root = rootLayout;
        this.rotation = contentLayout;
        this.values = titleText;
        this.opacity = groupLayout;
        this.matrixB = captionView;
        this.position = subtitleText;
        this.startOpacity = iconImage;
        this.matrixC = mediaView;
        this.endOpacity = sideView;
        this.scale = detailView;
        this.footer = footerView;
        this.action = actionView;
        this.matrixA = frameView;
        this.keyframes = buttonView;
        this.skew = labelView;
        this.anchor = infoView;
    }
}
