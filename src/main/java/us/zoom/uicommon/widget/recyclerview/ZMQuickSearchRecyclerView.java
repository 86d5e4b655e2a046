package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that, while its adapter holds no rows, shows an empty-view text and a button label in its
 * middle; a tap on the empty list presses that button.
 */
public class ZMQuickSearchRecyclerView extends RecyclerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String emptyText;
    private String emptyButtonText;
    private View.OnClickListener emptyButtonListener;
    private boolean headerDividersEnabled = true;

    public ZMQuickSearchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZMQuickSearchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMQuickSearchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A vertical linear layout by default; a later setLayoutManager call replaces it.
        setLayoutManager(new LinearLayoutManager(context));
        // A ViewGroup skips onDraw by default; without this the empty text is never drawn.
        setWillNotDraw(false);
        // 16sp in pixels: at a scaledDensity of 2.0 the text is 32 px tall.
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        buttonPaint.setTextSize(textSize);
        buttonPaint.setColor(Color.rgb(0x0e, 0x72, 0xed));
        buttonPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHeaderDividersEnabled(boolean enabled) {
        headerDividersEnabled = enabled;
    }

    public void setupQuickSearch() {
        // The rows are searched through the picker's search key; no index bar is drawn beside them.
    }

    public void setEmptyViewText(int resId) {
        emptyText = getContext().getString(resId);
        // Redraws so the new text shows even when the adapter does not change.
        invalidate();
    }

    public void setEmptyViewButton(int resId, View.OnClickListener listener) {
        emptyButtonText = getContext().getString(resId);
        emptyButtonListener = listener;
        invalidate();
    }

    private boolean isEmpty() {
        Adapter<?> adapter = getAdapter();
        // No adapter counts as empty, so the empty text shows even before setAdapter.
        return adapter == null || adapter.getItemCount() == 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (!isEmpty()) return;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        if (emptyText != null) canvas.drawText(emptyText, x, y, textPaint);
        // The label sits two text heights below the empty text: at 32 px text, 64 px lower.
        if (emptyButtonText != null) canvas.drawText(emptyButtonText, x, y + textPaint.getTextSize() * 2, buttonPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While empty, every event of a gesture is consumed, so the list never scrolls then; the
        // listener runs once per gesture, on ACTION_UP.
        if (isEmpty() && emptyButtonListener != null) {
            if (e.getAction() == MotionEvent.ACTION_UP) emptyButtonListener.onClick(this);
            return true;
        }
        return super.onTouchEvent(e);
    }
}
