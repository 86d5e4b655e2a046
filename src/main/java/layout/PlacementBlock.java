package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A placement block, picked by kind. Kind 6: places the one child at the origin. */
public final class PlacementBlock implements Function1<PlacementScope, Unit> {
    /**
     * The child that kind 6 places.
     */
    public final Placeable placeable;
    public final int kind;

    public PlacementBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        // Any other kind places nothing and still returns Unit.
        if (kind == 6) {
            PlacementScope.Companion.place(scope, placeable, 0L);
        }
        return Unit.INSTANCE;
    }
}
