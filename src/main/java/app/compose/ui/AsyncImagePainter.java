/*
 * Paints an image that is loaded asynchronously inside Compose. It keeps the current image state
 * and exposes that state's painter through Compose state, so draws and intrinsic size follow each
 * change, and it records every drawn size in a state flow. The lifecycle callbacks own a coroutine
 * scope: onRemembered creates it and either launches the loading loop or, in preview mode, moves
 * straight to a loading state, while onForgotten and onAbandoned cancel it. updateState pushes
 * each new state into resultState, painterState and currentPainter, and passes remember and forget
 * calls on to painters that are themselves RememberObservers.
 */
package app.compose.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapUtils;

import com.google.accompanist.drawablepainter.DrawablePainter;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.JobContext;

import defaults.DefaultRequests;

import flows.Flows;
import flows.MutableStateFlow;

import geometry.Size;

import graphics.BitmapImage;
import graphics.ColorConverter;
import graphics.ColorFilter;

import images.ImageLoaderHolder;

import kotlin.jvm.functions.Function1;

import layout.Alignment;
import layout.AlignmentDefaults;

import node.DrawScope;

import painter.BitmapPainter;
import painter.ColorPainter;
import painter.Painter;

import request.ImageRequest;
import request.ImageRequestBuilder;
import request.ImageResult;
import request.RequestDefaults;

import runtime.ComposeStateFactory;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RememberObserver;

import scheduling.SchedulerDispatcher;

import scope.CoroutineAction;
import scope.LaunchScope;

import utils.ListUtils;

public final class AsyncImagePainter
extends Painter
implements RememberObserver {
    /**
     * Starts at Size(0L) and is overwritten on every draw; PainterFlowSource builds its flow from
     * this value.
     */
    public final MutableStateFlow sizeState = Flows.stateFlow(new Size(0L));
    /**
     * Painter of the current state, read by onDraw and getIntrinsicSize; null means nothing is
     * drawn and the size is unspecified.
     */
    public final MutableState painterState;
    public final MutableState alpha;
    public final MutableState colorFilterState;
    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; updateState also checks
     * it before passing remember and forget calls to painters.
     */
    public LaunchScope scope;
    /**
     * Last state after transform, compared with the next one in updateState to detect a painter
     * change.
     */
    public ImageState state;
    /**
     * Applied to every incoming state before it is stored, so what is stored and drawn can differ
     * from what was passed in.
     */
    public Function1 transform;
    public Alignment placement;
    public Painter currentPainter;
    public final MutableState resultState;
    /**
     * Copied into each BitmapPainter made by drawableToPainter.
     */
    public int filterQuality;
    public final MutableState imageLoaderState;
    public final MutableState loaderHolderState;
    /**
     * Chooses which path onRemembered takes: a direct loading state or the launched load loop.
     */
    public boolean previewMode;

    public AsyncImagePainter(ImageRequest request, ImageLoaderHolder imageLoaderHolder) {
        EmptySlot emptySlot = EmptySlot.NEVER_EQUAL;
        this.painterState = ComposeStateFactory.mutableStateOf(null, emptySlot);
        this.alpha = ComposeStateFactory.mutableStateOf(Float.valueOf(1.0f), emptySlot);
        this.colorFilterState = ComposeStateFactory.mutableStateOf(null, emptySlot);
        this.state = ImageStateEmpty.INSTANCE;
        this.transform = ButtonVariation.DEFAULT_TRANSFORM;
        this.placement = AlignmentDefaults.CENTER;
        this.filterQuality = 1;
        this.resultState = ComposeStateFactory.mutableStateOf(ImageStateEmpty.INSTANCE, emptySlot);
        // Holds the request passed in, while loaderHolderState holds the loader holder.
        this.imageLoaderState = ComposeStateFactory.mutableStateOf(request, emptySlot);
        this.loaderHolderState = ComposeStateFactory.mutableStateOf(imageLoaderHolder, emptySlot);
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = (Painter)this.painterState.getValue();
        // Unspecified size: both packed halves hold the NaN float bits
        long l = painter != null ? painter.getIntrinsicSize() : 9205357640488583168L;
        return l;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha.setValue(Float.valueOf(alpha));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        long l = drawScope.size();
        Size size = new Size(l);
        // The size is recorded before drawing, so the size flow sees every layout size even while
        // no painter is set yet.
        this.sizeState.updateState(null, size);
        Painter painter = (Painter)this.painterState.getValue();
        if (painter != null) {
            // The delegate fills the whole draw area, using the latest alpha and color filter set
            // through the apply methods.
            painter.draw(drawScope, drawScope.size(), ((Number)this.alpha.getValue()).floatValue(), (ColorFilter)this.colorFilterState.getValue());
        }
    }

    @Override
    public final void onRemembered() {
        // A scope that already exists makes a repeated onRemembered do nothing, so no second loop
        // is launched.
        if (this.scope != null) {
            return;
        }
        JobContext job = CoroutineLauncher.dispatcher();
        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        // The new scope joins a fresh job with the main immediate dispatcher, and cancelling it
        // stops everything launched in it.
        LaunchScope launchScope = this.scope = CoroutineLauncher.scopeOf(ListUtils.plus(job, CoroutineAction.main.immediate));
        Painter painter = this.currentPainter;
        // Passing the remember call on lets a painter that was set before this object was
        // remembered start as well.
        RememberObserver observer = painter instanceof RememberObserver ? (RememberObserver)painter : null;
        if (observer != null) {
            observer.onRemembered();
        }
        // In preview mode no coroutine is started: a copy of the request is built and a loading
        // state with no painter is posted at once.
        if (this.previewMode) {
            ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest)this.imageLoaderState.getValue());
            builder.data = ((ImageLoaderHolder)this.loaderHolderState.getValue()).loader;
            builder.placeholder = 0;
            builder.build().defaults.getClass();
            RequestDefaults requestDefaults = DefaultRequests.DEFAULT;
            this.updateState(new ImageStateLoading(null));
        } else {
            // The load loop runs in the new scope until onForgotten or onAbandoned cancels it.
            CoroutineLauncher.launch(launchScope, null, new ImageLoadLoop(this, null), 3);
        }
    }

    @Override
    public final void onAbandoned() {
        RememberObserver observer = null;
        if (this.scope != null) {
            // The scope is cancelled and then cleared, so a later onRemembered builds a new scope
            // and starts loading again.
            CoroutineLauncher.cancelScope(this.scope, null);
        }
        this.scope = null;
        Painter painter = this.currentPainter;
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver)painter;
        }
        if (observer != null) {
            observer.onAbandoned();
        }
    }

    @Override
    public final void onForgotten() {
        RememberObserver observer = null;
        if (this.scope != null) {
            CoroutineLauncher.cancelScope(this.scope, null);
        }
        this.scope = null;
        Painter painter = this.currentPainter;
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver)painter;
        }
        if (observer != null) {
            observer.onForgotten();
        }
    }

    /**
     * A BitmapDrawable becomes a BitmapPainter sized to the bitmap's pixel size (a 200 by 100
     * bitmap gives a 200 by 100 int size). A ColorDrawable becomes a solid ColorPainter. Any other
     * drawable is wrapped after mutate(), so changes made while drawing do not reach other
     * drawables that share its constant state.
     */
    public final Painter drawableToPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            BitmapImage image = new BitmapImage(bitmap);
            int filterQuality = this.filterQuality;
            long size = BitmapUtils.toIntSize(bitmap.getWidth(), bitmap.getHeight());
            BitmapPainter bitmapPainter = new BitmapPainter(image, size);
            bitmapPainter.filterQuality = filterQuality;
            return bitmapPainter;
        }
        if (drawable instanceof ColorDrawable) {
            return new ColorPainter(ColorConverter.fromArgb(((ColorDrawable)drawable).getColor()));
        }
        return new DrawablePainter(drawable.mutate());
    }

    public final void updateState(ImageState state) {
        ImageState previous = this.state;
        // The stored and published state is the transformed one, not the argument.
        ImageState current = this.state = (ImageState)this.transform.invoke(state);
        this.resultState.setValue(current);
        if (current instanceof ImageStateSuccess) {
            ImageResult result = ((ImageStateSuccess)current).result;
            result.getRequest().target.getClass();
        } else if (current instanceof ImageStateError) {
            ImageResult result = ((ImageStateError)current).result;
            result.getRequest().target.getClass();
        }
        this.currentPainter = current.getPainter();
        // Setting painterState triggers a redraw and keeps it equal to currentPainter.
        this.painterState.setValue(this.currentPainter);
        // Calls are passed on only while remembered and only when the painter object changes by
        // reference. For example, going from loading to success with a new painter sends
        // onForgotten to the old painter and onRemembered to the new one, while an unchanged
        // painter gets neither call.
        if (this.scope != null && previous.getPainter() != current.getPainter()) {
            Painter oldPainter = previous.getPainter();
            RememberObserver oldObserver = oldPainter instanceof RememberObserver ? (RememberObserver)oldPainter : null;
            if (oldObserver != null) {
                oldObserver.onForgotten();
            }
            Painter newPainter = current.getPainter();
            RememberObserver newObserver = newPainter instanceof RememberObserver ? (RememberObserver)newPainter : null;
            if (newObserver != null) {
                newObserver.onRemembered();
            }
        }
    }
}
