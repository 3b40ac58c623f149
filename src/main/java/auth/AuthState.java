/*
 * Three authentication states, each with a fixed integer code; BY_CODE maps a code back to its
 * constant and gives null for an unknown code.
 */
package auth;

import android.util.SparseArray;

public enum AuthState {
    SIGN_UP(0), UN_AUTH(1), AUTH(2);

    public static final SparseArray<AuthState> BY_CODE;

    static{
        AuthState[] types = values();
        BY_CODE = new SparseArray(types.length);

        for(AuthState authType : types) {
            BY_CODE.put(authType.code, authType);
        }
    }

    public final int code;

    AuthState(int code) {
        this.code = code;
    }
}
