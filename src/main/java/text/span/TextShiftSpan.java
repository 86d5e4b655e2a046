/*
 * Span that either shifts the baseline or adds horizontal skew. It applies the same change when
 * measuring and when drawing, so the layout and the painted text agree.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {

   public final int kind;
   public final float factor;


   public TextShiftSpan(float factor, int kind) {
      this.kind = kind;
      this.factor = factor;
   }

   // Kind 0 shifts the baseline by a share of the ascent; any other kind skews the text.
   @Override
   public final void updateDrawState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         // ascent() is negative, so a positive factor moves the baseline up: an ascent of -21 with
         // a factor of 0.5 gives ceil(-10.5) = -10.
         paint.baselineShift = paint.baselineShift + (int)(float)Math.ceil(paint.ascent() * this.factor);
         return;
      default:
         // Adds to any skew already on the paint rather than replacing it.
         paint.setTextSkewX(paint.getTextSkewX() + this.factor);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         paint.baselineShift = paint.baselineShift + (int)(float)Math.ceil(paint.ascent() * this.factor);
         return;
      default:
         paint.setTextSkewX(paint.getTextSkewX() + this.factor);
      }
   }
}
