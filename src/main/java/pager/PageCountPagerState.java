/*
 * Pager state whose i() result comes from a ClickAction kept in observable state, so replacing the
 * action changes that result. rememberPagerState in PagerStateDefaults creates it through the
 * shared saver and sets the action again on every call.
 */
package pager;

import dispatch.SaverFactory;
import app.dispatch2.TaskDispatcher;

import runtime.ComposeStateFactory;
import runtime.EmptySlot;
import runtime.StateHolder;

import functions.ClickAction;

import androidx.compose.foundation.pager.PagerState;

public final class PageCountPagerState extends PagerState {

    /**
     * Holds the current ClickAction and is created with the NEVER_EQUAL policy from EmptySlot.
     */
    public final StateHolder actionState;

    public PageCountPagerState(int initialPage, float pageOffset, ClickAction action) {
        super(initialPage, pageOffset);
        this.actionState = ComposeStateFactory.mutableStateOf(action, EmptySlot.NEVER_EQUAL);
    }

    @Override
    public final int i() {
        // Invokes the current action and narrows its Number result to int, so a Long 5 becomes 5;
        // a result that is not a Number fails the cast with ClassCastException.
        return ((Number) ((ClickAction) actionState.getValue()).invoke()).intValue();
    }

    public static final TaskDispatcher saver = SaverFactory.create(ButtonSize.value, ButtonVariation.value);
}
