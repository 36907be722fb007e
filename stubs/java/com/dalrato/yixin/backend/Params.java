// Stand-in for the app's backend: the decrypted form fields of one request.
package com.dalrato.yixin.backend;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Params {
    final Map<String, String> fields;
    final List<File> files = new ArrayList<>();

    Params(Map<String, String> fields) {
        this.fields = fields;
    }

    String opt(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    String need(String name) throws ApiError {
        String v = fields.get(name);
        if (v == null || v.isEmpty() || "null".equals(v)) {
            throw new ApiError(400, "缺少参数" + name);
        }
        return v;
    }

    int needInt(String name) throws ApiError {
        try {
            return Integer.parseInt(need(name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误" + name);
        }
    }

    BigDecimal needMoney(String name) throws ApiError {
        try {
            BigDecimal v = new BigDecimal(need(name)).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (v.signum() <= 0) {
                throw new ApiError(400, "金额错误");
            }
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "金额错误");
        }
    }
}
