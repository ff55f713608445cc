/*
 * Holds three int tables indexed by TabType ordinal. The static block fills each one with the same
 * case numbers, 1 to 6, in the order FAV, PASSWORD, CARD, NOTE, ALL, NONE.
 */
package solution.digital.creative.com.passwordmanager.app;

import app.entry.model.TabType;

// Ordinal lookup tables used when switching over TabType.
public final class FilterTypeSwitchMap {
    /**
     * Sized from TabType.values(), so every constant has a slot, and any slot the static block
     * does not set keeps the default 0.
     */
    public static final int[] $SwitchMap$app$entry$model$TabType = new int[TabType.values().length];
    /**
     * Has no initializer and is assigned exactly once in the static block below, which Java
     * requires for a static final field left blank here.
     */
    public static final int[] $SwitchMap$app$entry$model$TabType$;
    public static final int[] $SwitchMap$app$entry$model$TabType$$;

    static {
        // Example: if FAV has ordinal 0, index 0 holds 1, so a lookup with FAV.ordinal() selects
        // case 1.
        $SwitchMap$app$entry$model$TabType[TabType.FAV.ordinal()] = 1;
        $SwitchMap$app$entry$model$TabType[TabType.PASSWORD.ordinal()] = 2;
        $SwitchMap$app$entry$model$TabType[TabType.CARD.ordinal()] = 3;
        $SwitchMap$app$entry$model$TabType[TabType.NOTE.ordinal()] = 4;
        $SwitchMap$app$entry$model$TabType[TabType.ALL.ordinal()] = 5;
        $SwitchMap$app$entry$model$TabType[TabType.NONE.ordinal()] = 6;
        // Holds the same values as the first table, but in a separate array, so a write to one
        // table leaves the other two unchanged.
        $SwitchMap$app$entry$model$TabType$ = new int[TabType.values().length];
        $SwitchMap$app$entry$model$TabType$[TabType.FAV.ordinal()] = 1;
        $SwitchMap$app$entry$model$TabType$[TabType.PASSWORD.ordinal()] = 2;
        $SwitchMap$app$entry$model$TabType$[TabType.CARD.ordinal()] = 3;
        $SwitchMap$app$entry$model$TabType$[TabType.NOTE.ordinal()] = 4;
        $SwitchMap$app$entry$model$TabType$[TabType.ALL.ordinal()] = 5;
        $SwitchMap$app$entry$model$TabType$[TabType.NONE.ordinal()] = 6;
        $SwitchMap$app$entry$model$TabType$$ = new int[TabType.values().length];
        $SwitchMap$app$entry$model$TabType$$[TabType.FAV.ordinal()] = 1;
        $SwitchMap$app$entry$model$TabType$$[TabType.PASSWORD.ordinal()] = 2;
        $SwitchMap$app$entry$model$TabType$$[TabType.CARD.ordinal()] = 3;
        $SwitchMap$app$entry$model$TabType$$[TabType.NOTE.ordinal()] = 4;
        $SwitchMap$app$entry$model$TabType$$[TabType.ALL.ordinal()] = 5;
        $SwitchMap$app$entry$model$TabType$$[TabType.NONE.ordinal()] = 6;
    }
}
