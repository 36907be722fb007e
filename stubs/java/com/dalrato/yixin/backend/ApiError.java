// Stand-in for the app's backend: a refused request, answered with its code and message.
package com.dalrato.yixin.backend;

class ApiError extends Exception {
    final int code;
    final Object data;

    ApiError(int code, String msg) {
        this(code, msg, null);
    }

    ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
