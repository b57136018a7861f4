/*
 * Four-level requirement flag with an integer code per level; fromCode maps codes back and falls
 * back to NOT_SET for any value that matches no level.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

public enum Necessity {
    NOT_SET(-1),
    OPTIONAL(0),
    REQUIRED(1),
    HIDDEN(2);

    private final int mCode;

    Necessity(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public static Necessity fromCode(Integer code) {
        Necessity res = NOT_SET;
        for (Necessity necessity : Necessity.values()) {
            if (necessity.getCode() == code) {
                res = necessity;
                break;
            }
        }
        return res;
    }

    /**
     * REQUIRED wins over everything, then OPTIONAL; HIDDEN survives only when both sides are
     * HIDDEN, so max(HIDDEN, NOT_SET) and max(null, HIDDEN) both give NOT_SET.
     */
    public static Necessity max(Necessity left, Necessity right) {
        if (left == null) {
            left = NOT_SET;
        }

        if (right == null) {
            right = NOT_SET;
        }

        if (left == REQUIRED || right == REQUIRED) {
            return REQUIRED;
        }

        if (left == OPTIONAL || right == OPTIONAL) {
            return OPTIONAL;
        }

        if (left == HIDDEN && right == HIDDEN) {
            return HIDDEN;
        }

        return NOT_SET;
    }
}
