/*
 * Abstract base whose four fields take different roles depending on the method called. They serve
 * as an iterator over a HashMapBuilder, a bounded reader over a ByteBuffer, or a view-tag accessor
 * keyed by an SDK level and a tag id. Each method casts collection to the type it needs, so the
 * caller must set it to a matching ByteBuffer, HashMapBuilder or Class. Otherwise a
 * ClassCastException follows.
 */
package view.tag;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.AccessibilityStateNotifier;
import androidx.core.view.ViewCompat;

import collections.HashMapBuilder;

import com.facebook.internal.j;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagDelegate {

   public int cursor;
   public Object collection;
   public int position;
   public int expectedModCount;


   public ViewTagDelegate() {
      // The shared j.A is created with argument 10 only when it is still null; the int constructor
      // below skips this.
      if(j.A == null) {
         j.A = new j(10);
      }

   }

   public int readShort(int offset) {
      // Offsets at or beyond expectedModCount read as 0, and lower ones read the short at cursor +
      // offset.
      return offset < this.expectedModCount?((ByteBuffer)this.collection).getShort(this.cursor + offset):0;
   }

   public void checkForComodification() {
      if(((HashMapBuilder)this.collection).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void skipInvalid() {
      // Entries whose presence value is negative are passed over, stopping at length.
      while(this.position < ((HashMapBuilder)this.collection).length && ((HashMapBuilder)this.collection).presence[this.position] < 0) {
         ++this.position;
      }

   }

   public void setTagAndDelegate(View view, Object value) {
      // From SDK level cursor upward the subclass writes the tag; below it, the tag is read and
      // written directly under id position, with the Class in collection filtering what is read.
      if(Build.VERSION.SDK_INT >= this.cursor) {
         this.setTagValue(view, value);
      } else {
         Object current;
         if(Build.VERSION.SDK_INT >= this.cursor) {
            current = this.getTagValue(view);
         } else {
            current = view.getTag(this.position);
            if(!((Class)this.collection).isInstance(current)) {
               current = null;
            }
         }

         // When valuesMatch returns true, an accessibility delegate is ensured on the view before
         // the tag is set, and the change is announced with expectedModCount.
         if(this.valuesMatch(current, value)) {
            AccessibilityDelegateCompat compat = ViewCompat.getAccessibilityDelegate(view);

            AccessibilityDelegateCompat applied = compat;
            if(compat == null) {
               applied = new AccessibilityDelegateCompat();
            }

            ViewCompat.setAccessibilityDelegate(view, applied);
            view.setTag(this.position, value);
            AccessibilityStateNotifier.notifyChanged(this.expectedModCount, view);
         }

      }
   }

   public boolean hasNext() {
      boolean more;
      if(this.position < ((HashMapBuilder)this.collection).length) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   public void remove() {
      this.checkForComodification();
      // cursor is -1 until an element is taken and again after each removal, so a second remove()
      // in a row throws.
      if(this.cursor == -1) {
         throw new IllegalStateException("Call next() before removing element from the iterator.");
      } else {
         HashMapBuilder builder = (HashMapBuilder)this.collection;
         builder.checkMutable();
         builder.removeAt(this.cursor);
         this.cursor = -1;
         // Resyncing the count lets this iterator's own removal pass the next comodification
         // check.
         this.expectedModCount = builder.modCount;
      }
   }

   public abstract Object getTagValue(View view);

   public abstract void setTagValue(View view, Object value);

   public abstract boolean valuesMatch(Object current, Object value);

   public ViewTagDelegate(int variant) {
   }
}
