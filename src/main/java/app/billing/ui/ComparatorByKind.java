/*
 * One Comparator whose ordering is picked by the kind given at construction. compare switches on
 * that kind, casts both arguments to the type the kind expects, and returns their order. Kinds 0
 * to 21 each have a case. Any other value, negative ones included, falls through to ordering by
 * priority. Passing objects of the wrong type for a kind throws ClassCastException. Several cases
 * use Kotlin's compareValues, which puts a null key before any non-null key and treats two nulls
 * as equal.
 */
package app.billing.ui;

import android.view.View;

import crash.CrashReportInfo;
import ordering.OrderedItem;
import positioning.PositionedItem;
import priority.PriorityItem;
import ranking.RankedItem;
import sorting.SortedItem;
import reports.TimestampedRecord;
import weight.WeightedItem;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.NavDrawerModel;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByKind implements Comparator {
    /**
     * Fixed at construction, so one instance always applies the same ordering.
     */
    public final int kind;


    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                BottomNavModel left =  (BottomNavModel)object;
                return ComparisonsKt.compareValues(left.getPosition(), ((BottomNavModel)object2).getPosition());
            }
            case 1: {
                NavDrawerModel left = (NavDrawerModel)object;
                return ComparisonsKt.compareValues(left.getPosition(), ((NavDrawerModel)object2).getPosition());
            }
            case 2: {
                PositionedItem left = (PositionedItem)object;
                return ComparisonsKt.compareValues(left.position, ((PositionedItem)object2).position);
            }
            case 3: {
                InetAddress left = (InetAddress)object;
                // Booleans order false before true, so addresses that are not Inet6Address sort
                // before IPv6 ones.
                return ComparisonsKt.compareValues(Inet6Address.class.isInstance(left), Inet6Address.class.isInstance((InetAddress)object2));
            }
            case 4: {
                SortedItem left = (SortedItem)object;
                return ComparisonsKt.compareValues(left.sortKey, ((SortedItem)object2).sortKey);
            }
            case 5: {
                CrashReportInfo left = (CrashReportInfo)object;
                CrashReportInfo right = (CrashReportInfo)object2;
                // Newest first, because right.compareTo(left) reverses the natural order. A null
                // left timestamp returns -1 even when the right one is also null.
                return left.timestamp == null ? -1 : right.timestamp == null ? 1 : right.timestamp.compareTo(left.timestamp);
            }
            case 6: {
                // Here object is named right and object2 left. The final compareTo still gives
                // newest first, and a null timestamp on the first argument sorts it first.
                TimestampedRecord right = (TimestampedRecord) object;
                TimestampedRecord left = (TimestampedRecord) object2;
                Long left2 = right.timestamp;
                return left2 == null ? -1 : left.timestamp == null ? 1 : left.timestamp.compareTo(left2);
            }
            case 7: {
                WeakHashMap viewMap = androidx.core.view.Z_2.a;
                float right = androidx.core.view.ViewCompat.getZ((View)object);
                float left = androidx.core.view.ViewCompat.getZ((View)object2);
                // Higher Z sorts first, e.g. a view at Z 8 comes before one at Z 2.
                if (right > left) {
                    return -1;
                }
                if (right < left) {
                    return 1;
                }
                return 0;
            }
            case 8: {
                androidx.viewpager.widget.g_2 object3 = (androidx.viewpager.widget.g_2) object;
                androidx.viewpager.widget.g_2 object4 =  (androidx.viewpager.widget.g_2) object2;
                // Subtraction gives ascending order only while the difference fits in an int.
                return object3.b - object4.b;
            }
            case 9: {
                int[] ints = (int[]) object;
                int[] ints2 = (int[]) object2;
                // Ascending by first element; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ints[0] - ints2[0];
            }
            case 10: {
                OrderedItem left = (OrderedItem)object;
                return left.order - ((OrderedItem)object2).order;
            }
            // Kinds 11 and 12 share one ordering: ascending insNo, nulls first.
            case 11: {
                CourseInstallationModel left = (CourseInstallationModel)object;
                return ComparisonsKt.compareValues(left.getInsNo(), ((CourseInstallationModel)object2).getInsNo());
            }
            case 12: {
                CourseInstallationModel left = (CourseInstallationModel)object;
                return ComparisonsKt.compareValues(left.getInsNo(), ((CourseInstallationModel)object2).getInsNo());
            }
            case 13: {
                AdapterFolderCourseChatModel left = (AdapterFolderCourseChatModel)object;
                // The arguments are swapped, so later postedAt values come first and a null
                // postedAt sorts last.
                return ComparisonsKt.compareValues(((AdapterFolderCourseChatModel)object2).getPostedAt(), left.getPostedAt());
            }
            // Kinds 14 to 17 all order by ascending expiry, with nulls first.
            case 14: {
                MarketingNotification left = (MarketingNotification)object;
                return ComparisonsKt.compareValues(left.getExpiryOn(), ((MarketingNotification)object2).getExpiryOn());
            }
            case 15: {
                MarketingNotification left = (MarketingNotification)object;
                return ComparisonsKt.compareValues(left.getExpiryOn(), ((MarketingNotification)object2).getExpiryOn());
            }
            case 16: {
                MarketingNotification left = (MarketingNotification)object;
                return ComparisonsKt.compareValues(left.getExpiryOn(), ((MarketingNotification)object2).getExpiryOn());
            }
            case 17: {
                MarketingNotification left = (MarketingNotification)object;
                return ComparisonsKt.compareValues(left.getExpiryOn(), ((MarketingNotification)object2).getExpiryOn());
            }
            case 18: {
                RankedItem right = (RankedItem)object;
                RankedItem left = (RankedItem)object2;
                int n = right.rank;
                int n2 = left.rank;
                // Explicit comparison avoids subtraction overflow and gives ascending rank.
                return n == n2 ? 0 : (n > n2 ? 1 : -1);
            }
            case 19: {
                com.smarteist.autoimageslider.d_2 left = (com.smarteist.autoimageslider.d_2)object;
                return left.b - ((com.smarteist.autoimageslider.d_2)object2).b;
            }
            case 20: {
                // Kind 20 never returns. It always throws ClassCastException, or
                // NullPointerException from getClass when both arguments are null.
                if (object == null) {
                    object2.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            }
            case 21: {
                WeightedItem left = (WeightedItem)object;
                // Swapped subtraction puts heavier weights first: weights 3 and 7 give 7 - 3 = 4,
                // so the 7 sorts first.
                return ((WeightedItem)object2).weight - left.weight;
            }
        }
        // Fallback for every kind without a case: ascending priority by subtraction.
        PriorityItem left =  ((PriorityItem)object);
        PriorityItem right = (PriorityItem)object2;
        return left.priority - right.priority;
    }
}
