/*
 * Holds two lookup tables indexed by enum ordinal, one for TabType and one for PasswordStrength,
 * each mapping constants to case numbers 1 to 6.
 */
package app.auth.realm;

import app.entry.model.TabType;
import app.utils.PasswordStrength;

// Maps enum constants to the case indexes of switch statements.
public final class EnumMappings {

    /**
     * The array is sized by values().length and read at ordinal(), so TabType.CARD maps to 3. Any
     * constant without an assignment below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$entry$model$TabType = new int[TabType.values().length];
    /**
     * This field has no initializer because it is final and must be assigned exactly once, in the
     * static block after the TabType table is filled.
     */
    public static final int[] $SwitchMap$app$utils$PasswordStrength;

    static {
        $SwitchMap$app$entry$model$TabType[TabType.FAV.ordinal()] = 1;
        $SwitchMap$app$entry$model$TabType[TabType.PASSWORD.ordinal()] = 2;
        $SwitchMap$app$entry$model$TabType[TabType.CARD.ordinal()] = 3;
        $SwitchMap$app$entry$model$TabType[TabType.NOTE.ordinal()] = 4;
        $SwitchMap$app$entry$model$TabType[TabType.ALL.ordinal()] = 5;
        $SwitchMap$app$entry$model$TabType[TabType.NONE.ordinal()] = 6;
        $SwitchMap$app$utils$PasswordStrength = new int[PasswordStrength.values().length];
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.WEAK.ordinal()] = 1;
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.AVERAGE.ordinal()] = 2;
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.STRONG.ordinal()] = 3;
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.SECURE.ordinal()] = 4;
        // For example, a lookup at WEAK_LENGTH's ordinal yields 5.
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.WEAK_LENGTH.ordinal()] = 5;
        $SwitchMap$app$utils$PasswordStrength[PasswordStrength.EMPTY.ordinal()] = 6;
    }
}
