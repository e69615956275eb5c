/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. A handler throws this to
 * answer {"code": code, "msg": msg} instead of a success.
 */
package com.renvolix.backend;

public class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** Plain failure: the app shows msg. */
    public static final int FAIL = 500;
    /** Token missing or expired: the app goes back to login. */
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;

    private final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    public static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
