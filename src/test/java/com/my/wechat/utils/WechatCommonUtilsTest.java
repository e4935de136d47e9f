/*
 * Pins down beanToMap: only fields declared by the bean's own class count, so the inherited one is
 * absent, and File, InputStream and byte[] fields are left out. A Date is formatted as yyyy-MM-dd
 * HH:mm:ss, a list as JSON and a string as it is. A null field is dropped, or mapped to "" when
 * the second argument is true.
 */
package com.my.wechat.utils;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WechatCommonUtilsTest {

    static class Parent {
        String inherited = "parent";
    }

    static class Bean extends Parent {
        /**
         * Month 0 is January in GregorianCalendar; the local time zone is used both here and when
         * formatting.
         */
        Date date = new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTime();
        String text = "a \"b\"";
        List<Integer> list = Arrays.asList(1, 2);
        File file = new File("x");
        InputStream stream = new ByteArrayInputStream(new byte[1]);
        byte[] bytes = new byte[1];
        String missing;
    }

    @Test
    void beanToMapFlattensOwnFieldsOnly() {
        Map<String, String> expected = new HashMap<>();
        expected.put("date", "2026-01-02 03:04:05");
        expected.put("text", "a \"b\"");
        expected.put("list", "[1,2]");
        assertEquals(expected, WechatCommonUtils.beanToMap(new Bean()));

        expected.put("missing", "");
        assertEquals(expected, WechatCommonUtils.beanToMap(new Bean(), true));
    }
}
