/*
 * Fills many unrelated callback roles at once, with behaviour picked by the integer kind fixed at
 * construction. Its main work is d, which moves, rotates, scales and fades a view by a float
 * position: kinds 12 to 16 each give their own effect and any other kind flips the view about the
 * X axis. Kind also decides the names returned by getAttributeName and toString. create builds a
 * database helper from a configuration, and addListener starts a listener at once. The static
 * computeYAxisBaseline picks a y-axis baseline from series and chart bounds without using kind.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import attrs.AttributeVariant;

import chart.LineChartData;
import chart.LineSeries;

import chartprovider.LineChartProvider;

import client.ClientComponent;
import client.ManagedClient;

import cookie.AttributeHandler;
import cookie.NamedAttributeHandler;

import cookiespec.CookieSpecVariant;
import cookiespec.SpecHandler;
import cookiespec.VersionedCookieSpec;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import handlers.HandlerVariant;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import provider.ComponentProvider;

import rules.RuleHandler;

import specs.SpecFactory;


import sqliteimpl.DefaultDatabaseHelper;

import transitions.TransitionSource;

public class PageTransformer implements ClientComponent, ComponentProvider, SupportSQLiteOpenHelper.Factory, TransitionSource, Lifecycle,
        SpecFactory, NamedAttributeHandler, AttributeHandler, ManagedClient, com.smarteist.autoimageslider.j {

    /**
     * Read by every switch; the no-argument constructor sets 8, the array constructor sets 7, and
     * the int constructor stores the value it is given.
     */
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the superclass finalizer for every kind; any throwable is rethrown as is through
     * allocate.
     */
    @Override
    public void finalize() {
        try {
            switch (this.kind) {
                case 6:
                    try {
                        throw null;
                    } finally {
                        super.finalize();
                    }
                default:
                    super.finalize();
            }
        } catch (Throwable t) {
            throw allocate(t);
        }
    }

    public PageTransformer() {
        this.kind = 8;
        new CookieSpecVariant((String[]) null, 2);
    }

    public PageTransformer(String[] formats, boolean flag) {
        this.kind = 7;
        // Of the two PageTransformer handlers, the kind-9 one reports "discard" as its attribute
        // name and the kind-10 one reports "version".
        new VersionedCookieSpec(new AttributeHandler[]{new PageTransformer(10), new HandlerVariant(7), new AttributeVariant(9), new RuleHandler(9, false), new SpecHandler(2), new SpecHandler(3), new SpecHandler(0), new HandlerVariant(9), new PageTransformer(9)}, 1);
        new CookieSpecVariant(new AttributeHandler[]{new SpecHandler(5), new HandlerVariant(7), new AttributeVariant(8), new SpecHandler(2), new SpecHandler(3), new SpecHandler(0)}, 1);
        // The formats array is cloned, so later writes by the caller do not reach the handler; a
        // null array falls back to a single default date pattern.
        new CookieSpecVariant(new AttributeHandler[]{new RuleHandler(6, false), new HandlerVariant(7), new SpecHandler(3), new SpecHandler(0), new SpecHandler(formats != null ? formats.clone() : new String[] { "EEE, dd-MMM-yy HH:mm:ss z" })}, 2);
    }

    /**
     * Kind 9 gives "discard"; any other kind, 10 included, gives "version".
     */
    @Override
    public String getAttributeName() {
        String str;
        switch (this.kind) {
            case 9:
                str = "discard";
                break;
            default:
                str = "version";
        }
        return str;
    }

    /**
     * Only kind 7 has a fixed name; other kinds use Object's default text, since no superclass
     * other than Object is declared.
     */
    @Override
    public String toString() {
        String str;
        switch (this.kind) {
            default:
                str = super.toString();
                break;
            case 7:
                str = "best-match";
                break;
        }
        return str;
    }

    @Override
    public androidx.transition.i_2 getTransition() {
        return null;
    }

    /**
     * Unpacks the configuration's name, callback, context and two flags and passes them to a new
     * DefaultDatabaseHelper in that constructor's order; kind plays no part.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String string = configuration.name;
        SupportSQLiteOpenHelper.Callback operation = configuration.callback;
        Context context = configuration.context;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        return new DefaultDatabaseHelper(context, string, operation, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw allocate(t).
     */
    private static <T extends Throwable> RuntimeException allocate(Throwable e) throws T {
        throw (T) e;
    }

    public static float computeYAxisBaseline(LineSeries binned, LineChartProvider adjuster) {
        float baseline;
        float min, max;

        // The locals are crossed: min starts as the chart's top and max as its bottom, and the
        // final choice depends on this.
        min = adjuster.getYChartMax();
        max = adjuster.getYChartMin();

        LineChartData cdata = adjuster.getLineData();

        // border check
        if (binned.yMax > 0f && binned.yMin < 0f) {
            // A series with values on both sides of zero always uses 0.
            baseline = 0f;
        } else {
            if (cdata.yMax > 0f)
                min = 0f;

            if (cdata.yMin < 0f)
                max = 0f;

            // A series at or above zero uses the chart bottom, or 0 if the data goes below zero.
            // Otherwise the chart top is used, or 0 if the data goes above zero. For example, with
            // chart bottom 1 and data from 1 to 8, a series from 2 to 5 gets 1.
            baseline = binned.yMin >= 0f ? max : min;
        }

        return baseline;
    }

    /**
     * Position 0 is the centred page and -1 and 1 lie one page to either side; kind picks which
     * effect is applied.
     */
    @Override
    public void d(View view, float position) {
        switch (kind) {
            default:
                int pageWidth = view.getWidth();
                // Shifts the view against its own offset; for example width 400 at position 0.25
                // moves it -100 px.
                view.setTranslationX(pageWidth * -position);

                // A very large camera distance keeps the X rotation almost free of perspective.
                view.setCameraDistance(1000000000);

                // set visibility of page when in viewport only
                if (position < 0.5 && position > -0.5) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }

                if (position < -1) { // [-Infinity,-1) Page is way off-screen to the left.
                    view.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    view.setAlpha(1f);
                    // Rotation is 180*(2-|position|): 360 at the centre, 270 at -0.5 and 180 at
                    // -1.
                    view.setRotationX(180f * (1 - Math.abs(position) + 1));
                } else if (position <= 1) { // (0,1]
                    view.setAlpha(1f);
                    view.setRotationX(180f * (1 - Math.abs(position) + 1) * -1);
                } else { // (1,+Infinity] Page is way off-screen to the right.
                    view.setAlpha(0f);
                }
                break;
            case 12:
                pageWidth = view.getWidth();
                view.setTranslationX(pageWidth * -position);

                // set visibility of page when in viewport only
                if (Math.abs(position) < 0.5) {
                    view.setVisibility(View.VISIBLE);
                    // Scale falls linearly, for example to 0.75 at position 0.25.
                    view.setScaleX(1 - Math.abs(position));
                    view.setScaleY(1 - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    view.setVisibility(View.GONE);
                }

                if (position < -1) { // [-Infinity,-1) Page is way off-screen to the left.
                    view.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    view.setAlpha(1f);
                    // A full turn unwinds as the page nears the centre: 360 at 0, 180 at -0.5.
                    view.setRotation(360 * (1 - Math.abs(position)));
                } else if (position <= 1) { // (0,1]
                    view.setAlpha(1f);
                    view.setRotation(-360 * (1 - Math.abs(position)));

                } else { // (1,+Infinity] Page is way off-screen to the right.
                    view.setAlpha(0f);
                }
                break;
            case 13:
                // Pages left of centre pivot on their right edge and pages right of centre on
                // their left edge, each turning up to 90 degrees about Y.
                view.setCameraDistance(20000);

                if (position < -1) { // [-Infinity,-1) Page is way off-screen to the left.
                    view.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    view.setAlpha(1f);
                    view.setPivotX(view.getWidth());
                    view.setRotationY(90f * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    view.setAlpha(1f);
                    view.setPivotX(0);
                    view.setRotationY(-90f * Math.abs(position));
                } else { // (1,+Infinity] Page is way off-screen to the right.
                    view.setAlpha(0f);
                }
                // Vertical scale dips to 0.5 at |position| 0.5 and rises back to 1 at ±1, so the
                // 0.4 floor is never reached here; beyond ±1 the scale is left as it was.
                if (Math.abs(position) <= 0.5) {
                    view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
                } else if (Math.abs(position) <= 1) {
                    view.setScaleY(Math.max(0.4f, Math.abs(position)));
                }
                break;
            // Pages at or left of centre are reset to normal. Pages to the right are shifted back
            // by width times position and fade and shrink together, for example to half size and
            // half alpha at 0.5.
            case 14:
                if (position < -1) { // [-Infinity,-1) Page is way off-screen to the left.
                    view.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    view.setAlpha(1f);
                    view.setTranslationX(0f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                } else if (position <= 1) { // (0,1]
                    pageWidth = view.getWidth();
                    view.setTranslationX(pageWidth * -position);
                    view.setAlpha(1 - Math.abs(position));
                    view.setScaleX(1 - Math.abs(position));
                    view.setScaleY(1 - Math.abs(position));
                } else { // (1,+Infinity] Page is way off-screen to the right.
                    view.setAlpha(0f);
                }
                break;
            // Same Y rotation as kind 13 with the pivots swapped, plus the shift by width times
            // position and no scaling.
            case 15:
                pageWidth = view.getWidth();
                view.setTranslationX(pageWidth * -position);

                if (position < -1) { // [-Infinity,-1) Page is way off-screen to the left.
                    view.setAlpha(0f);
                } else if (position <= 0) { // [-1,0]
                    view.setAlpha(1f);
                    view.setPivotX(0);
                    view.setRotationY(90f * Math.abs(position));
                } else if (position <= 1) { // (0,1]
                    view.setAlpha(1f);
                    view.setPivotX(view.getWidth());
                    view.setRotationY(-90f * Math.abs(position));
                } else { // (1,+Infinity] Page is way off-screen to the right.
                    view.setAlpha(0f);
                }
                break;
            // Kind 16 leaves the view untouched.
            case 16:
                break;
        }
    }

    /**
     * Has no effect for any kind.
     */
    private final void applyTransform(View view, float position) {
        switch (this.kind) {
            default:

        }
    }

    /**
     * Calls onStart at once for every kind and keeps no reference to the listener, so it gets no
     * later callbacks from here.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        switch (this.kind) {
            default:
                listener.onStart();

        }
    }

    @Override
    public void shutdown() {
        switch (this.kind) {
            default:
            throw null;
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        // Does nothing, matching addListener, which stores no listener.
        switch (this.kind) {
            default:
                return;

        }
    }
}
