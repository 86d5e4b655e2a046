/*
 * Shared pager defaults plus rememberPagerState. rememberPagerState builds or restores a
 * PageCountPagerState for the current composition and keeps its ClickAction current.
 */
package pager;

import sizing.SizeHolder;

import app.dispatch2.TaskDispatcher;

import coroutines.Dispatchers;

import runtime.ComposerImpl;
import runtime.EmptyMarker;

import collections.ArrayHelper;

import functions.ClickAction;

import coroutines.CoroutineLauncher;

public abstract class PagerStateDefaults {

    public static final float defaultSize;

    public static final EmptyLayoutResult emptyLayout;
    public static final UnitDensity unitDensity;


    static {
        // This runs once when the class loads. It sets defaultSize, launches on the default
        // dispatcher, and makes the shared empty layout and unit density.
        defaultSize = 56;
        new SizeHolder(1);
        CoroutineLauncher.launch(Dispatchers.DEFAULT);
        emptyLayout = new EmptyLayoutResult();
        unitDensity = new UnitDensity();
    }

    public static final PageCountPagerState rememberPagerState(int initialPage, ClickAction pageCount, ComposerImpl composer, int changed) {

        Object[] antecedents = new Object[0];
        TaskDispatcher saver = PageCountPagerState.saver;

        // & binds tighter than ^. So changed 0 gives 6, which asks the composer whether
        // initialPage changed. Changed 4 counts as changed outright, and changed 2 leaves only the
        // pageCount check. The single | makes changedInstance run every time.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(initialPage) || (changed & 6) == 4) | composer.changedInstance(pageCount);
        Object objectValue = composer.rememberedValue();
        // A new initializer is stored when the inputs changed or when nothing has been remembered
        // yet.
        if (invalid || objectValue == EmptyMarker.EMPTY) {
            objectValue = new PageCountInitializer(initialPage, pageCount);
            composer.updateRememberedValue(objectValue);
        }
        ClickAction initializer = (ClickAction) objectValue;

        PageCountPagerState pagerState = (PageCountPagerState) ArrayHelper.rememberSaveable(antecedents, saver, initializer, composer, 0, 4);
        // This runs on every call, so the returned state invokes the latest pageCount even when it
        // was restored from the saver.
        pagerState.actionState.setValue(pageCount);
        return pagerState;
    }
}
